/*
 * Binds teacher entries to rows showing an avatar, name, school and personalized signature.
 * Tapping a row opens the artist details screen for that teacher.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.TeacherBean;
import com.privaren.yxshop.databinding.AdapterTeacherBinding;
import com.privaren.yxshop.ui.artwork.ArtistDetailsActivity;

import java.util.List;

public class TeacherAdapter extends CRecycleAdapter<AdapterTeacherBinding, TeacherBean> {

    public TeacherAdapter(Context context) {
        super(context);
    }

    /**
     * Starts the adapter with a given list instead of an empty one.
     */
    public TeacherAdapter(Context context, List<TeacherBean> data) {
        super(context, data);
    }

    @Override
    protected AdapterTeacherBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterTeacherBinding.inflate(LayoutInflater.from(mContext), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterTeacherBinding> holder, int position, TeacherBean teacherBean) {
        // The avatar is loaded with fit(), which sizes the image to the target view.
        IHelper.ob().load(ImgC.New(mContext).url(teacherBean.getIcon()).fit().view(holder.binding.teacherImageItem));

        holder.binding.teacherNameItem.setText(teacherBean.getNickname()); // 导师姓名
        // The signature text is shown in the title/tag field, not in a separate signature view.
        holder.binding.teacherSchoolItem.setText(teacherBean.getSchoolName());// 导师学校
        holder.binding.teacherTitleItem.setText(teacherBean.getPersonalizedSignature());// 导师标签

        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            // The id is passed without string conversion, unlike most other adapters here, so the
            // artist screen must read the extra with the same type that getId returns.
            intent.putExtra("artistId", teacherBean.getId());
            intent.setClass(mContext, ArtistDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }
}

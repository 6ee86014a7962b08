/*
 * Binds system notice records to rows showing an image, title, time, notice title and an unread
 * marker. Tapping a row opens the message detail screen with the record's title, content, id and
 * read type.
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
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.SystemMessageBean;
import com.privaren.yxshop.databinding.AdapterSystemMessageBinding;
import com.privaren.yxshop.ui.message.MessageDetailActivity;

public class SystemMessageAdapter extends CRecycleAdapter<AdapterSystemMessageBinding, SystemMessageBean.Records> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterSystemMessageBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterSystemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterSystemMessageBinding> holder, int position, SystemMessageBean.Records records) {
        // If the notice picture fails to load, the app logo is shown instead.
        IHelper.ob().load(ImgC.New(mContext).url(records.getPic()).error(R.mipmap.logo).view(holder.binding.systemImage));
        holder.binding.title.setText(records.getTitle()); // 消息标题
        holder.binding.times.setText(records.getTime()); // 消息时间
        holder.binding.content.setText(records.getNoticeTitle()); // 消息内容

        // A read type above zero shows the red dot; parseInt throws on an empty or non-numeric
        // value.
        holder.binding.redPoint.setVisibility(Integer.parseInt(records.getReadType()) > 0 ? View.VISIBLE : View.GONE);

            // The row shows the notice title, but the detail screen receives the full notice
            // content. The id is converted to a string, while readType is passed unchanged, so the
            // detail screen can read it with the same type.
            holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("title", records.getTitle());
            intent.putExtra("content", records.getNoticeContent());
            intent.putExtra("id", records.getNoticeId() + "");
            intent.putExtra("readType", records.getReadType());
            intent.setClass(mContext, MessageDetailActivity.class);
            mContext.startActivity(intent);
        });
    }
}

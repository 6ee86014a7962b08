/*
 * Lists members with avatar, nickname, username and the date part of the creation time, and
 * reports row taps through a listener that is optional. The host registers it with
 * setOnSelectMember; each row tap then passes that member's id, and taps are ignored while no
 * listener is set.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.MemberBean;
import com.privaren.yxshop.databinding.AdapterMemberBinding;

public class MemberAdapter extends CRecycleAdapter<AdapterMemberBinding, MemberBean> {

    /**
     * Null until set; it is read at tap time, so it may be set before or after the rows are bound.
     */
    private onSelectMember onSelectMember;

    public MemberAdapter(Context context) {
        super(context);
    }


    @Override
    protected AdapterMemberBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterMemberBinding> holder, int position, MemberBean bean) {
        // The logo mipmap is used when the avatar fails to load.
        IHelper.ob().load(ImgC.New(mContext).url(bean.getIcon()).error(R.mipmap.logo).view(holder.binding.systemImage));
        holder.binding.title.setText(bean.getNickname());
        holder.binding.phone.setText(bean.getUsername());
        // Shows only the date part; for example "2020-01-02 10:00:00" becomes "2020-01-02".
        if (!bean.getCreateTime().isEmpty()) {
            // A value with no space is shown whole, since split then returns the full string.
            holder.binding.time.setText(bean.getCreateTime().split(" ")[0]);
        } else {
            holder.binding.time.setText("");
        }
        holder.itemView.setOnClickListener(view -> {
            if (onSelectMember != null) {
                onSelectMember.onSelectListener(bean.getMemberId());
            }
        });

    }

    /**
     * Receives the member id of the tapped row.
     */
    public interface onSelectMember {
        void onSelectListener(String memberId);
    }

    public void setOnSelectMember(MemberAdapter.onSelectMember onSelectMember) {
        this.onSelectMember = onSelectMember;
    }
}

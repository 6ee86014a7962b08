/*
 * Binds mounting-shop entries to rows showing name, phone and address. It handles no clicks, so
 * the rows are display-only.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.privaren.yxshop.bean.WorkMountBean;
import com.privaren.yxshop.databinding.AdapterWorksMountBinding;

public class WorkMountAdapter extends CRecycleAdapter<AdapterWorksMountBinding, WorkMountBean> {

    public WorkMountAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterWorksMountBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterWorksMountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterWorksMountBinding> holder, int position, WorkMountBean workMountBean) {
        // The three fields are copied as they are; the adapter adds no formatting or fallback
        // text.
        holder.binding.title.setText(workMountBean.getName());
        holder.binding.phone.setText(workMountBean.getPhone());
        holder.binding.address.setText(workMountBean.getAddress());
    }

}

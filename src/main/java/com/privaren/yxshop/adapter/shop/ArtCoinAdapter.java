/*
 * Binds one HistoryBean.ListBean per row of a RecyclerView list: the base CRecycleAdapter calls
 * onCreateViewHolder to inflate the AdapterArtCoinBinding layout, then onBaseBindViewHolder with
 * that row's bean, which copies its number, title and time into three text views.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.privaren.yxshop.bean.HistoryBean;
import com.privaren.yxshop.databinding.AdapterArtCoinBinding;

public class ArtCoinAdapter extends CRecycleAdapter<AdapterArtCoinBinding, HistoryBean.ListBean> {

    public ArtCoinAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterArtCoinBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        // Inflating against the parent gives the row the parent's layout params, and whether it is
        // attached right away follows the isAttachToRoot value handed in.
        return AdapterArtCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterArtCoinBinding> holder, final int position, HistoryBean.ListBean listBean) {
        holder.binding.tv.setText(listBean.getNumber());
        holder.binding.getartcoin.setText(listBean.getTitle());
        holder.binding.time.setText(listBean.getTime());
    }
}

/*
 * A read-only preview list for MyselfShopBean items: each bind copies the product name, price,
 * attribute and an x-prefixed quantity into text views and loads the product picture, with no
 * click handling.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.MyselfShopBean;
import com.privaren.yxshop.databinding.AdapterShopPreviewBinding;

public class ShopPreviewAdapter extends CRecycleAdapter<AdapterShopPreviewBinding, MyselfShopBean> {

    public ShopPreviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterShopPreviewBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterShopPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterShopPreviewBinding> holder, final int position, MyselfShopBean data) {
        holder.binding.shopPreviewNameItem.setText(data.getProductName());
        holder.binding.shopPreviewMoneyItem.setText(data.getPrice() + "");
        holder.binding.shopPreviewTypeItem.setText(data.getProductAttr());
        // The quantity gets an x prefix, e.g. 3 shows as x3.
        holder.binding.shopPreviewAmountItem.setText("x" + data.getQuantity());
        // The picture comes from getProductPic rather than getPic, the same field the cart rows
        // use.
        IHelper.ob().load(ImgC.New(mContext).url(data.getProductPic()).view(holder.binding.shopPreviewImageItem));
    }
}

/*
 * Shows MyselfShopBean items as product cards. Each bind loads the picture, fills the name, the
 * price and a 销量 count label, and clears the attribute text. It also installs a click listener
 * that opens ShopDetailActivity with the item id as a string shopId extra.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.bean.MyselfShopBean;
import com.privaren.yxshop.databinding.AdapterMyselfShopBinding;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;

public class MyselfShopAdapter extends CRecycleAdapter<AdapterMyselfShopBinding, MyselfShopBean> {

    public MyselfShopAdapter(Context context) {
        super(context);
    }


    @Override
    protected AdapterMyselfShopBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterMyselfShopBinding.inflate(LayoutInflater.from(mContext), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterMyselfShopBinding> holder, final int position, MyselfShopBean data) {
        IHelper.ob().load(ImgC.New(mContext).url(data.getPic()).view(holder.binding.myselfShopImageItem));
        holder.binding.myselfShopTitleItem.setText(data.getName());

        // The attribute text is emptied on every bind so a recycled holder never shows text left
        // over from another row.
        holder.binding.myselfShopAttrItem.setText("");
        holder.binding.myselfShopPriceItem.setText(data.getPrice() + "");
        // The count is appended straight to the literal 销量, e.g. a count of 12 shows 销量12.
        holder.binding.myselfShopCountItem.setText("销量" + data.getCount());

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, ShopDetailActivity.class);
            // The id becomes a string through + "", matching the string shopId extra the other
            // adapters send to ShopDetailActivity.
            intent.putExtra("shopId", data.getId() + "");
            mContext.startActivity(intent);
        });
    }
}

/*
 * Drives the shopping-cart list of MyselfShopBean items. Each row shows a picture, name,
 * attribute, price and an amount control given a storage value of 999. Its check box writes the
 * item's select flag, and its amount control posts the new quantity to the cart update endpoint,
 * storing it on the item only after the request succeeds. Both kinds of change are reported, with
 * the row position, to the ShopCarCallback set through setCarCallback.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.MyselfShopBean;
import com.privaren.yxshop.databinding.AdapterShopCartBinding;

import java.util.HashMap;

public class ShopCartAdapter extends CRecycleAdapter<AdapterShopCartBinding, MyselfShopBean> {

    /**
     * Receives the position of a row whose selection or quantity changed.
     */
    private ShopCarCallback carCallback;

    public ShopCartAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterShopCartBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterShopCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterShopCartBinding> holder, final int position, MyselfShopBean item) {
        IHelper.ob().load(ImgC.New(mContext).url(item.getProductPic()).view(holder.binding.shopCarImageItem));
        holder.binding.shopCarNameItem.setText(item.getProductName());
        holder.binding.shopCarTypeItem.setText(item.getProductAttr());
        holder.binding.shopCarMoneyItem.setText(item.getPrice() + "");
        holder.binding.shopCarNumberAmountItem.setAmount(item.getQuantity());
        // The same storage value of 999 is applied to every row on each bind, whatever the item.
        holder.binding.shopCarNumberAmountItem.setGoods_storage(999);

        // The previous listener is cleared before the checked state is set so the old listener of a
        // recycled holder does not fire for this item.
        holder.binding.shopCarRadioItem.setOnCheckedChangeListener(null);
        holder.binding.shopCarRadioItem.setChecked(item.isSelect());
        // The checked state is written into the item before notifying, so the model already holds
        // it when the callback reads it.
        holder.binding.shopCarRadioItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelect(isChecked);
            if (carCallback != null) {
                carCallback.notifyItem(position);
            }
        });
        holder.binding.shopCarNumberAmountItem.setOnAmountChangeListener((view, amount) -> {
            // The request carries the cart entry id and the requested quantity; the item's
            // quantity changes only inside onSuccess, so until then it keeps the old value.
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", item.getId());
            params.put("quantity", amount);
            HttpHelper.ob().post("https://api.shop.example/api/cart/update/quantity", params, new BaseResultCallback<String>() {
                @Override
                public void onSuccess(String msg) {
                    item.setQuantity(amount);
                    carCallback.notifyItem(position);
                }
            });
        });

    }

    private void initConsume(int position, int number, int type) {
    }

    public void setCarCallback(ShopCarCallback carCallback) {
        this.carCallback = carCallback;
    }

    public interface ShopCarCallback {
        void notifyItem(int position);
    }

}

/*
 * Lists ShopShelfBean entries as order-line cards. Each bind fills the picture, title, spec,
 * quantity and price. It then maps getAllowService codes to the status button text and shows the
 * comment button when setShowComment turned it on. Taps branch on the same codes: 1 opens
 * DeliverGoodsActivity with the order and apply ids and key_type 2, and 4 opens
 * RefundApplicationActivity with the bean as JSON. The comment button opens AppraiseActivity with
 * the bean as JSON, and the picture opens ShopDetailActivity.
 */
package com.privaren.yxshop.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.google.gson.Gson;
import com.privaren.yxshop.bean.ShopShelfBean;
import com.privaren.yxshop.databinding.AdapterShelfShopBinding;
import com.privaren.yxshop.ui.artwork.DeliverGoodsActivity;
import com.privaren.yxshop.ui.order.AppraiseActivity;
import com.privaren.yxshop.ui.order.RefundApplicationActivity;
import com.privaren.yxshop.ui.shop.ShopDetailActivity;

import java.util.List;

public class ShopShelfAdapter extends CRecycleAdapter<AdapterShelfShopBinding, ShopShelfBean> {

    /**
     * Shared by all rows; it stays false until setShowComment is called.
     */
    private boolean isShowComment = false;

    public ShopShelfAdapter(Context context) {
        super(context);
    }

    public ShopShelfAdapter(Context context, List<ShopShelfBean> mLists) {
        super(context, mLists);
    }

    public void setShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
        // Rebinds every row so cards already on screen pick up the new comment-button visibility.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    protected AdapterShelfShopBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isAttachToRoot) {
        return AdapterShelfShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterShelfShopBinding> holder, final int position, ShopShelfBean shopShelfBean) {
        // Product fields are preferred, with the shelf fields as fallback when empty.
        if (shopShelfBean.getProductPic().isEmpty()) {
            IHelper.ob().load(ImgC.New(mContext).url(shopShelfBean.getPic()).view(holder.binding.confirmShopImageItem));
        } else {
            IHelper.ob().load(ImgC.New(mContext).url(shopShelfBean.getProductPic()).view(holder.binding.confirmShopImageItem));
        }
        if (shopShelfBean.getProductName().isEmpty()) {
            holder.binding.confirmShopTitleItem.setText(shopShelfBean.getName());
        } else {
            holder.binding.confirmShopTitleItem.setText(shopShelfBean.getProductName());
        }
        holder.binding.confirmShopSpecificationItem.setText(shopShelfBean.getProductAttr());
        holder.binding.confirmShopNumberItem.setText("x" + shopShelfBean.getProductQuantity());
        // A product price of exactly 0 counts as unset and the shelf price is shown instead, so a
        // product line priced 0 displays the shelf price.
        if (shopShelfBean.getProductPrice() == 0) {
            holder.binding.confirmShopPriceItem.setText(shopShelfBean.getPrice() + "");
        } else {
            holder.binding.confirmShopPriceItem.setText(shopShelfBean.getProductPrice() + "");
        }
        // Status codes map to button text: 0 审核中, 3 退款失败, 2 退款完成, 4 退货中, 1 完善物流信息, 8 退换货, and any
        // other code hides the button. Matching is by exact string, so a value such as "01" falls
        // into the hidden case.
        if (shopShelfBean.getAllowService().equals("0")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("审核中");
        } else if (shopShelfBean.getAllowService().equals("3")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("退款失败");
        } else if (shopShelfBean.getAllowService().equals("2")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("退款完成");
        } else if (shopShelfBean.getAllowService().equals("4")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("退货中");
        } else if (shopShelfBean.getAllowService().equals("1")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("完善物流信息");
        } else if (shopShelfBean.getAllowService().equals("8")) {
            holder.binding.shopBtnItem.setVisibility(View.VISIBLE);
            holder.binding.shopBtnItem.setText("退换货");
        } else {
            holder.binding.shopBtnItem.setVisibility(View.GONE);
        }
        // The comment button follows only the adapter-wide flag, never a field of the item.
        if (isShowComment) {
            holder.binding.shopCommentBtnItem.setVisibility(View.VISIBLE);
        } else {
            holder.binding.shopCommentBtnItem.setVisibility(View.GONE);
        }
        // Only codes 1 and 4 react to a tap; for 0, 2, 3 and 8 the button shows its text but a
        // click does nothing.
        holder.binding.shopBtnItem.setOnClickListener(v -> {
                    if (shopShelfBean.getAllowService().equals("1")) {//完善物流信息
                        Intent intent = new Intent();
                        intent.setClass(mContext, DeliverGoodsActivity.class);
                        intent.putExtra("key_order_id", shopShelfBean.getOrderId());
                        intent.putExtra("key_apply_id", shopShelfBean.getApplyId());
                        intent.putExtra("key_type", "2");
                        mContext.startActivity(intent);
                    } else if (shopShelfBean.getAllowService().equals("4")) {//退货中，实际跳进退款界面
                        Intent intent = new Intent();
                        intent.setClass(mContext, RefundApplicationActivity.class);
                        // The whole bean is serialized with Gson, so the next screen gets every
                        // field in one string extra.
                        intent.putExtra("itemData", new Gson().toJson(shopShelfBean));
                        mContext.startActivity(intent);
                    }
                }

        );

        holder.binding.shopCommentBtnItem.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, AppraiseActivity.class);
            intent.putExtra("itemData", new Gson().toJson(shopShelfBean));
            mContext.startActivity(intent);
        });

        // The detail screen is reached only from the picture, not the whole row, and receives the
        // shelf id as a string shopId.
        holder.binding.confirmShopImageItem.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("shopId", shopShelfBean.getId() + "");
            intent.setClass(mContext, ShopDetailActivity.class);
            mContext.startActivity(intent);
        });

    }
}

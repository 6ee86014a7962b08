/*
 * Binds one order per row: a nested product list, the total and paid amounts, a status label and
 * the action buttons allowed by the order's status code. The pay, logistics and row taps open the
 * cashier, logistics or order details screen, carrying the order id as a string. The receive and
 * cancel buttons first ask for confirmation in a popup. They then post the order id, and on
 * success the row is removed and a toast is shown; on failure the server's message is shown
 * instead. Listeners are set again on every bind, so a recycled row always acts on the order it
 * currently shows.
 */
package com.privaren.yxshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.base.adapter.CRecycleAdapter;
import com.example.base.helper.HttpHelper;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.base.view.XToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopShelfAdapter;
import com.privaren.yxshop.bean.OrderBean;
import com.privaren.yxshop.databinding.AdapterOrderItemBinding;
import com.privaren.yxshop.ui.order.LogisticsActivity;
import com.privaren.yxshop.ui.order.OrderDetailsActivity;
import com.privaren.yxshop.ui.shop.CashierActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class OrderAdapter extends CRecycleAdapter<AdapterOrderItemBinding, OrderBean> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected AdapterOrderItemBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return AdapterOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<AdapterOrderItemBinding> holder, int position, OrderBean orderBean) {
        // The status is compared as a string, so a missing status reads as "" and falls to the
        // closed branch.
        String type = orderBean.getStatus() + "";
        // A new product adapter is built on every bind, so display flags such as the comment
        // switch start fresh for each order.
        ShopShelfAdapter shopAdapter = new ShopShelfAdapter(mContext, orderBean.getOrderItemList());
        holder.binding.orderRecycleItem.setLayoutManager(new LinearNeverLayoutManager(mContext));
        holder.binding.orderRecycleItem.setAdapter(shopAdapter);

        // The top figure is the order total, while the line labelled as paid shows the pay amount;
        // the two can differ.
        holder.binding.orderPriceItem.setText("¥" + orderBean.getTotalAmount());

        holder.binding.orderPaymentItem.setText("¥" + orderBean.getPayAmount());


        holder.binding.orderPaymentNameItem.setText("实付");


        // Every branch sets all four buttons, because a recycled row would otherwise keep the
        // buttons of the order it showed before. Status 12 allows cancel and pay, 3 allows receive
        // and logistics, 4 allows logistics only, and 2 shows no buttons.
        if (type.equals("12")) { //待付款
            holder.binding.orderStatusItem.setText("待付款");
            holder.binding.orderCancelOrderBtnItem.setVisibility(View.VISIBLE);
            holder.binding.orderReceiveBtnItem.setVisibility(View.GONE);
            holder.binding.orderPayBtnItem.setVisibility(View.VISIBLE);
            holder.binding.orderLogisticsBtnItem.setVisibility(View.GONE);
        } else if (type.equals("2")) { //待发货
            holder.binding.orderStatusItem.setText("待发货");
            holder.binding.orderCancelOrderBtnItem.setVisibility(View.GONE);
            holder.binding.orderLogisticsBtnItem.setVisibility(View.GONE);
            holder.binding.orderReceiveBtnItem.setVisibility(View.GONE);
            holder.binding.orderPayBtnItem.setVisibility(View.GONE);
        } else if (type.equals("3")) { //待收货
            holder.binding.orderStatusItem.setText("卖家已发货");
            holder.binding.orderCancelOrderBtnItem.setVisibility(View.GONE);
            holder.binding.orderReceiveBtnItem.setVisibility(View.VISIBLE);
            holder.binding.orderPayBtnItem.setVisibility(View.GONE);
            holder.binding.orderLogisticsBtnItem.setVisibility(View.VISIBLE);
        }else if (type.equals("4")) { //待评价
            holder.binding.orderStatusItem.setText("交易成功");
            holder.binding.orderCancelOrderBtnItem.setVisibility(View.GONE);
            holder.binding.orderReceiveBtnItem.setVisibility(View.GONE);
            holder.binding.orderPayBtnItem.setVisibility(View.GONE);
            // Only a completed order (status 4) can turn on comment display in the nested list,
            // and only when isComment is exactly 1; any other value turns it off.
            if (orderBean.getIsComment()==1){
                shopAdapter.setShowComment(true);
            }else {
                shopAdapter.setShowComment(false);
            }
            holder.binding.orderLogisticsBtnItem.setVisibility(View.VISIBLE);
        } else {
            holder.binding.orderStatusItem.setText("订单已关闭");
            holder.binding.orderCancelOrderBtnItem.setVisibility(View.GONE);
            holder.binding.orderReceiveBtnItem.setVisibility(View.GONE);
            holder.binding.orderPayBtnItem.setVisibility(View.GONE);
            holder.binding.orderLogisticsBtnItem.setVisibility(View.GONE);
        }

        holder.binding.orderPayBtnItem.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The balance is read from local MMKV storage at tap time rather than at bind time, so
            // it reflects the latest stored value.
            String balance = MMKV.defaultMMKV().decodeString("user_balance");
            intent.putExtra("payMoney", orderBean.getPayAmount());
            // parseDouble needs the stored balance to be a numeric string; a missing key yields
            // null, which parseDouble rejects with an exception.
            intent.putExtra("key_balance", Double.parseDouble(balance));
            intent.putExtra("orderId", orderBean.getId()+"");
            intent.setClass(mContext, CashierActivity.class);
            mContext.startActivity(intent);
        });

        holder.binding.orderReceiveBtnItem.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
            builder.asConfirm("提示", "确认您已经收到货物", "取消",
                    "确定", () -> {
                        // The position is read when the user confirms, not captured at bind time,
                        // so the correct row is removed even if earlier rows were removed in the
                        // meantime.
                        sureOrder(orderBean, holder.getAbsoluteAdapterPosition());
                    }, null, false).show();
        });


        holder.binding.orderCancelOrderBtnItem.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
            builder.asConfirm("提示", "确认取消订单?", "取消",
                    "确定", () -> {
                        cancelOrder(orderBean, holder.getAbsoluteAdapterPosition());
                    }, null, false).show();
        });

        holder.binding.orderLogisticsBtnItem.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, LogisticsActivity.class);
            intent.putExtra( "logistics_ID",orderBean.getId() + "");
            mContext.startActivity(intent);
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            // Tapping a closed or unknown-status order does nothing; only the four active statuses
            // open the details screen.
            if (type.equals("12")
            || type.equals("2")
            || type.equals("3")
            || type.equals("4")){
                Intent intent = new Intent();
                intent.putExtra("id", orderBean.getId() + "");
                intent.setClass(mContext, OrderDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Posts the order id to the confirm-delivery endpoint. On success, the row at the given
     * position is passed to deleteDataNotifyItem and a success toast is shown.
     */
    private void sureOrder(OrderBean order, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order.getId());
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/confimDelivery", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                deleteDataNotifyItem(position);
                XToast.success("订单已收货！");
            }

            @Override
            public void onFailed(String s) {
                // The base callback's failure handling runs first, and then the server message is
                // shown as an error toast.
                super.onFailed(s);
                XToast.error(s);
            }
        });
    }

    /**
     * Works the same way as sureOrder but posts to the close-order endpoint, so a cancelled order
     * leaves the list in the same way as a received one.
     */
    private void cancelOrder(OrderBean order, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order.getId());
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/closeOrder", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                deleteDataNotifyItem(position);
                XToast.success("订单已取消！");
            }

            @Override
            public void onFailed(String s) {
                super.onFailed(s);
                XToast.error(s);
            }
        });
    }
}

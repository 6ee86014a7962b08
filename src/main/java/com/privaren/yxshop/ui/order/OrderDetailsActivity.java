/*
 * Shows one order, whose id comes from the "id" extra, and offers pay and confirm-receipt actions.
 * initData fetches the order detail and fills the status header, buttons, address, item list,
 * amounts and timestamps, and keeps payAmount. The pay button forwards payAmount, the stored user
 * balance and the id to CashierActivity. The receive button asks for confirmation and then calls
 * sureOrder.
 */
package com.privaren.yxshop.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.tools.DateUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.LinearNeverLayoutManager;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.adapter.shop.ShopShelfAdapter;
import com.privaren.yxshop.bean.OrderDetailBean;
import com.privaren.yxshop.databinding.ActivityOrderDetailBinding;
import com.privaren.yxshop.ui.shop.CashierActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailBinding> {

    private String id;
    /**
     * Amount due, copied from the detail response; it stays 0.0 until that response arrives.
     */
    private double payAmount;

    @Override
    protected ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mViewBind.orderRecyclerview.setLayoutManager(new LinearNeverLayoutManager(this));
        // The request starts before the buttons are wired, but its callback runs later, so the
        // listeners are in place when the views are updated.
        initData();
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // Shows a confirm dialog that is destroyed on dismiss; only the confirm action calls
        // sureOrder, and cancel has no action.
        mViewBind.orderReceiveBtn.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asConfirm("提示", "确认您已经收到货物", "取消",
                            "确定", () -> {
                                sureOrder(id);
                            }, null, false)
                    .show();
        });
        mViewBind.orderPayBtn.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The balance is kept as a string under "user_balance" and parsed to a double for the
            // cashier's key_balance extra.
            String balance = MMKV.defaultMMKV().decodeString("user_balance");
            intent.putExtra("payMoney", payAmount);
            intent.putExtra("key_balance", Double.parseDouble(balance));
            // Concatenation sends the id as a String extra.
            intent.putExtra("orderId", "" + id);
            intent.setClass(this, CashierActivity.class);
            startActivity(intent);
        });

    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpHelper.ob().get("https://api.shop.example/api/single/oms/detail", params, new BaseResultCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean results) {
                payAmount = results.getPayAmount();
                mViewBind.orderCreateTime.setText(DateUtils.formatDate(results.getCreateTime()));
                // The status string picks the title, time and buttons. "12" means awaiting
                // payment: only the pay button shows, with the current time. "2" means waiting for
                // pickup and hides the whole button bar. "3" means shipped: the logistics and
                // receive buttons show. Any other value is treated as delivered, with only the
                // logistics button shown.
                if (results.getStatus().equals("12")) {
                    mViewBind.orderStatusTitle.setText("待付款");
                    // Uses the device's current time rather than a time from the order.
                    mViewBind.orderStatusTime.setText(DateUtils.formatDate(System.currentTimeMillis()));
                    mViewBind.orderPayBtn.setVisibility(View.VISIBLE);
                    mViewBind.orderLogisticsBtn.setVisibility(View.GONE);
                    mViewBind.orderReceiveBtn.setVisibility(View.GONE);
                    mViewBind.bottomBtnLinear.setVisibility(View.VISIBLE);
                } else if (results.getStatus().equals("2")) {
                    mViewBind.orderStatusTitle.setText("包裹正在等待揽件");
                    mViewBind.orderStatusTime.setText(DateUtils.formatDate(results.getCreateTime()));
                    mViewBind.orderPayBtn.setVisibility(View.GONE);
                    mViewBind.orderLogisticsBtn.setVisibility(View.GONE);
                    mViewBind.orderReceiveBtn.setVisibility(View.GONE);
                    mViewBind.bottomBtnLinear.setVisibility(View.GONE);
                } else if (results.getStatus().equals("3")) {
                    mViewBind.orderStatusTitle.setText("卖家已发货");
                    mViewBind.orderStatusTime.setText(DateUtils.formatDate(results.getDeliveryTime()));
                    mViewBind.orderPayBtn.setVisibility(View.GONE);
                    mViewBind.orderLogisticsBtn.setVisibility(View.VISIBLE);
                    mViewBind.bottomBtnLinear.setVisibility(View.VISIBLE);
                    mViewBind.orderReceiveBtn.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.orderStatusTitle.setText("包裹已到达目的地");
                    mViewBind.orderStatusTime.setText(DateUtils.formatDate(results.getReceiveTime()));
                    mViewBind.orderPayBtn.setVisibility(View.GONE);
                    mViewBind.orderLogisticsBtn.setVisibility(View.VISIBLE);
                    mViewBind.orderReceiveBtn.setVisibility(View.GONE);
                    mViewBind.bottomBtnLinear.setVisibility(View.VISIBLE);
                }
                mViewBind.orderBuyerTitle.setText(results.getReceiverName() + " " + results.getReceiverPhone());
                mViewBind.orderBuyerAddress.setText(results.getReceiverProvince() + results.getReceiverCity() + results.getReceiverRegion() + results.getReceiverDetailAddress());
                // Each response builds a new adapter holding the order's items.
                ShopShelfAdapter shopShelfAdapter = new ShopShelfAdapter(OrderDetailsActivity.this, results.getOrderItemList());
                mViewBind.orderRecyclerview.setAdapter(shopShelfAdapter);
                mViewBind.orderStoryName.setText(results.getStoreName() + "  >");
                mViewBind.orderValuationPrice.setText("￥" + results.getTotalAmount());
                mViewBind.orderFreightPrice.setText("￥" + results.getFreightAmount());
                // The currency deduction row is hidden below 1, so 0.5 hides it and 1.0 shows it;
                // its text is set either way.
                if (results.getCurrencyAmount() < 1) {
                    mViewBind.orderYbLinear.setVisibility(View.GONE);
                } else {
                    mViewBind.orderYbLinear.setVisibility(View.VISIBLE);
                }
                mViewBind.orderYbPrice.setText("- ￥" + results.getCurrencyAmount());
                mViewBind.orderAllPrice.setText("￥" + results.getTotalAmount());
                mViewBind.orderPayPrice.setText("￥" + results.getPayAmount());
                mViewBind.orderOnNumber.setText(results.getOrderSn());
                mViewBind.orderCreateTimeT.setText(DateUtils.formatDate(results.getCreateTime()));
                mViewBind.orderPayTime.setText(DateUtils.formatDate(results.getPaymentTime()));
                mViewBind.orderDeliverTime.setText(DateUtils.formatDate(results.getDeliveryTime()));
                mViewBind.orderReceiveTime.setText(DateUtils.formatDate(results.getReceiveTime()));
            }
        });
    }

    //确认收货
    private void sureOrder(String id) {
        // Posts the order id to confirm receipt; success only shows a toast and does not reload
        // the detail.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        HttpHelper.ob().post("https://api.shop.example/api/single/oms/confimDelivery", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String results) {
                XToast.success("订单已收货！");
            }

            @Override
            public void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                XToast.error(errorMessage);
            }
        });
    }

}

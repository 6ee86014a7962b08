/*
 * Runs a checkout screen for one order. It reads the order id, the amount due and the account
 * balance from the launching Intent and lets the user pick one of three payment methods: balance,
 * Alipay or WeChat. The pay button acts on whichever checkbox is set. Gateway payments first ask
 * the server for a payment payload and hand it to the matching payment helper. Balance payment
 * first asks whether a payment password exists, then either opens password setup or collects the
 * password and posts its digest. Any gateway outcome and a successful balance payment end in
 * finishAll(2), while back navigation uses finishAll(1).
 */
package com.privaren.yxshop.ui.shop;

import android.content.Intent;
import android.os.Bundle;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.tools.XActivityStack;
import com.example.base.tools.md5Utils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.example.payment.helper.ALiPayHelper;
import com.example.payment.helper.WXHelper;
import com.example.payment.linstener.PayListener;
import com.example.payment.wx.ResultBean;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.databinding.ActivityCashierBinding;
import com.privaren.yxshop.dialog.PswInputDialog;
import com.privaren.yxshop.ui.MainActivity;
import com.privaren.yxshop.ui.order.OrderActivity;
import com.privaren.yxshop.ui.user.SetPasswordActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class CashierActivity extends BaseActivity<ActivityCashierBinding> {

    /**
     * Intent extra keys a caller sets before starting this screen; a missing amount or balance
     * reads as 0 and a missing order id as null.
     */
    public final static String ORDER_ID = "orderId";
    public final static String PAY_MONEY = "payMoney";
    public final static String KEY_BALANCE = "key_balance";

    /**
     * Read once in init and not updated afterwards, so both the displayed balance and the
     * sufficiency checks use the values passed in.
     */
    private double payMoney;
    private double balance;
    private String orderId;

    @Override
    protected ActivityCashierBinding getViewBinding() {
        return ActivityCashierBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        payMoney = getIntent().getDoubleExtra(PAY_MONEY, 0);
        balance = getIntent().getDoubleExtra(KEY_BALANCE, 0);
        orderId = getIntent().getStringExtra(ORDER_ID);
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finishAll(1);
            }
        });
        // The balance row refuses selection when it cannot cover the order, e.g. balance 50 and
        // amount 80 shows the toast and leaves the previous choice checked.
        mViewBind.cashierCurrencyLinear.setOnClickListener(view -> {
            if (balance < payMoney) {
                XToast.error("余额不足！");
                return;
            }
            // Each row's listener sets all three checkboxes explicitly so exactly one stays
            // checked, which the pay button's branching relies on.
            mViewBind.cashierCurrencyCheck.setChecked(true);
            mViewBind.cashierAlipayCheck.setChecked(false);
            mViewBind.cashierWechatCheck.setChecked(false);
        });
        mViewBind.cashierAlipayLinear.setOnClickListener(view -> {

            mViewBind.cashierCurrencyCheck.setChecked(false);
            mViewBind.cashierAlipayCheck.setChecked(true);
            mViewBind.cashierWechatCheck.setChecked(false);
        });
        mViewBind.cashierWechatLinear.setOnClickListener(view -> {

            mViewBind.cashierCurrencyCheck.setChecked(false);
            mViewBind.cashierAlipayCheck.setChecked(false);
            mViewBind.cashierWechatCheck.setChecked(true);
        });
        // Initial choice is balance when it covers the amount (equality counts, e.g. 80 against
        // 80), otherwise WeChat, so one box is checked from the start.
        if (balance >= payMoney) {
            mViewBind.cashierCurrencyCheck.setChecked(true);
        } else {
            mViewBind.cashierWechatCheck.setChecked(true);
        }
        // Concatenating with "" uses Java's double formatting, so 80 shows as "80.0".
        mViewBind.cashierPrice.setText("" + payMoney);
        mViewBind.cashierCurrencyText.setText("余额（" + balance + "）");
        // The final else means balance payment is chosen whenever neither gateway box is checked.
        mViewBind.cashierPay.setOnClickListener(view -> {
            if (mViewBind.cashierAlipayCheck.isChecked()) {
                // A zero amount cannot go through a gateway; the user is told to choose balance
                // payment instead.
                if (payMoney == 0) {
                    XToast.error("艺币支付请选择余额支付！");
                    return;
                }
                aliPay();
            } else if (mViewBind.cashierWechatCheck.isChecked()) {
                if (payMoney == 0) {
                    XToast.error("艺币支付请选择余额支付！");
                    return;
                }
                WXPay();
            } else {
                balancePay();
            }
        });
    }

    /**
     * Opens the order list on the given page (1 after back navigation, 2 after a payment attempt)
     * before asking the activity stack to finish the other activities, with MainActivity passed as
     * the argument.
     */
    private void finishAll(int selectPage) {
        Intent intent = new Intent();
        intent.putExtra(OrderActivity.ORDER_SELECT_PAGE, selectPage);
        intent.setClass(CashierActivity.this, OrderActivity.class);
        startActivity(intent);
        XActivityStack.getInstance().finishOthersActivity(MainActivity.class);
    }

    /**
     * Asks the server only for the payment-password status; response values other than "1" and "2"
     * do nothing.
     */
    private void balancePay() {
        HttpHelper
                .ob()
                .post("https://api.shop.example/api/interces/withdrawalPasswordStatus", new BaseResultCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        if (bean.equals("2")) {
                            // 2 表示未设置支付密码，进入密码设置界面；1 表示已设置，弹出密码输入框
                            Intent intent = new Intent();
                            // The setup screen receives the phone number stored under "user_phone"
                            // in the default MMKV store.
                            intent.putExtra("phone", MMKV.defaultMMKV().decodeString("user_phone"));
                            intent.setClass(CashierActivity.this, SetPasswordActivity.class);
                            startActivity(intent);
                        } else if (bean.equals("1")) {
                            showPayPwdDialog();
                        }
                    }
                });
    }

    private void showPayPwdDialog() {
        PswInputDialog dialog = new PswInputDialog(this);
        dialog.showPswDialog();
        // The listener gets the typed password and a success flag; the request carries the MD5
        // digest of the password rather than the typed text.
        dialog.setListener((psw, success) -> {
            String userPwd = md5Utils.StringToMd5(psw);
            // When the flag is false no request is sent.
            if (success) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("orderId", orderId);//订单id
                params.put("pwdPay", userPwd);//支付密码
                params.put("payType", 3);//支付方式 3余额支付
                HttpHelper
                        .ob()
                        .post("https://api.shop.example/api/pay/balancePay", params, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String bean) {
                                finishAll(2);
                            }

                            @Override
                            public void onFailed(String errorMessage) {
                                super.onFailed(errorMessage);
                                XToast.error(errorMessage);
                            }
                        });
            }
        });
    }

    /**
     * Posts the order id and passes the returned ResultBean's data to the Alipay helper.
     */
    private void aliPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        HttpHelper.ob().post("https://api.shop.example/api/aliPay/appPay", params, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean resultBean) {
                ALiPayHelper
                        .ob(CashierActivity.this)
                        .toAliPay(resultBean.getData(), new PayListener() {
                            // Success, error and cancel all lead to the same order-list page 2, so
                            // this screen does not tell them apart.
                            @Override
                            public void onPaySuccess() {
                                finishAll(2);
                            }

                            @Override
                            public void onPayError(int status, String message) {
                                finishAll(2);
                            }

                            @Override
                            public void onPayCancel() {
                                finishAll(2);
                            }
                        });
            }
        });
    }

    /**
     * The server's response string is handed unchanged to the WeChat helper; every payment outcome
     * again goes to order-list page 2.
     */
    private void WXPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        HttpHelper.ob().post("https://api.shop.example/api/wxPay/appPay", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                WXHelper.ob(CashierActivity.this).toWxPay(bean, new PayListener() {
                    @Override
                    public void onPaySuccess() {
                        finishAll(2);
                    }

                    @Override
                    public void onPayError(int status, String message) {
                        finishAll(2);
                    }

                    @Override
                    public void onPayCancel() {
                        finishAll(2);
                    }
                });
            }
        });
    }

    /**
     * System back also goes through finishAll(1) instead of closing only this screen.
     */
    @Override
    public void onBackPressed() {
        finishAll(1);
    }
}

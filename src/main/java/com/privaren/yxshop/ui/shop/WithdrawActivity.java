/*
 * Collects a name, an account and an amount for a cash withdrawal, and sends it only after the
 * balance and payment-password checks pass. The balance is read once from MMKV when the screen
 * starts and compared with the entered amount on each tap. A password-status request then decides
 * whether to open password setup or ask for the password. showPayPwdDialog chains two requests:
 * the password is verified first, and only its success triggers the withdrawal request, which
 * closes the screen when it succeeds.
 */
package com.privaren.yxshop.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.MD5Utils;
import com.privaren.yxshop.databinding.ActivityWithdrawBinding;
import com.privaren.yxshop.dialog.PswInputDialog;
import com.privaren.yxshop.ui.user.SetPasswordActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import timber.log.Timber;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {
    Context mContext;

    @Override
    protected ActivityWithdrawBinding getViewBinding() {
        return ActivityWithdrawBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mContext = this;
        mViewBind.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        //显示用户可用余额
        String balance = MMKV.defaultMMKV().decodeString("user_balance");
        // The balance is read only here, so a balance that changes while the screen is open is not
        // picked up until it is reopened.
        mViewBind.moneyTv.setText("可用余额" + balance + "元");
        mViewBind.withdrawBtn.setOnClickListener(v -> {
            String name = mViewBind.nameEt.getText().toString();
            String account = mViewBind.accountEt.getText().toString();
            String money = mViewBind.moneyEt.getText().toString();
            Timber.e(name + "______" + account + "_______" + money);
            // The checks run in order and stop at the first empty field, so each tap shows at most
            // one prompt.
            if (TextUtils.isEmpty(name)) {
                XToast.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                XToast.showToast("请输入支付宝账号");
                return;
            }
            if (TextUtils.isEmpty(money)) {
                XToast.showToast("请输入提现金额");
                return;
            }
            try {
                // Amounts are compared as doubles: "100" against a balance of "80.5" is refused,
                // and a missing balance refuses every amount. A non-numeric amount or balance
                // throws and falls to the catch, which shows the enter-amount prompt.
                if (balance == null || Double.parseDouble(money) > Double.parseDouble(balance)) {
                    XToast.showToast("提现金额不足");
                    return;
                }
            } catch (NumberFormatException e) {
                XToast.showToast("请输入提现金额");
                return;
            }
            HttpHelper.ob().post("https://api.shop.example/api/interces/withdrawalPasswordStatus", new BaseResultCallback<String>() {
                @Override
                public void onSuccess(String status) {
                    // Status "2" opens password setup and passes the stored phone. Status "1" asks
                    // for the password. Any other value does nothing.
                    if (status.equals("2")) {//初始化密码
                        Intent intent = new Intent();
                        intent.putExtra("phone", MMKV.defaultMMKV().decodeString("user_phone"));
                        intent.setClass(WithdrawActivity.this, SetPasswordActivity.class);
                        startActivity(intent);
                    } else if (status.equals("1")) {//输入密码
                        // The values read at tap time are passed on, so later edits to the fields
                        // do not change this request.
                        showPayPwdDialog(money, name, account);
                    }
                }
            });
        });
    }

    private void showPayPwdDialog(String money, String name, String account) {
        PswInputDialog pswInputDialog = new PswInputDialog(WithdrawActivity.this);
        pswInputDialog.showPswDialog();

        pswInputDialog.setListener((psw, isCheck) -> {
            // Nothing is sent when the dialog reports isCheck as false.
            if (isCheck) {
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                // The password is sent as the value MD5Utils.MD5Lower returns for it, not as
                // typed.
                stringObjectHashMap.put("newPassword", MD5Utils.MD5Lower(psw));
                HttpHelper.ob().post("https://api.shop.example/api/interces/valiPassword", stringObjectHashMap, new BaseResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Runs only after the password request succeeds; a failure there shows its
                        // message and stops the chain.
                        HashMap<String, Object> stringObjectHashMap2 = new HashMap<>();
                        stringObjectHashMap2.put("money", money);
                        stringObjectHashMap2.put("bankName", "支付宝");
                        stringObjectHashMap2.put("accountName", name);
                        stringObjectHashMap2.put("cardNumber", account);
                        HttpHelper.ob().post("https://api.shop.example/api/interces/tocashService", stringObjectHashMap2, new BaseResultCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                XToast.success("提现成功");
                                // The screen closes only after a successful withdrawal. A failure
                                // shows the server message and leaves the form filled.
                                finish();
                            }

                            @Override
                            public void onFailed(String msg) {
                                super.onFailed(msg);
                                XToast.error(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        XToast.error(msg);
                    }
                });
            }
        });
    }
}

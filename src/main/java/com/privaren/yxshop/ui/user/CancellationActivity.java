/*
 * Shows the account's phone and balance passed in by the caller, loads an HTML notice into a
 * WebView, and deletes the account in two server steps. Clicking the remove button opens a confirm
 * dialog and shows the verification-code field. Confirming runs remove(), which sends the phone
 * and typed code to be checked and only then asks the server to delete the account. getCode()
 * starts the countdown on the code button and requests an SMS for the same phone.
 */
package com.privaren.yxshop.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.SplashBean;
import com.privaren.yxshop.databinding.ActivityCancellationBinding;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Objects;

public class CancellationActivity extends BaseActivity<ActivityCancellationBinding> {
    private String phone;
    private String sums;

    @Override
    protected ActivityCancellationBinding getViewBinding() {
        return ActivityCancellationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both extras are set by SetUpActivity; if either is missing, string concatenation below
        // shows the text "null".
        phone = getIntent().getStringExtra("phone");
        sums = getIntent().getStringExtra("sums");
        mViewBind.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        mViewBind.accountNumber.setText("当前账号" + phone);
        mViewBind.balance.setText("您还有" + sums + "元余额");
        mViewBind.removeAccountTv.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .asConfirm("确认注销账号", "您还有" + sums + "元现金余额", () -> remove())
                    .show();
            // Every click both opens the dialog and reveals the input, so confirming uses whatever
            // code the input holds at that moment.
            mViewBind.VerificationCode.setVisibility(View.VISIBLE);
            mViewBind.removeAccountTv.setText("确认注销");


        });
        mViewBind.code.setOnClickListener(v -> {
            getCode();
        });

        initData();
    }

    private void remove() {
        Editable text = mViewBind.input.getText();
        // Throws NullPointerException if the field returns no Editable, before any request is
        // built.
        Objects.requireNonNull(text);
        String authCode = text.toString().trim();
        HashMap<String, Object> formData = new HashMap<>();
        formData.put("phone", phone);
        formData.put("authCode", authCode);
        HttpHelper.ob().post("https://api.shop-service.example/api/single/home/sms/viliCodes", formData, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                // The delete request is nested in the verification callback, so it is sent only
                // after the code check succeeds.
                HttpHelper.ob().post("https://api.shop-service.example/api/interces/deleteAccount", new BaseResultCallback<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        // clear() wipes every key in the default MMKV store, including the
                        // "user_token" entry that PersonalChangeActivity writes.
                        MMKV.defaultMMKV().clear();
                        XToast.success("注销成功");
                        finish();
                    }
                });
            }
        });
    }

    private void getCode() {
        // The countdown starts before the request is sent, not in the success callback.
        mViewBind.code.start();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        HttpHelper.ob().post("https://api.shop-service.example/api/single/home/sms/codes", map, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                XToast.success("验证码发送成功");
            }
        });
    }

    private void initData() {
        HttpHelper.ob().post("https://api.shop-service.example/api/single/cms/welcome", new BaseResultCallback<SplashBean>() {
            @Override
            public void onSuccess(SplashBean obj) {
                // The welcome payload's logout field is raw HTML, loaded with no base URL.
                mViewBind.contentWeb.loadDataWithBaseURL(null, obj.getLogout(), "text/html", "UTF-8", null);
            }
        });
    }
}

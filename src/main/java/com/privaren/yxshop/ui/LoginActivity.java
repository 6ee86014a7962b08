/*
 * Signs a user in with a phone number and an SMS code. The code button checks the number, starts
 * its own countdown and asks the server to send a code. Submit checks both fields and posts them
 * to the login endpoint. On success the user id, store id and combined token are written to
 * Config, BaseConfig and MMKV, so SplashActivity can restore the session on later launches, and
 * MainActivity is opened. The agreement link opens TextActivity with type "1".
 */
package com.privaren.yxshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.example.base.BaseConfig;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.callback.ResultCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.CodeBean;
import com.privaren.yxshop.bean.LoginBean;
import com.privaren.yxshop.databinding.ActivityLoginBinding;
import com.privaren.yxshop.ui.user.TextActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.goBack.setOnClickListener(view -> {
            finish();
        });
        mViewBind.loginCode.setOnClickListener(view -> {
            getCode();
        });
        mViewBind.loginAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, TextActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        mViewBind.loginSubmit.setOnClickListener(view -> {
            onLogin();
        });
    }


    private void getCode() {
        // requireNonNull throws if the field returns no text. Trimming means spaces around the
        // number do not count toward its length.
        String phone = Objects.requireNonNull(mViewBind.loginPhoneEdit.getText()).toString().trim();
        // Only the length is checked, so any 11 characters pass here. A 10- or 12-character entry
        // stops with a toast before any request is made.
        if (phone.length() != 11) {
            XToast.error("手机号输入不正确");
            return;
        }
        // The countdown starts before the request is sent, so it runs whatever the server answers.
        mViewBind.loginCode.start();
        Map<String, Object> params = new HashMap<>();
        params.put("phone",phone);
        HttpHelper.ob().post("https://api.shop.example/api/single/home/sms/codes", params, new ResultCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                XToast.success("验证码发送成功");
            }
        });

    }

    private void onLogin() {
        String phone = Objects.requireNonNull(mViewBind.loginPhoneEdit.getText()).toString().trim();
        if (phone.length() != 11) {
            XToast.error("手机号输入不正确");
            return;
        }
        String code = Objects.requireNonNull(mViewBind.loginCodeEdit.getText()).toString().trim();
        // The code must be exactly 6 characters after trimming, checked by length only.
        if (code.length() != 6) {
            XToast.error("验证码输入不正确");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("authCode", code);
        HttpHelper.ob().post("https://api.shop.example/api/single/home/loginByCode", params, new BaseResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                Config.loginId = bean.getUserInfo().getId();
                Config.storeId = bean.getUserInfo().getStoreId();
                // The token head and the token are joined into one value. That value is set for
                // later requests and also saved as user_token.
                BaseConfig.TOKEN_PARAMS = bean.getTokenHead() + bean.getToken();
                MMKV.defaultMMKV().encode("user_storeId", Config.storeId);
                // The user id is saved under user_loginId, and SplashActivity restores it into
                // Config.loginId on the next launch; the phone is kept under user_phone.
                MMKV.defaultMMKV().encode("user_loginId", Config.loginId);
                MMKV.defaultMMKV().encode("user_phone", bean.getUserInfo().getPhone());
                MMKV.defaultMMKV().encode("user_token", BaseConfig.TOKEN_PARAMS);
                // The login screen finishes after opening MainActivity, so pressing back from the
                // main screen does not return to it.
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(String error) {
                // The base failure handling runs first, and then the server's error text is also
                // shown as a toast.
                super.onFailed(error);
                XToast.showToast(error);
            }
        });
    }
}

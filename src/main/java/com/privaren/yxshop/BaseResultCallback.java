package com.privaren.yxshop;

import android.content.Context;
import android.content.Intent;

import com.example.base.BaseApplication;
import com.example.base.BaseConfig;
import com.example.base.helper.callback.ResultCallback;
import com.example.base.view.XToast;
import com.privaren.yxshop.ui.LoginActivity;
import com.tencent.mmkv.MMKV;

/**
 * The app's callback for the backend envelope: a refusal shows its message, and a token the
 * server no longer knows ends the session and opens the login screen.
 */
public abstract class BaseResultCallback<T> extends ResultCallback<T> {

    @Override
    public void onFailed(String msg) {
        // The server's message is shown as it is.
        XToast.error(msg);
    }

    @Override
    public void tokenInvalid() {
        // The token is cleared in memory and also written as "" under user_token, so that the
        // stored copy agrees.
        BaseConfig.TOKEN_PARAMS = "";
        BaseConfig.LOGIN_STATUS = false;
        MMKV.defaultMMKV().encode("user_token", BaseConfig.TOKEN_PARAMS);
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        // Needed because the context is the application's, not an Activity's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

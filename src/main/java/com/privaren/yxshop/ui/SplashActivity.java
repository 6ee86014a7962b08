/*
 * Shows the launch screen for three seconds while restoring any saved session and loading a
 * welcome image. If MMKV holds a non-empty user_token, the store id, user id and token saved by
 * LoginActivity are copied back into Config and BaseConfig and the login flag is set; otherwise
 * the flag is cleared. A countdown timer then opens MainActivity and finishes, and onDestroy
 * cancels the timer so it cannot fire after the screen is gone.
 */
package com.privaren.yxshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.example.base.BaseConfig;
import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.SplashBean;
import com.privaren.yxshop.databinding.ActivitySplashBinding;
import com.tencent.mmkv.MMKV;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private CountDownTimer downTimer;

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        String token = MMKV.defaultMMKV().decodeString("user_token");
        // A null or empty token counts as signed out. The saved ids are read only when a token
        // exists.
        if (token != null && !token.isEmpty()) {
            Config.storeId = MMKV.defaultMMKV().decodeString("user_storeId");
            Config.loginId = MMKV.defaultMMKV().decodeString("user_loginId");
            BaseConfig.TOKEN_PARAMS = token;
            BaseConfig.LOGIN_STATUS = true;
        } else {
            BaseConfig.LOGIN_STATUS = false;
        }
        initData();
        downTime(3000);
    }

    private void initData() {
        HttpHelper.ob().post("https://api.shop.example/api/single/cms/welcome", new BaseResultCallback<SplashBean>() {
            @Override
            public void onSuccess(SplashBean bean) {
                // The picture loads only if the welcome request succeeds. The countdown does not
                // wait for this response.
                IHelper.ob().load(ImgC.New(SplashActivity.this).url(bean.get_$AppWelcomePic316()).view(mViewBind.splashPic));
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
    }

    private void downTime(int mss) {
        // With 3000 ms and a 1000 ms interval, onTick fires during the countdown but does nothing.
        // Only onFinish acts, about three seconds after start.
        downTimer = new CountDownTimer(mss, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        downTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a pending onFinish from opening MainActivity
        // after this screen has been destroyed, for example when the user leaves early.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Shows the settle-in rules page for creating an artist. On init it posts to the shopRule endpoint
 * and passes the returned string to a WebPresenter, which draws into the WebView given by
 * getMyWebView. Tapping the agree button stores the "create_rule" flag in MMKV, opens
 * SettledCreateActivity and finishes this screen.
 */
package com.privaren.yxshop.ui.artwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.base.helper.HttpHelper;
import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.tools.XActivityStack;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.databinding.ActivitySettleRulesBinding;
import com.tencent.mmkv.MMKV;

public class SettleRulesActivity extends BaseActivity<ActivitySettleRulesBinding> implements WebInterface {

    private WebPresenter webPresenter;

    @Override
    protected ActivitySettleRulesBinding getViewBinding() {
        return ActivitySettleRulesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter must exist before the request below, because the success callback hands
        // the response to it.
        webPresenter = new WebPresenter(this);
        mViewBind.agreeToSettleIn.setOnClickListener(v -> {
            //已经查看过创建艺术家的规则协议
            MMKV.defaultMMKV().encode("create_rule", true);
            startActivity(new Intent(this, SettledCreateActivity.class));
            // Finishing through the activity stack takes this page out of the back path once the
            // create screen is open.
            XActivityStack.getInstance().finishActivity(this);
        });
        // Only success is handled here, so a failed request leaves the WebView with nothing
        // loaded.
        HttpHelper.ob().post("https://api.artshop.example/api/single/cms/shopRule", new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                webPresenter.loadData(s);
            }
        });
    }

    @Override
    public WebView getMyWebView() {
        return mViewBind.webView;
    }

    @Override
    protected void initImmersionBar() {
        // Full-screen mode lets the page content run under the status bar.
        ImmersionBar.with(this).fullScreen(true).init();
    }

    @Override
    public Activity getPresenterActivity() {
        return this;
    }

    @Override
    public Context getPresenterContext() {
        return this;
    }
}

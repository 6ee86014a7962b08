/*
 * Shows a rules page. The KEY_TYPE extra picks which rules, and the string the server returns is
 * passed to WebPresenter, which draws it in the WebView from getMyWebView. Type "1" requests the
 * settle-in rules for the store id saved in MMKV under "user_storeId". Any other type requests the
 * publishing rules with no parameters.
 */
package com.privaren.yxshop.ui.artwork;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.base.helper.HttpHelper;
import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.databinding.ActivitySettleInRulesBinding;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

public class SettleInRulesActivity extends BaseActivity<ActivitySettleInRulesBinding> implements WebInterface {

    private String type;
    public static final String KEY_TYPE = "type_key";
    private WebPresenter webPresenter;
    @Override
    protected ActivitySettleInRulesBinding getViewBinding() {
        return ActivitySettleInRulesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getStringExtra(KEY_TYPE);
        // The presenter is created before either request is sent, because both success callbacks
        // call loadData on it.
        webPresenter = new WebPresenter(this);
        mViewBind.appToolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        // equals is called on type, so the KEY_TYPE extra has to be present.
        if (type.equals("1"))
        {
            mViewBind.appToolbar.setTitle("入驻规则");
            String storeID = MMKV.defaultMMKV().decodeString("user_storeId");
            HashMap<String, Object> map = new HashMap<>();
            // The store id comes from local storage, not from the intent, so it is whichever store
            // was last saved for the user.
            map.put("storeId", storeID);
            HttpHelper.ob().post("https://api.shop.example/api/single/cms/rule", map, new BaseResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    webPresenter.loadData(data);
                }
            });
        } else
        {
            mViewBind.appToolbar.setTitle("发布规则");
            HttpHelper.ob().post("https://api.shop.example/api/single/cms/shopRule", new BaseResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    webPresenter.loadData(data);
                }
            });
        }
    }

    @Override
    public WebView getMyWebView() {
        return mViewBind.webView;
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

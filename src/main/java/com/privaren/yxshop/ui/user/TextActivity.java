/*
 * Shows one of two text pages in a web view, chosen by the TYPE intent extra. With "1" it loads a
 * bundled HTML asset and hides the version label. With any other value it posts to the welcome
 * endpoint, passes the returned about-page address to a WebPresenter, and fills the version label
 * from the installed package. The activity also acts as the presenter's WebInterface, supplying
 * the web view, context and activity.
 */
package com.privaren.yxshop.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.example.base.helper.HttpHelper;
import com.example.base.presenter.WebInterface;
import com.example.base.presenter.WebPresenter;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.SplashBean;
import com.privaren.yxshop.databinding.ActivityAboutBinding;

public class TextActivity extends BaseActivity<ActivityAboutBinding> implements WebInterface {
    /**
     * Created in init before either branch, so the network callback in the second branch can use
     * it.
     */
    private WebPresenter webPresenter;
    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }
    public static final String TYPE="type";


    @Override
    protected void init(Bundle savedInstanceState) {
        // Callers must put TYPE in the intent, because the value is dereferenced without a null
        // check. "1" selects the asset page and every other value takes the about branch.
        String type = getIntent().getStringExtra(TYPE);
        webPresenter = new WebPresenter(this);
        if (type.equals("1")){
            mViewBind.titleBar.setTitle("隐私政策").setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    onBackPressed();
                }
            });
            mViewBind.webView.loadUrl("file:///android_asset/agreement.html");
            mViewBind.version.setVisibility(View.GONE);
        }else {
            mViewBind.titleBar.setTitle("关于").setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    onBackPressed();
                }
            });
            HttpHelper.ob().post("https://api.shop.example/api/single/cms/welcome", new BaseResultCallback<SplashBean>() {
                @Override
                public void onSuccess(SplashBean splashBean) {
                    // The about-page address comes from the welcome response, so nothing is shown
                    // in the web view until this request succeeds.
                    webPresenter.loadUrl(splashBean.get_$AppAboutYunxi238());
                    // The version code fills the middle of the label: versionCode 3 gives V3.1.0,
                    // and a failed lookup gives V0.1.0.
                    mViewBind.version.setText("艺之禾 V"+getVersionCode(TextActivity.this)+".1.0");
                }
            });
        }
    }

    /**
     * Reads versionCode for the fixed package name and returns 0 when the package manager reports
     * it is not found.
     */
    private int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.privaren.yxshop", 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    @Override
    public WebView getMyWebView() {
        return mViewBind.webView;
    }

    @Override
    public Context getPresenterContext() {
        return TextActivity.this;
    }

    @Override
    public Activity getPresenterActivity() {
        return TextActivity.this;
    }

}

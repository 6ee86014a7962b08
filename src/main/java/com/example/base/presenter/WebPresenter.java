/*
 * Configures the host's WebView to show HTML strings. initWeb runs from the constructor; it sets
 * scripting, storage, layout, mixed-content and cookie options and installs an inner client.
 * loadUrl and loadData both render the given string as HTML with no base URL. After each page
 * finishes, the client injects a script that limits image width to the view width. Clicked links
 * load inside the same view, and SSL errors cancel the load.
 */
package com.example.base.presenter;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPresenter {
    private WebInterface webInterface;

    public WebPresenter(WebInterface webInterface) {
        this.webInterface = webInterface;
        initWeb();
    }

    public void initWeb() {
        WebSettings settings = webInterface.getMyWebView().getSettings();
        //加载js
        settings.setJavaScriptEnabled(true);
        //将图片调整伸缩合适的大小
        settings.setLoadWithOverviewMode(true);
        //缩放操作
        settings.setSupportZoom(false);//支持缩放,默认为true.是下面那个的前提。
        settings.setBuiltInZoomControls(false);//设置内置的缩放控件。若false，则该WebView不可缩放
        // Images are blocked here and unblocked again later in this method, so they load once
        // initWeb returns.
        settings.setBlockNetworkImage(true);//图片加载暂停
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        //其他细节操作
        settings.setSaveFormData(true); //设置webview保存表单数据
        settings.setGeolocationEnabled(true); //启用地理定位
        settings.setDomStorageEnabled(true);//开启DOM
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//无渲染优先
        // This second call overrides NARROW_COLUMNS, so SINGLE_COLUMN is the layout that takes
        // effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        webInterface.getMyWebView().setWebViewClient(new MyWebViewClient());
        webInterface.getMyWebView().setWebChromeClient(new WebChromeClient());
        // Applies from API 22 up; compatibility mode lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT > 21) {//如果api大于>21,设置https与http适应
            webInterface.getMyWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//WebView支持http://与https://混合加载
        }
        webInterface.getMyWebView().getSettings().setBlockNetworkImage(false);//加载图片
        //cookie支持
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookie acceptance is set per WebView and exists only from API 21.
            cookieManager.setAcceptThirdPartyCookies(webInterface.getMyWebView(), true);
        }
    }

    //img标签自适应屏幕，缩放居中
    private void imgReset() {
        // Runs through a javascript: URL after each page finishes. It sets every img element to a
        // maximum width of 100% and an automatic height, so wide images shrink and keep their
        // aspect ratio.
        webInterface.getMyWebView().loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    public void loadUrl(String html) {
        // With a null base URL, relative links and resources in the HTML resolve against
        // about:blank.
        webInterface.getMyWebView().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Behaves like loadUrl; only the spelling of the charset name differs.
     */
    public void loadData(String data) {
        webInterface.getMyWebView().loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling rejects the certificate and stops the load; the default super
            // implementation also cancels.
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView, so
            // imgReset also runs on pages opened from links.
            view.loadUrl(url);
            return true;
        }
    }
}

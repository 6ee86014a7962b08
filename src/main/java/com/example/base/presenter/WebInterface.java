/*
 * Lets a web presenter reach the host's WebView.
 */
package com.example.base.presenter;

import android.webkit.WebView;

public interface WebInterface extends BasePresenter {
    WebView getMyWebView();
}

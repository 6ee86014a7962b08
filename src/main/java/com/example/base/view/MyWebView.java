package com.example.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the pages' layouts use; WebPresenter sets it up.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        // Only the layout constructor exists; new MyWebView(context) does not compile.
        super(context, attrs);
    }
}

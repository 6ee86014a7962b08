package com.privaren.yxshop.ui.user;

import android.os.Bundle;
import android.text.Html;

import com.example.base.ui.BaseActivity;
import com.privaren.yxshop.databinding.ActivityRuleBinding;

/**
 * Shows the HTML passed in the "content" extra.
 */
public class RuleActivity extends BaseActivity<ActivityRuleBinding> {

    @Override
    protected ActivityRuleBinding getViewBinding() {
        return ActivityRuleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // fromHtml(...).toString() drops the markup, so the WebView receives the plain text of the
        // content; it is not read as URL-encoded, so any '#' or '%' characters are kept.
        mViewBind.webView.loadDataWithBaseURL(null, Html.fromHtml(getIntent().getStringExtra("content")).toString(), "text/html", "UTF-8", null);
    }
}

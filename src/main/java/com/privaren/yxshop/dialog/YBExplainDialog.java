package com.privaren.yxshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.base.helper.HttpHelper;
import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.SplashBean;
import com.privaren.yxshop.databinding.YbExplainDialogBinding;

/**
 * Explains the art coins (艺币): the rule text comes from the welcome endpoint's "app.yibi.rule".
 * Back press and outside taps are off for this dialog, so a tap on the card closes it.
 */
public class YBExplainDialog extends CenterPopupView {
    private YbExplainDialogBinding mViewBind;

    public YBExplainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBind = YbExplainDialogBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        mViewBind.explainText.setText("艺币说明");
        // Stays empty until the response arrives, and stays empty if the request fails.
        mViewBind.contentTv.setText("");
        mViewBind.getRoot().setOnClickListener(v -> dismiss());
        // A new request is made each time onCreate runs.
        HttpHelper.ob().post("https://api.shop.example/api/single/cms/welcome", new BaseResultCallback<SplashBean>() {
            @Override
            public void onSuccess(SplashBean bean) {
                // Runs only on success.
                mViewBind.contentTv.setText(bean.get_$AppYibiRule7());
            }
        });
    }
}

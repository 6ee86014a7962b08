/*
 * Collects free-text feedback and posts it under the key "feedback" to the feedback endpoint. The
 * screen closes once the server reports success.
 */
package com.privaren.yxshop.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.BaseDataBean;
import com.privaren.yxshop.databinding.ActivityFeedbackBinding;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewBind.okTv.setOnClickListener(v -> {
            String describeText = mViewBind.describeEt.getText().toString();
            // Empty text is rejected with a toast and nothing is sent. Text made only of spaces
            // still passes, because isEmpty checks only the length.
            if (TextUtils.isEmpty(describeText)) {
                XToast.showToast("请输入描述内容");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("feedback", describeText);
                HttpHelper.ob().post("https://api.shop.example/api/interces/feedback", params, new BaseResultCallback<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data) {
                        // Only success closes the screen. Otherwise the screen stays open with the
                        // typed text still in place.
                        finish();
                    }
                });
            }
        });
    }
}

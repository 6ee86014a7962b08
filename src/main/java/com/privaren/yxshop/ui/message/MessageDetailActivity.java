/*
 * Shows a single notice whose title and content arrive as intent extras from the caller. It then
 * posts the id and readType extras to the notice-detail endpoint. The response is ignored, so the
 * screen shows only what the caller passed in.
 */
package com.privaren.yxshop.ui.message;

import android.os.Bundle;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.bean.BaseDataBean;
import com.privaren.yxshop.databinding.ActivityMessageDetailBinding;

import java.util.HashMap;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {
    @Override
    protected ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // All four values are read as string extras; a missing extra gives null, and that null is
        // passed on to the title, the text or the request unchanged.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String id = getIntent().getStringExtra("id");
        String readType = getIntent().getStringExtra("readType");
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });

        mViewBind.titleBar.setTitle(title);

        mViewBind.content.setText(content);

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("readType", readType);
        // The success callback is empty, and because the content comes from the intent, the
        // request has no effect on what is shown.
        HttpHelper.ob().post("https://api.shop.example/api/single/user/noticeDetail", params, new BaseResultCallback<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean t) {

            }
        });

    }
}

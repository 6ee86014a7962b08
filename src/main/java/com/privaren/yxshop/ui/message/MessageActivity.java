/*
 * Shows the message hub, with entries for system notices and school notices and an optional
 * customer-service entry. Each notice entry carries a QBadgeView whose count comes from its own
 * asynchronous request and is applied in the callback. The service entry is shown only when
 * CustomerActivity has already cached both chat ids for the current login.
 */
package com.privaren.yxshop.ui.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.base.helper.HttpHelper;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.Config;
import com.privaren.yxshop.R;
import com.privaren.yxshop.databinding.ActivityMessageBinding;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import q.rorbin.badgeview.QBadgeView;

/**
 * 消息显示
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    /**
     * Each holds the last count string that was not "0"; each is null until its request returns.
     */
    private String schoolCount,systemCount;
    private QBadgeView q_schoolMessage, q_systemMessage;

    @Override
    protected ActivityMessageBinding getViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        q_schoolMessage = new QBadgeView(this);
        q_systemMessage = new QBadgeView(this);

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });

        mViewBind.titleBar.setLeftTitle("消息").setLeftTitleColor(getResources().getColor(R.color.black)).setLeftTitleSize(20F);

        // The badges are bound while both counts are still null; InitData sets the text later.
        // Non-exact mode lets large counts be shown in shortened form.
        q_systemMessage.bindTarget(mViewBind.systemMessage)
                .setBadgeTextColor(Color.WHITE).setBadgeText(systemCount).setExactMode(false);
        q_schoolMessage.bindTarget(mViewBind.schoolMessage)
                .setBadgeTextColor(Color.WHITE).setBadgeText(schoolCount).setExactMode(false);

        // The count requests are asynchronous, and their results are stored in systemCount and
        // schoolCount.
        InitData();
        initListener();


        // Uses the same loginId-plus-suffix keys as CustomerActivity. Until a chat lookup has
        // succeeded for this login, the entry keeps its layout visibility and gets no click
        // listener.
        String talkerId = MMKV.defaultMMKV().decodeString(Config.loginId + CustomerActivity.TALKER_ID);
        String customerId = MMKV.defaultMMKV().decodeString(Config.loginId + CustomerActivity.CUSTOMER_ID);
        if (!TextUtils.isEmpty(talkerId) && !TextUtils.isEmpty(customerId)) {
            mViewBind.serviceLl.setVisibility(View.VISIBLE);
            mViewBind.serviceLl.setOnClickListener(v -> startActivity(CustomerActivity.class));
        }
    }

    private void initListener() {

        mViewBind.systemMessage.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(MessageActivity.this, SystemMessageActivity.class);
            startActivity(intent);
        });

        mViewBind.schoolMessage.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(MessageActivity.this, SchoolMessageActivity.class);
            startActivity(intent);
        });
    }

    private void InitData() {
        HttpHelper.ob().post("https://api.shop.example/api/single/user/getNoticeCount", new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                // A count of "0" leaves the badge text unchanged instead of setting it to zero.
                if (!string.equals("0")) {
                    systemCount = string;
                    q_systemMessage.setBadgeText(systemCount);
                }
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // The school count uses the same fixed areaName value that SchoolMessageActivity sends for
        // its list.
        params.put("areaName", "全国");
        HttpHelper.ob().post("https://api.shop.example/api/single/user/getInfoCount", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String string) {
                if (!string.equals("0")) {
                    schoolCount = string;
                    q_schoolMessage.setBadgeText(schoolCount);
                }
            }
        });
    }
}

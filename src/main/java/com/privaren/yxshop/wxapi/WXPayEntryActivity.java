package com.privaren.yxshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.payment.helper.WXHelper;
import com.example.payment.wx.WeChat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat answers an app's pay request through (it must be <app package>.wxapi.WXPayEntryActivity):
 * hands the result on to {@link WeChat#onPayResp}, which tells the pay listener, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WXHelper registers the app with WeChat when this process has not yet done so.
        WXHelper.ob(this);
        WeChat.ob(this).mWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent on the latest answer when WeChat reuses this activity.
        setIntent(intent);
        // Any pay answer arrives through onResp before finish closes this activity.
        WeChat.ob(this).mWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChat.ob(this).onPayResp(resp.errCode, resp.errStr);
        }
        // Closes after every answer, pay or not, so nothing of it stays on screen.
        finish();
    }
}

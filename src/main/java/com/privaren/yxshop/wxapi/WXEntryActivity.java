/*
 * Receives WeChat's callback intent, hands the result of a send-message request to the shared
 * WeChat object's onShareResp together with its error code and text, and finishes at once, so the
 * activity never stays on screen.
 */
package com.privaren.yxshop.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.payment.wx.WeChat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The entry WeChat answers a share through: it hands the answer on to {@link WeChat} and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent and calls onReq or onResp on this handler; the API here
        // is created without an app id.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // Runs once handleIntent has returned, so the activity closes whatever the intent held.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only send-message responses go on; every other response type is dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WeChat.ob(this).onShareResp(resp.errCode, resp.errStr);
        }
    }
}

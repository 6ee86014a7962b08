/*
 * Validates WeChat payment and share requests before handing them to the WeChat singleton. The
 * first ob call builds the helper, and its constructor runs WeChat's init with the configured app
 * ID, so the SDK handle exists before any pay or share call made through this helper. JSON pay
 * data is parsed, checked field by field, and passed to the six-argument toWxPay, which repeats
 * the emptiness check. Every rejection reports WX_PARAMETERS_ERROR to the callback, if one is
 * present.
 */
package com.example.payment.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.example.payment.Constants;
import com.example.payment.linstener.PayListener;
import com.example.payment.linstener.ShareListener;
import com.example.payment.wx.ShareBean;
import com.example.payment.wx.WeChat;

import org.json.JSONException;
import org.json.JSONObject;

public class WXHelper {

    private static WXHelper mWXHelper;

    private Context mContext;

    /**
     * Runs at most once, because ob creates a single instance. init registers the app ID on the
     * WeChat instance that later pay and share calls use.
     */
    private WXHelper(Context mContext) {
        this.mContext = mContext;
       WeChat.ob(mContext).init(Constants.WX_APP_ID);
    }

    public static WXHelper ob(Activity mContext){
        if (mWXHelper == null){
            synchronized (WXHelper.class){
                if (mWXHelper == null){
                    // Stores the application context rather than the Activity, so the helper can
                    // outlive the Activity that first requested it.
                    mWXHelper = new WXHelper(mContext.getApplicationContext());
                }
            }
        }
        return mWXHelper;
    }

    /**
     * 调起微信支付方式
     * @param jsonStrWx json形式 微信下单后返回的参数
     * @param callback 支付结果回调
     */
    public void toWxPay(String jsonStrWx, PayListener callback){
        if (jsonStrWx == null){
            if (callback != null)
                callback.onPayError(WeChat.WX_PARAMETERS_ERROR,"参数异常");
            return;
        }
        JSONObject wx = null;
        try {
            wx = new JSONObject(jsonStrWx);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null)
                callback.onPayError(WeChat.WX_PARAMETERS_ERROR,"参数异常");
            return;
        }
         // optString returns "" for a missing key, so absent and empty fields are both caught by
         // isEmpty. A numeric timestamp such as 1234567890 passes as its string form "1234567890".
         if(TextUtils.isEmpty(wx.optString("appid")) || TextUtils.isEmpty(wx.optString("partnerid")) || TextUtils.isEmpty(wx.optString("prepayid")) ||
                    TextUtils.isEmpty(wx.optString("noncestr")) || TextUtils.isEmpty(wx.optString("timestamp")) || TextUtils.isEmpty(wx.optString("sign"))){
                if (callback != null)
                    callback.onPayError(WeChat.WX_PARAMETERS_ERROR,"参数异常");
                return;
            }
        toWxPay(wx.optString("appid"),wx.optString("partnerid"),wx.optString("prepayid"),wx.optString("noncestr"),wx.optString("timestamp"),wx.optString("sign"),callback);

    }

    /**
     * 调起微信支付方式
     * @param appId 微信下单后返回的应用id
     * @param partnerid 微信下单后返回的partnerid，帐号id
     * @param payId 微信下单后返回的支付id
     * @param nonceStr 微信下单后返回的随机字符串
     * @param timeStamp 微信下单后返回的时间戳
     * @param sign 微信下单后返回的签名
     * @param callback 支付结果回调
     */
    public void toWxPay(String appId,String partnerid,String payId,String nonceStr,String timeStamp,String sign, PayListener callback){
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerid) ||
                TextUtils.isEmpty(payId) || TextUtils.isEmpty(nonceStr)
                || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)){
            if (callback != null)
                callback.onPayError(WeChat.WX_PARAMETERS_ERROR,"参数异常");
            return;
        }
        WeChat.ob(mContext).wPay(appId,partnerid,payId,nonceStr,timeStamp,sign,callback);
    }

    /**
     * 微信分享
     * @param shareBean 要分享的实体
     * @param isZone 是否是朋友圈
     * @param callback 分享结果回调
     */
    public void toWxShare(ShareBean shareBean, boolean isZone, ShareListener callback){
        // Only the article URL and title are required; the description and image URL may be empty.
        // shareBean itself must be non-null.
        if (TextUtils.isEmpty(shareBean.getArticleUrl()) || TextUtils.isEmpty(shareBean.getTitle())){
            if (callback != null)
                callback.onError(WeChat.WX_PARAMETERS_ERROR,"参数异常");
            return;
        }
        WeChat.ob(mContext).share(shareBean, callback,isZone);
    }

}

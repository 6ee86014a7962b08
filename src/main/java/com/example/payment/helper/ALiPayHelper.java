/*
 * Keeps one shared helper bound to the first Activity passed to ob and forwards order strings to
 * the Alipay payer. A null order is reported to the listener as error code 7.
 */
package com.example.payment.helper;

import android.app.Activity;

import com.example.payment.ali.Alipay;
import com.example.payment.linstener.PayListener;

public class ALiPayHelper {

    private static ALiPayHelper mALiPayHelper;

    private Activity mContext;

    /**
     * 初始化
     * @param mContext 调起支付的Activity
     */
    private ALiPayHelper(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Double-checked creation: only the first call's Activity is stored, and later calls return
     * the same helper and ignore their argument.
     */
    public static ALiPayHelper ob(Activity mContext){
        if (mALiPayHelper == null){
            synchronized (ALiPayHelper.class){
                if (mALiPayHelper == null){
                    mALiPayHelper = new ALiPayHelper(mContext);
                }
            }
        }
        return mALiPayHelper;
    }

    /**
     * 调起支付宝支付方式
     * @param orderString 支付宝下单后返回的参数
     * @param callback 支付结果回调
     */
    public void toAliPay(String orderString, PayListener callback){
        if (orderString == null){
            if (callback != null)
                callback.onPayError(7,"参数异常");
            return;
        }
        // Payment starts only when a callback is given; with a null callback the call does
        // nothing.
        if (callback != null)
            Alipay.ob(mContext).startAliPay(orderString,callback);
    }
}

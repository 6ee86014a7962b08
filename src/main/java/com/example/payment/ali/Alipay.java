package com.example.payment.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.example.payment.linstener.PayListener;

import java.util.Map;

/**
 * @Description: 支付宝支付
 * Runs Alipay's PayTask off the main thread and reports its resultStatus on the main thread:
 * "9000" success, "6001" cancelled by the user, anything else an error with that status as code.
 */
public class Alipay {

    private static Alipay mAlipay;

    private Activity mContext;
    /**
     * Bound to the main looper, so results reach the callback on the main thread whichever thread
     * started the payment.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Alipay(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Like ALiPayHelper, keeps the Activity of the first call.
     */
    public static Alipay ob(Activity mContext) {
        // After the first call, the instance is returned as it is, and the Activity passed in
        // later calls is ignored.
        if (mAlipay == null) {
            synchronized (Alipay.class) {
                if (mAlipay == null) {
                    mAlipay = new Alipay(mContext);
                }
            }
        }
        return mAlipay;
    }

    /**
     * 调起支付宝
     * @param orderString 支付宝下单后返回的参数
     * @param callback 支付结果回调, called on the main thread
     */
    public void startAliPay(String orderString, PayListener callback) {
        // payV2 blocks until Alipay answers, so it must not run on the main thread.
        new Thread(() -> {
            PayTask payTask = new PayTask(mContext);
            Map<String, String> result = payTask.payV2(orderString, true);
            // The callback runs on the main thread, so it may touch views. It must not be null.
            mHandler.post(() -> onPayResult(result, callback));
        }).start();
    }

    private void onPayResult(Map<String, String> result, PayListener callback) {
        String resultStatus = result.get("resultStatus");
        if ("9000".equals(resultStatus)) {
            callback.onPaySuccess();
        } else if ("6001".equals(resultStatus)) {
            callback.onPayCancel();
        } else {
            // resultStatus is always a number, e.g. "4000" failed, "6002" network error.
            callback.onPayError(Integer.parseInt(resultStatus), result.get("memo"));
        }
    }
}

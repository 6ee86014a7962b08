/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry here serves. Alipay is
 * billing: this stand-in never pays.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an order to Alipay and returns Alipay's answer. Here no payment can be made, so the
 * answer is always the one for a payment the user cancelled.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * @return the answer: "resultStatus" ("6001", the user cancelled), "memo" and "result"
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}

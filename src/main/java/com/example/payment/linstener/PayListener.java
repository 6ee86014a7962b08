package com.example.payment.linstener;

/**
 * @Description: 微信和支付宝支付回调
 */
public interface PayListener {

    /**
     * 支付成功回调
     */
    void onPaySuccess();

    /**
     * 支付取消回调
     */
    void onPayCancel();

    /**
     * 支付出错回调
     * 微信支付（参数异常、当前未安装微信、版本过低、异常）
     * @param code 错误码
     * @param msg 错误信息
     */
    void onPayError(int code, String msg);

}

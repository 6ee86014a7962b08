package com.example.payment.linstener;

/**
 * @Description: 微信分享回调
 */
public interface ShareListener {

    /**
     * 分享成功回调
     */
    void onSuccess();

    /**
     * 分享取消回调
     */
    void onCancel();

    /**
     * 分享错误回调
     *
     * @param code 参数异常，未安装微信，微信app内错误
     * @param msg 错误信息
     */
    void onError(int code, String msg);

}

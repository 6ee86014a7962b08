/*
 * Wraps the WeChat SDK handle for payment, sharing and login requests, and routes responses back
 * to listeners. ob creates a single instance, and init must run before any request because it
 * creates and registers mIWXAPI. Each pay or share call stores its listener in a single field,
 * replacing any earlier one. onPayResp or onShareResp later dispatches the result code to that
 * listener and clears it. Pay, share and login first check that the app is installed and supports
 * the required API level; pay and share report WX_VERSION_LOW to their listener when it is not.
 */
package com.example.payment.wx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.example.payment.R;
import com.example.payment.linstener.PayListener;
import com.example.payment.linstener.ShareListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.List;

/**
 * @Description:微信操作
 */
public class WeChat {

    /**
     * 未安装微信、微信版本过低
     */
    public static final int WX_VERSION_LOW = 1;
    /**
     * WX_PARAMETERS_ERROR marks rejected input; WX_ERROR marks a -1 response code.
     */
    public static final int WX_PARAMETERS_ERROR = 2;
    public static final int WX_ERROR = 3;


    private IWXAPI mIWXAPI;

    private PayListener mPayListener;
    private ShareListener mCallback;
    private Context mContext;

    private static WeChat mWeChat;

    private WeChat(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context from the first call is kept, and later calls ignore theirs.
     */
    public static WeChat ob(Context mContext){
        if (mWeChat == null){
            synchronized (WeChat.class){
                if (mWeChat == null){
                    mWeChat = new WeChat(mContext);
                }
            }
        }
        return mWeChat;
    }

    /**
     * Must run before checkWx or any send, since mIWXAPI stays null until then.
     */
    public void init(String WX_APPID){
        mIWXAPI = WXAPIFactory.createWXAPI(mContext,null);
        mIWXAPI.registerApp(WX_APPID);
    }

    /**
     * 授权登录
     */
    private void auth(){
        if (!checkWx()){
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        mIWXAPI.sendReq(req);
    }

    /**
     * 微信支付。
     * @param appid  微信appid
     * @param partnerid 微信partnerid
     * @param prepayid 订单标识
     * @param noncestr 随机字符串
     * @param timestamp 时间戳
     * @param sign 签名
     * @param callback 支付结果回调
     */
    public void wPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign,PayListener callback){
        // The listener is stored before the check, so the same field serves both the immediate
        // failure report and the later onPayResp dispatch.
        mPayListener = callback;
        if (!checkWx()){
            if (mPayListener != null)
                mPayListener.onPayError(WX_VERSION_LOW,"未安装微信或者微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        // This fixed package value goes with every payment request; the other fields come straight
        // from the caller's order data.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        mIWXAPI.sendReq(req);
    }


    /**
     * 分享方法
     * @param shareBean  分享参数实体
     * @param callback 回调
     * @param isZone 是否分享到朋友圈
     */
    public void share(ShareBean shareBean, ShareListener callback,boolean isZone){
        mCallback = callback;
        if (!checkWx()){
            if (mCallback != null)mCallback.onError(WX_VERSION_LOW,"未安装微信或者微信版本过低");
            return;
        }
        if (shareBean == null){
            if (mCallback != null)mCallback.onError(WX_PARAMETERS_ERROR,"参数错误");
            return;
        }
        Log.i("=======",shareBean.toString());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.getArticleUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareBean.getTitle();
        msg.description = shareBean.getContent();
        // The thumbnail is fetched from the network, so it and the send run off the main thread.
        new Thread(() -> {
            // With no image URL, the bundled logo is used. If the download, decode or scaling
            // throws, thumbData stays unset and the message is still sent, without a thumbnail.
            if (!TextUtils.isEmpty(shareBean.getImgUrl())){
                try {
                    URL url_image = new URL(shareBean.getImgUrl());
                    Bitmap bmp = BitmapFactory.decodeStream(url_image.openStream());
                    // Scales to 120x120 before compressing, then recycles the original, since only
                    // the scaled copy is used.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp, 32 * 1024, true);
                } catch (Exception netEx) {
                    netEx.printStackTrace();
                }
            }else {
                msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo), 32 * 1024, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("url");
            req.message = msg;
            // isZone true posts to the timeline scene; false sends to a chat session.
            req.scene = isZone?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
            mIWXAPI.sendReq(req);
        }).start();
    }

    /**
     * 构建微信唯一标识
     * @param type 标识前缀
     * @return 前缀加当前时间戳
     */
    private String buildTransaction(final String type) {
        // For example, type "url" yields "url" followed by the current millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 图片到byte数组
     * @param image 进行转化的图片
     * @param size  转化后的大小
     * @param recycle 是否回收
     * @return 压缩后的字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap image, final int size, final boolean recycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Trace with size 32768: PNG is tried first. If it is larger, JPEG is tried at quality
        // 100, 90, and so on down to 20. The loop stops once options reaches 10, so the result can
        // still exceed size.
        while (output.toByteArray().length > size && options != 10) {
            output.reset(); //清空output
            image.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }
        // When recycle is true the caller's bitmap is recycled and must not be used again.
        if (recycle) {
            image.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Result codes: 0 means success, -1 means an error with the given message, and -2 means
     * cancel. Any other code reaches no callback. Unless the listener is already null, it is
     * cleared afterwards, so each request gets at most one answer.
     */
    public void onPayResp(int res, String msg){
        if (mPayListener == null){
            return;
        } else if (res == 0) {
            mPayListener.onPaySuccess();
        } else if (res == -1) {
            mPayListener.onPayError(WX_ERROR,msg);
        }else if (res == -2){
            mPayListener.onPayCancel();
        }
        mPayListener = null;
    }

    public void onShareResp(int res, String msg){
        Log.i("-----",res+"");
        // Uses the same code mapping and clearing as onPayResp, applied to the share listener.
        if (mCallback == null){
            return;
        }else if (res == 0) {
            mCallback.onSuccess();
        } else if (res == -1) {
            mCallback.onError(WX_ERROR,msg);
        }else if (res == -2){
            mCallback.onCancel();
        }
        mCallback = null;
    }

    /**
     * 检查微信
     * @return 微信已安装且版本足够时为true
     */
    private boolean checkWx(){
        // Short-circuits left to right: the package scan runs first, then the SDK's own install
        // check, then the supported API level is compared with a fixed minimum.
        return isWeiXinAvailable() && mIWXAPI.isWXAppInstalled() && mIWXAPI.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 检查是否安装微信app
     * @return 已安装时为true
     */
    public boolean isWeiXinAvailable() {
        return appIsAvailable("com.tencent.mm");
    }

    /**
     * Scans every installed package for an exact name match; a null list counts as not installed.
     */
    private boolean appIsAvailable(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int j = 0; j < pinfo.size(); j++) {
                String pn = pinfo.get(j).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    public IWXAPI mWXApi(){
        return mIWXAPI;
    }
}

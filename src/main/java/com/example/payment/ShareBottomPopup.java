/*
 * Bottom popup offering share actions for one ShareBean. The binding is inflated from the given
 * Activity, and initPopup wires four buttons. Two buttons hand the bean to WXHelper.toWxShare,
 * with isFriend false or true; one copies a link; one closes the popup. Every copy, success, error
 * and cancel path both shows a toast and dismisses the popup.
 */
package com.example.payment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.base.ui.dialog.ZBottomPopupView;
import com.example.base.view.XToast;
import com.example.payment.databinding.ShareCustomDialogBinding;
import com.example.payment.helper.WXHelper;
import com.example.payment.linstener.ShareListener;
import com.example.payment.wx.ShareBean;

public class ShareBottomPopup extends ZBottomPopupView<ShareCustomDialogBinding> {
    private Activity mContext;
    private ShareBean shareBean;

    public ShareBottomPopup(Activity context, ShareBean shareBean) {
        super(context);
        this.mContext = context;
        this.shareBean = shareBean;
    }

    @Override
    protected ShareCustomDialogBinding getViewBinding() {
        return ShareCustomDialogBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    protected void initPopup() {
        mViewBind.layoutShareWechat.setOnClickListener(view -> doWXShare(shareBean, false));
        mViewBind.layoutShareFriend.setOnClickListener(view -> doWXShare(shareBean, true));
        // The article URL and the id are joined directly as strings, with no separator added.
        mViewBind.layoutShareLink.setOnClickListener(view -> copy(shareBean.getArticleUrl() + shareBean.getId()));
        mViewBind.shareCancel.setOnClickListener(view -> dismiss());
    }

    private void copy(String url) {
        // The clipboard service comes from the Activity passed to the constructor. The toast and
        // the dismiss run only after setPrimaryClip returns.
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建ClipData对象

        ClipData clipData = ClipData.newPlainText(null, url);
        // 设置ClipData到剪贴板
        clipboardManager.setPrimaryClip(clipData);
        // 显示提示信息
        XToast.success("链接已复制");
        dismiss();
    }

    /**
     * synchronized on this popup serializes entering toWxShare across threads; the result arrives
     * through the listener callbacks.
     */
    private synchronized void doWXShare(ShareBean bean, boolean isFriend) {
        WXHelper.ob(mContext).toWxShare(bean, isFriend, new ShareListener() {
            @Override
            public void onSuccess() {
                XToast.success("分享成功");
                dismiss();
            }

            @Override
            public void onError(int code, String errorMsg) {
                XToast.error(errorMsg);
                dismiss();
            }

            @Override
            public void onCancel() {
                // Cancel dismisses before showing its toast, the reverse order of the other two
                // callbacks.
                dismiss();
                XToast.error("分享取消");
            }
        });
    }

}

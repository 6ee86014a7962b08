/*
 * Shows a popup with an opinion field and two buttons that both post the same request and differ
 * only in the status they send. The store id is fixed at construction, the typed text is read at
 * tap time, and the caller's Callback is told after a successful answer.
 */
package com.privaren.yxshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.base.helper.HttpHelper;
import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.BaseResultCallback;
import com.privaren.yxshop.databinding.MemberCheckDialogBinding;

import java.util.HashMap;

/**
 * The reviewer's decision on a member's application: approve or reject the store, with the typed
 * opinion. The new status follows SettleInProgressBean: 1 approved, 3 rejected.
 */
public class MemberCheckDialog extends CenterPopupView {
    /**
     * These codes must match the values the server uses for store status.
     */
    private static final int STATUS_APPROVED = 1;
    private static final int STATUS_REJECTED = 3;
    private final String storeId;
    private final Callback callback;
    private MemberCheckDialogBinding mViewBind;

    public MemberCheckDialog(@NonNull Context context, String storeId, Callback callback) {
        super(context);
        this.storeId = storeId;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBind = MemberCheckDialogBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        mViewBind.contentEdit.setHint("请输入审核意见");
        mViewBind.okTv.setText("通过");
        mViewBind.cancelTv.setText("驳回");
        mViewBind.okTv.setOnClickListener(v -> check(STATUS_APPROVED));
        // Reject sits on the cancel button, so the dialog has no plain cancel; tapping it sends a
        // rejection.
        mViewBind.cancelTv.setOnClickListener(v -> check(STATUS_REJECTED));
    }

    /**
     * Sends the decision; the dialog closes and the callback runs only once the server took it.
     */
    private void check(int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("status", status);
        // The opinion is sent as typed, and is empty if nothing was entered.
        params.put("reason", String.valueOf(mViewBind.contentEdit.getText()));
        HttpHelper.ob().post("https://api.shop.example/api/store/updateStoreStatus", params, new BaseResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Dismiss runs before the callback, so a caller that refreshes its list sees the
                // dialog already closed.
                dismiss();
                callback.onChecked();
            }
        });
    }

    public interface Callback {
        void onChecked();
    }
}

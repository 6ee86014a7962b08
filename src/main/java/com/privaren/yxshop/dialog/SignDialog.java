package com.privaren.yxshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.databinding.SignDialogBinding;

/**
 * The daily check-in card of the personal screen; its back arrow closes it. The app names no
 * check-in endpoint, so it loads and submits nothing.
 */
public class SignDialog extends CenterPopupView {
    private SignDialogBinding mViewBind;

    public SignDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBind = SignDialogBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        // The back arrow is the only control wired in this dialog.
        mViewBind.signBack.setOnClickListener(v -> dismiss());
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup: this view is shown in its own window, an android.app.Dialog made on the first show.
 * Back press and touches outside close it as popupInfo says.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * On the first show the content is added and onCreate runs, once.
     */
    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Adds the popup's content view; called once, before onCreate.
     */
    protected void addInnerContent() {
    }

    /**
     * Called once, before the popup is first shown; the content is in place by then.
     */
    protected void onCreate() {
    }

    /**
     * The layout the popup shows; 0 means none.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Where the popup's window sits on the screen.
     */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /**
     * Width of the popup's window, in px or a ViewGroup.LayoutParams constant.
     */
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Height of the popup's window, in px or a ViewGroup.LayoutParams constant.
     */
    protected int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        d.setContentView(this);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so the back-press setting
        // comes after it.
        d.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        d.setCancelable(popupInfo.isDismissOnBackPressed);
        d.setOnDismissListener(di -> {
            if (popupInfo.isDestroyOnDismiss) {
                dialog = null;
            }
        });
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getPopupWidth(), getPopupHeight());
        window.setGravity(getPopupGravity());
        if (!popupInfo.hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        if (popupInfo.autoOpenSoftInput) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return d;
    }
}

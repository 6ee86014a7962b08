// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Centre popup with a title, a message and cancel and confirm buttons. Each button closes the
 * popup, then calls its listener.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    /**
     * The vertical box holding title, message and the button row, in that order.
     */
    protected LinearLayout contentBox;

    /**
     * A null button text shows "取消" or "确定".
     */
    public ConfirmPopupView(@NonNull Context context, String title, String content, String cancelText,
                            String confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText == null ? "取消" : cancelText;
        this.confirmText = confirmText == null ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are built in code here and getImplLayoutId stays 0, unlike the library, whose
        // confirm popup inflates its own layout resource.
        Context context = getContext();
        int pad = PopupViews.dp(context, 16);
        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setBackground(PopupViews.whiteBox(context));
        contentBox.setPadding(pad, pad, pad, PopupViews.dp(context, 4));
        contentBox.addView(PopupViews.title(context, title));

        TextView message = new TextView(context);
        message.setText(content);
        message.setTextSize(15);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, PopupViews.dp(context, 8), 0, PopupViews.dp(context, 8));
        message.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentBox.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, cancelText, Color.GRAY);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        TextView confirm = button(context, confirmText, Color.parseColor("#1E88E5"));
        confirm.setOnClickListener(v -> onConfirmClick());
        buttons.addView(cancel);
        buttons.addView(confirm);
        contentBox.addView(buttons);
        centerPopupContainer.addView(contentBox);
    }

    /**
     * The confirm button's action: close, then tell the confirm listener.
     */
    protected void onConfirmClick() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        int pad = PopupViews.dp(context, 12);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}

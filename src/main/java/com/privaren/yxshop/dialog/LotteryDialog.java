/*
 * Shows a centered popup whose button starts the wheel screen for the activity id given at
 * construction and then closes the popup; the close icon only closes it.
 */
package com.privaren.yxshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.databinding.DialogLotteryBinding;
import com.privaren.yxshop.ui.shop.LotteryActivity;

/**
 * Announces a running lottery on the home screen; its button opens the prize wheel of that
 * activity.
 */
public class LotteryDialog extends CenterPopupView {
    private final String activityId;
    private DialogLotteryBinding mViewBind;

    public LotteryDialog(@NonNull Context context, String activityId) {
        super(context);
        this.activityId = activityId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Inflated with attach set to true, so the layout is added into the popup's center
        // container.
        mViewBind = DialogLotteryBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        mViewBind.closeIv.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mViewBind.lotteryTv.setText("立即抽奖");
        mViewBind.lotteryTv.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LotteryActivity.class);
            // The id travels under the extra key "id"; the receiving screen must read that same
            // key.
            intent.putExtra("id", activityId);
            getContext().startActivity(intent);
            dismiss();
        });
        mViewBind.closeIv.setOnClickListener(v -> dismiss());
    }
}

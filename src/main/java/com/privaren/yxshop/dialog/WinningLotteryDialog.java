/*
 * Shows a won prize from the result passed in: its name and its picture, loaded through the image
 * helper. The accept button calls the callback and then closes the dialog, while the close icon
 * only closes it, so the callback never hears of a prize that was closed away.
 */
package com.privaren.yxshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.bean.LotteryResultBean;
import com.privaren.yxshop.databinding.DialogWinningLotteryBinding;

/**
 * Shows the prize the wheel stopped on: its picture and name, with a button to accept it.
 */
public class WinningLotteryDialog extends CenterPopupView {
    private final LotteryResultBean result;
    private final AcceptAwardCallback callback;
    private DialogWinningLotteryBinding mViewBind;

    public WinningLotteryDialog(@NonNull Context context, LotteryResultBean result, AcceptAwardCallback callback) {
        super(context);
        this.result = result;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Inflated straight into centerPopupContainer, attached, so the layout sits inside the
        // popup's card.
        mViewBind = DialogWinningLotteryBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        mViewBind.closeIv.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mViewBind.priceTv.setText(result.getPname());
        IHelper.ob().load(ImgC.New(getContext()).url(result.getPic()).view(mViewBind.picIv));
        mViewBind.acceptAwardBtn.setText("领取奖品");
        // The callback runs before dismiss, so it is called while the dialog is still showing.
        mViewBind.acceptAwardBtn.setOnClickListener(v -> {
            callback.accept();
            dismiss();
        });
        mViewBind.closeIv.setOnClickListener(v -> dismiss());
    }

    public interface AcceptAwardCallback {
        void accept();
    }
}

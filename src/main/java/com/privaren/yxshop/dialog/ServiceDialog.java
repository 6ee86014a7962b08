package com.privaren.yxshop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.base.BaseConfig;
import com.lxj.xpopup.core.CenterPopupView;
import com.privaren.yxshop.R;
import com.privaren.yxshop.databinding.ServiceDialogBinding;

/**
 * The service agreement the user must accept on the main screen. Accepting stores
 * BaseConfig.ACCEPT_SERVICE, so the dialog is not shown again; declining leaves the app.
 */
public class ServiceDialog extends CenterPopupView {
    private final Callback callback;
    private ServiceDialogBinding mViewBind;

    public ServiceDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBind = ServiceDialogBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, true);
        String appName = getContext().getString(R.string.app_name);
        // The two agreements are named in plain text, not as links.
        mViewBind.contentTv.setText("欢迎使用" + appName + "！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读《用户服务协议》和《隐私政策》，"
                + "我们将严格按照协议为您提供服务，保护您的个人信息。点击“同意”即表示您已阅读并同意全部条款。");
        mViewBind.okTv.setText("同意");
        mViewBind.cancelTv.setText("不同意");
        mViewBind.okTv.setOnClickListener(v -> {
            // apply() writes to disk in the background, but the value is in memory at once, so a
            // check later in this process already sees it.
            getContext().getSharedPreferences(BaseConfig.SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(BaseConfig.ACCEPT_SERVICE, true)
                    .apply();
            dismiss();
            callback.ok();
        });
        mViewBind.cancelTv.setOnClickListener(v -> {
            // Declining stores nothing. cancel() runs before the activity is finished, so the
            // caller still has a live activity.
            dismiss();
            callback.cancel();
            // The main screen is the root of the task (the splash finishes itself), so finishing
            // it leaves the app; it asks again on the next start.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public interface Callback {
        void ok();

        void cancel();
    }
}

package com.example.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.base.BaseApplication;
import com.example.base.R;
import com.example.base.databinding.ToastLayoutBinding;

/**
 * Short toasts in the middle of the screen, shown with the application context: a plain message,
 * a success with a tick, or an error with a cross.
 */
public class XToast {

    private XToast() {
    }

    public static void showToast(String msg) {
        show(msg, 0);
    }

    public static void success(String msg) {
        show(msg, R.mipmap.result_success);
    }

    public static void error(String msg) {
        show(msg, R.mipmap.result_failed);
    }

    /**
     * icon 0 shows the message alone.
     */
    private static void show(String msg, int icon) {
        // The application context lets a toast show after the calling screen has closed.
        Context context = BaseApplication.getContext();
        // Inflated without a parent, so the layout root's own layout params are not applied.
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastText.setText(msg);
        // 0 means no icon; Android never gives a resource id of 0.
        if (icon == 0) {
            binding.toastIcon.setVisibility(View.GONE);
        } else {
            binding.toastIcon.setImageResource(icon);
        }
        // The Toast constructor needs a thread with a Looper, normally the main thread.
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

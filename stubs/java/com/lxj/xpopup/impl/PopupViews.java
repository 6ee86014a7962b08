// Stand-in for the XPopup library (com.lxj.xpopup): only what this project calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The plain views the built-in popups are made of.
 */
final class PopupViews {

    private PopupViews() {
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A white box with rounded corners.
     */
    static GradientDrawable whiteBox(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    /**
     * A bold title line; gone when the title is empty.
     */
    static TextView title(Context context, String title) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(18);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, dp(context, 8), 0, dp(context, 8));
        textView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return textView;
    }

    /**
     * A white box with the title and one row per item; a tap on a row closes the popup and
     * hands the row's index and text to the listener.
     */
    static LinearLayout list(BasePopupView popup, String title, String[] data, OnSelectListener listener) {
        Context context = popup.getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackground(whiteBox(context));
        box.setPadding(0, dp(context, 8), 0, dp(context, 8));
        box.addView(title(context, title));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextSize(16);
            row.setTextColor(Color.DKGRAY);
            row.setGravity(Gravity.CENTER);
            row.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12));
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            });
            rows.addView(row);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        box.addView(scrollView);
        return box;
    }
}

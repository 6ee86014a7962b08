/*
 * Converts dp sizes to pixels using the screen's display density.
 */
package com.example.base.tools;

import android.content.Context;

/**
 * Converts sizes between dp and px.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 makes the cast round: 1.5dp at density 3 gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

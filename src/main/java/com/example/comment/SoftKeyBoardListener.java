package com.example.comment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches an activity's visible window height and reports the soft keyboard showing or hiding
 * when that height shrinks or grows by more than a small threshold.
 */
public class SoftKeyBoardListener {
    /**
     * Height changes up to this many pixels (status or navigation bar changes) are not taken as
     * the keyboard.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    private final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * Visible height at the last layout; 0 until the first layout is seen.
     */
    private int rootViewVisibleHeight;

    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    private void onLayout() {
        Rect r = new Rect();
        // The visible frame leaves out the keyboard, so its height drops while the keyboard shows.
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first layout only records the height; nothing is reported.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        int change = rootViewVisibleHeight - visibleHeight;
        // E.g. 1800 to 1000 is a change of 800, over 200, so keyBoardShow(800).
        if (change > KEYBOARD_MIN_HEIGHT) {
            // The baseline moves only when something is reported, so small changes add up until
            // they pass 200.
            rootViewVisibleHeight = visibleHeight;
            onSoftKeyBoardChangeListener.keyBoardShow(change);
        } else if (-change > KEYBOARD_MIN_HEIGHT) {
            // E.g. 1000 back to 1800 gives -change 800, so keyBoardHide(800).
            rootViewVisibleHeight = visibleHeight;
            onSoftKeyBoardChangeListener.keyBoardHide(-change);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * @param height 键盘高度
         */
        void keyBoardShow(int height);

        /**
         * @param height 键盘高度
         */
        void keyBoardHide(int height);
    }
}

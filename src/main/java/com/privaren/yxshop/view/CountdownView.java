package com.privaren.yxshop.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of the SMS code forms. {@link #start()} turns it into a 60 second
 * countdown that shows the seconds left; it stays disabled while counting and then shows its
 * original text again.
 */
public class CountdownView extends AppCompatTextView {
    /** Length of the countdown in seconds. */
    private static final int TOTAL_SECONDS = 60;

    /**
     * The main looper makes the ticks run on the UI thread, where setText is allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CharSequence mOriginalText;
    private int mSecondsLeft;
    private boolean mCounting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Decrementing first means 60s shows at start, 59s after one second, 1s after 59
            // seconds, and the original text after 60; "0s" is never shown.
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                stop();
            } else {
                setText(mSecondsLeft + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
    }

    /**
     * Starts the countdown from 60 seconds; called again while counting it starts over.
     */
    public void start() {
        // Only saved when not already counting, so a restart does not save "42s" as the original
        // text.
        if (!mCounting) {
            mOriginalText = getText();
        }
        // Drops any pending tick, so a restart does not run two ticks per second.
        mHandler.removeCallbacks(mTick);
        mCounting = true;
        mSecondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        setText(mSecondsLeft + "s");
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Ends the countdown: the button is enabled again with its original text.
     */
    private void stop() {
        mHandler.removeCallbacks(mTick);
        mCounting = false;
        setText(mOriginalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks would otherwise keep running and keep the view through mTick after it
        // leaves the window.
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}

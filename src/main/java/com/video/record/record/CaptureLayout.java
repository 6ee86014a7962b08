/*
 * Builds its children in code, not from XML. A vertical column holds the tip text above a padded
 * row that places a text button at the start and a 72 dp capture view in the centre. Touches on
 * the capture view mark it pressed and report onPress when a finger goes down and onRelease when
 * it lifts or the gesture is cancelled. The text button's tap goes to whatever ClickListener
 * setLeftClickListener installed.
 */
package com.video.record.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.record.R;
import com.video.record.record.listener.ClickListener;

/**
 * The camera view's bottom bar: the tip above, the album button on the left and the capture button
 * in the middle, which reports when it is pressed and when it is let go.
 */
public class CaptureLayout extends LinearLayout {
    /**
     * Text is replaced through setTip; JCameraView swaps it between its normal tip and its
     * short-record tip.
     */
    private final TextView mTip;
    private final TextView mLeft;
    /**
     * May be null; the button then still shows its pressed state but reports nothing.
     */
    private CaptureListener mCaptureListener;

    public interface CaptureListener {
        void onPress();

        void onRelease();
    }

    @SuppressLint("ClickableViewAccessibility")
    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Density is rounded to a whole number, so on a 2.75 density screen every "dp" size below
        // uses 3 px per dp: the 72 dp button becomes 216 px.
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        mTip = new TextView(context);
        // Ids from R let other code find these views by id even though they are built in code.
        mTip.setId(R.id.capture_tip);
        mTip.setTextColor(Color.WHITE);
        mTip.setGravity(Gravity.CENTER);
        addView(mTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout row = new FrameLayout(context);
        row.setPadding(24 * dp, 16 * dp, 24 * dp, 16 * dp);
        mLeft = new TextView(context);
        mLeft.setId(R.id.capture_left);
        mLeft.setText("相册");
        mLeft.setTextColor(Color.WHITE);
        mLeft.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        row.addView(mLeft, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        View button = new View(context);
        button.setId(R.id.capture_button);
        button.setBackgroundResource(R.drawable.capture_button);
        // Returning true consumes the down event; a view that declined it would never get the
        // matching up, and onRelease would not fire.
        button.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
                if (mCaptureListener != null) {
                    mCaptureListener.onPress();
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                v.setPressed(false);
                if (mCaptureListener != null) {
                    mCaptureListener.onRelease();
                }
            }
            return true;
        });
        row.addView(button, new FrameLayout.LayoutParams(72 * dp, 72 * dp, Gravity.CENTER));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    /**
     * The listener is called through a lambda at tap time, so a null listener would throw when the
     * label is tapped.
     */
    public void setLeftClickListener(ClickListener listener) {
        mLeft.setOnClickListener(v -> listener.onClick());
    }

    public void setCaptureListener(CaptureListener listener) {
        mCaptureListener = listener;
    }
}

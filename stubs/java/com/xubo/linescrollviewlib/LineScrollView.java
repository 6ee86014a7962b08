/*
 * Stand-in for the LineScrollView library (com.xubo.linescrollviewlib), which no registry here
 * serves.
 */
package com.xubo.linescrollviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of lines one at a time, moving on to the next line every two seconds and starting
 * again after the last one.
 */
public class LineScrollView extends AppCompatTextView {

    private static final long INTERVAL_MS = 2000;

    private final List<String> mLines = new ArrayList<>();
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            mIndex = (mIndex + 1) % mLines.size();
            setText(mLines.get(mIndex));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public LineScrollView(Context context) {
        this(context, null);
    }

    public LineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Replaces the lines and shows the first one. */
    public void setLines(List<String> lines) {
        removeCallbacks(mNext);
        mLines.clear();
        mLines.addAll(lines);
        mIndex = 0;
        setText(mLines.isEmpty() ? "" : mLines.get(0));
        if (mLines.size() > 1) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        if (mLines.size() > 1) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}

/*
 * Stand-in for the TitleBar library (com.hjq.bar) by getActivity, which no registry here serves.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A bar on top of a screen: a left part (a back arrow, with an optional text), a title in the
 * middle and a right text. A tap on a part goes to the matching method of the
 * {@link OnTitleBarListener}.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        setMinimumHeight(dp(48));

        mLeftView = newPart(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material),
                null, null, null);
        mLeftView.setCompoundDrawablePadding(dp(4));
        mTitleView = newPart(Gravity.CENTER, padding);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mRightView = newPart(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // The layouts give the title as android:title and the right text as app:rightTitle.
        int rightTitle = getResources().getIdentifier("rightTitle", "attr", context.getPackageName());
        // Only android:title and app:rightTitle are read from the layout; the TitleBar library
        // also takes other attributes, such as a left title, icons and colours, which this stub
        // ignores.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title, rightTitle});
        mTitleView.setText(array.getText(0));
        mRightView.setText(array.getText(1));
        array.recycle();

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(this);
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(this);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(this);
            }
        });
    }

    private TextView newPart(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.parseColor("#222222"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setSingleLine(true);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence title) {
        mLeftView.setText(title);
        return this;
    }

    public TitleBar setLeftTitleColor(int color) {
        mLeftView.setTextColor(color);
        return this;
    }

    /** The size is in sp. */
    public TitleBar setLeftTitleSize(float size) {
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }
}

/*
 * A RecyclerView that, when its parent does not fix its size exactly, measures itself from its
 * content height as reported by a FlowLayoutManager and from the screen width.
 */
package com.privaren.yxshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc:  嵌套的recyclerView
 */
public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpecInt, int heightSpecInt) {
        super.onMeasure(widthSpecInt, heightSpecInt);
        // The layout manager must be a FlowLayoutManager, or this cast throws during measuring.
        FlowLayoutManager layoutManager = (FlowLayoutManager) getLayoutManager();
        int widthMode = MeasureSpec.getMode(widthSpecInt);
        int widthSize = MeasureSpec.getSize(widthSpecInt);
        int heightMode = MeasureSpec.getMode(heightSpecInt);
        int heightSize = MeasureSpec.getSize(heightSpecInt);
        // Without an EXACTLY spec, width becomes the full screen width and height the content plus
        // padding: a total height of 300 with 10 top and 10 bottom gives 320, even past an AT_MOST
        // limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : getContext().getResources().getDisplayMetrics().widthPixels;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : layoutManager.getTotalHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}

package com.privaren.yxshop.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right like words in a line, starting a new line when the next item
 * does not fit in the width left. Used for tag lists; the content height is kept in
 * {@link #getTotalHeight()} so a wrapping list can size itself to it.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /** Height of all the lines laid out, without the padding. */
    private int totalHeight = 0;
    /** How far the content is scrolled up. */
    private int verticalOffset = 0;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets the RecyclerView measure itself from the laid-out items, so a wrap_content list is as
     * tall as its lines.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is scrapped and laid out again with no recycling, so all items stay attached;
        // this suits short tag lists.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            verticalOffset = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The second condition puts an item wider than the whole line at the start of the
            // current line, so no empty line is left. E.g. in a 300 px line with items of 120 px,
            // the third one reaches 360 and wraps.
            if (left + width > right && left > getPaddingLeft()) {
                // The item does not fit: it starts the next line.
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // top includes the top padding, which is taken off here.
        totalHeight = top + lineHeight - getPaddingTop();
        // Keep the scroll position inside the new content, then apply it.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getVisibleHeight()));
        offsetChildrenVertical(-verticalOffset);
    }

    /**
     * @return the height of all lines of items, without the padding
     */
    public int getTotalHeight() {
        return totalHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This is 0 when the content fits, so nothing scrolls.
        int maxOffset = Math.max(0, totalHeight - getVisibleHeight());
        int newOffset = Math.max(0, Math.min(verticalOffset + dy, maxOffset));
        // Returning the distance actually scrolled lets RecyclerView stop a fling at either edge.
        int scrolled = newOffset - verticalOffset;
        verticalOffset = newOffset;
        // Shifting the attached views is enough, since every item is attached.
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    private int getVisibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}

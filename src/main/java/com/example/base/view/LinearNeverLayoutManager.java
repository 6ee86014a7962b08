/*
 * Linear layout manager that reports it can't scroll either way, so RecyclerView leaves drags to
 * the scroller around it.
 */
package com.example.base.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear list that never scrolls itself, for lists inside a scrolling page.
 */
public class LinearNeverLayoutManager extends LinearLayoutManager {

    public LinearNeverLayoutManager(Context context) {
        super(context);
    }

    public LinearNeverLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Both directions are off, so horizontal lists made with the three-argument constructor don't
     * scroll either.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}

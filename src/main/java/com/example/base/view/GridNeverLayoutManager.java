package com.example.base.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that never scrolls itself, for lists inside a scrolling page.
 */
public class GridNeverLayoutManager extends GridLayoutManager {

    public GridNeverLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical drags go to the scrolling parent instead.
        return false;
    }
}

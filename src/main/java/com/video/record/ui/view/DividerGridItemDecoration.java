package com.video.record.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin gaps between the cells of a grid, on the right and below each cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;

    public DividerGridItemDecoration(Context context) {
        // About 2dp rounded to whole pixels and never below 1 px, so a gap still shows at low
        // density. At density 1.5 this gives 3 px.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 2));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every cell, the last column and row included, gets the same right and bottom gap.
        outRect.set(0, 0, mSize, mSize);
    }
}

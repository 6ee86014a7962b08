package com.privaren.yxshop.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given number of pixels to the right of and below every item, so flowed tags
 * do not touch each other.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only right and bottom gaps, so the first item sits on the left edge. The gap is part of
        // the decorated size that FlowLayoutManager measures.
        outRect.set(0, 0, space, space);
    }
}

package com.kt.stardrama.widget.decotation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same offsets around every cell of a grid. With one value, each cell gets half of it on
 * every side, so neighbouring cells end up that far apart.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridDividerItemDecoration(int space) {
        // Halving is an integer division, so an odd space loses a pixel. For example, 9 gives 4
        // per side and gaps of 8.
        this(space / 2, space / 2, space / 2, space / 2);
    }

    public GridDividerItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Cells on the outside get the half space too, so with a space of 16 the grid keeps 8 at
        // its edges.
        outRect.set(left, top, right, bottom);
    }
}

/*
 * Sets a top and bottom offset for each RecyclerView item from its row. A row is the item position
 * in a plain list and the span group in a GridLayoutManager, so every cell of one grid row gets
 * the same offsets. The gap sits below each row except the last. It appears at the outer edges
 * only when hasHead or hasFoot is set.
 */
package com.kt.stardrama.widget.decotation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves divHeight of space between the rows of a vertical list or grid; hasHead adds it above
 * the first row and hasFoot below the last.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {
    private final int divHeight;
    private final boolean hasHead;
    private final boolean hasFoot;

    public DivItemDecoration(int divHeight, boolean hasHead, boolean hasFoot) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        this.hasFoot = hasFoot;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as items being removed, are skipped and outRect
        // is left as it came.
        if (position == RecyclerView.NO_POSITION) return;
        int last = state.getItemCount() - 1;
        int row = position;
        int lastRow = last;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // With 3 spans and every span size 1, position 7 is in row 2 (7 / 3), so it gets the
            // same offsets as positions 6 and 8.
            row = lookup.getSpanGroupIndex(position, grid.getSpanCount());
            lastRow = lookup.getSpanGroupIndex(last, grid.getSpanCount());
        }
        outRect.top = row == 0 && hasHead ? divHeight : 0;
        // The last row gets a bottom gap only with hasFoot, so a one-row grid with neither flag
        // gets no offsets at all.
        outRect.bottom = row != lastRow || hasFoot ? divHeight : 0;
    }
}

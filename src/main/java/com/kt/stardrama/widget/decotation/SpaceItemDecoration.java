package com.kt.stardrama.widget.decotation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space between the items of a list or grid. includeEdge also puts the space around the
 * outside; orientation is the scroll direction (RecyclerView.VERTICAL = 1, HORIZONTAL = 0). In a
 * grid, items spanning several columns are handled through the span size lookup.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int orientation;

    public SpaceItemDecoration(int space, boolean includeEdge, int orientation) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        // These defaults treat a plain list as a grid with one column.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int line = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            line = lookup.getSpanGroupIndex(position, spanCount);
        }
        // Across the scroll direction: split the space so every cell ends up the same size.
        int crossStart;
        int crossEnd;
        if (includeEdge) {
            // For example, with space 12 and 3 columns the offsets are (12,4), (8,8) and (4,12).
            // Every cell loses 16, so all cells end up the same width.
            crossStart = space - spanIndex * space / spanCount;
            crossEnd = (spanIndex + spanSize) * space / spanCount;
        } else {
            // Without the edge the same example gives (0,8), (4,4) and (8,0). Every cell loses 8
            // and the outer edges stay flush.
            crossStart = spanIndex * space / spanCount;
            crossEnd = space - (spanIndex + spanSize) * space / spanCount;
        }
        // Along the scroll direction: space between lines, and before the first and after every
        // line with the edge.
        int mainStart = (line == 0) == includeEdge ? space : 0;
        int mainEnd = includeEdge ? space : 0;
        // Any orientation other than VERTICAL is laid out as horizontal, where the cross offsets
        // become top and bottom.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(crossStart, mainStart, crossEnd, mainEnd);
        } else {
            outRect.set(mainStart, crossStart, mainEnd, crossEnd);
        }
    }
}

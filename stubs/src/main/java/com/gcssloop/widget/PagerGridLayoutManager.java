// Stand-in for the pager-layoutmanager library (com.gcssloop.widget): lays items out in pages of
// rows x columns side by side, scrolls horizontally and reports the page count and current page.
package com.gcssloop.widget;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private int offsetX;
    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;
    private RecyclerView recyclerView;
    private final Rect insets = new Rect();

    /** Only HORIZONTAL paging is supported. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // The orientation argument is never stored, so pages always run side by side, unlike the
        // library, whose manager also lays pages out vertically when asked to.
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int cellWidth() {
        return pageWidth() / columns;
    }

    private int pageSize() {
        return rows * columns;
    }

    int getPageWidth() {
        return pageWidth();
    }

    int getOffsetX() {
        return offsetX;
    }

    /** A height that is not fixed is taken from the first item: rows times its height. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        View first = recycler.getViewForPosition(0);
        calculateItemDecorationsForChild(first, insets);
        int cell = (width - getPaddingLeft() - getPaddingRight()) / columns;
        first.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cell - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, first.getLayoutParams().height, false));
        int height = (first.getMeasuredHeight() + insets.top + insets.bottom) * rows + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(first);
        setMeasuredDimension(width, View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST
                ? Math.min(height, View.MeasureSpec.getSize(heightSpec)) : height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        int pages = (count + pageSize() - 1) / pageSize();
        offsetX = Math.max(0, Math.min(offsetX, maxOffset(pages)));
        fill(recycler, count);
        if (state.isPreLayout()) return;
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) pageListener.onPageSizeChanged(pages);
        }
        updatePageIndex();
    }

    private int maxOffset(int pages) {
        return Math.max(0, (pages - 1) * pageWidth());
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        int cellW = cellWidth();
        int cellH = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; cellW > 0 && cellH > 0 && i < count; i++) {
            int page = i / pageSize();
            int row = (i % pageSize()) / columns;
            int column = i % columns;
            int left = getPaddingLeft() + page * pageWidth() + column * cellW - offsetX;
            if (left + cellW <= 0 || left >= getWidth()) continue;
            int top = getPaddingTop() + row * cellH;
            View view = recycler.getViewForPosition(i);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, cellW - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, cellH - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellW, top + cellH);
        }
        // Views that scrolled out of sight go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) recycler.recycleView(holder.itemView);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pages = (state.getItemCount() + pageSize() - 1) / pageSize();
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset(pages)));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state.getItemCount());
        updatePageIndex();
        return consumed;
    }

    private void updatePageIndex() {
        if (pageCount <= 0 || pageWidth() <= 0) return;
        int index = Math.round(offsetX / (float) pageWidth());
        if (index != pageIndex) {
            pageIndex = index;
            if (pageListener != null) pageListener.onPageSelect(index);
        }
    }

    public void smoothScrollToPage(int page) {
        if (recyclerView == null || page < 0 || page >= pageCount) return;
        recyclerView.smoothScrollBy(page * pageWidth() - offsetX, 0);
    }
}

// Stand-in for the pager-layoutmanager library (com.gcssloop.widget): makes a RecyclerView laid
// out by PagerGridLayoutManager stop on whole pages (a fling moves one page).
package com.gcssloop.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                PagerGridLayoutManager lm = manager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lm != null && lm.getPageWidth() > 0
                        && lm.getOffsetX() % lm.getPageWidth() != 0) {
                    lm.smoothScrollToPage(Math.round(lm.getOffsetX() / (float) lm.getPageWidth()));
                }
            }
        });
    }

    private PagerGridLayoutManager manager() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm instanceof PagerGridLayoutManager ? (PagerGridLayoutManager) lm : null;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        PagerGridLayoutManager lm = manager();
        if (lm == null || lm.getPageWidth() <= 0) return false;
        int page = lm.getOffsetX() / lm.getPageWidth();
        lm.smoothScrollToPage(velocityX > 0 ? page + 1 : page);
        return true;
    }
}

package com.kt.stardrama.widget.ycstatelib;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kt.stardrama.R;

/**
 * Switches a screen between its content and the error, empty-data and blank (loading) pages.
 * The content view stays where it is; {@link #getRootLayout()} is a frame the caller adds over it
 * (e.g. beside it in the same parent) that holds the state pages, inflated on first use. A view
 * with id tv_retry on the error page calls the retry listener.
 */
public class StateLayoutManager {
    private final Context context;
    private final View contentView;
    private final int errorLayoutId;
    private final int emptyDataLayoutId;
    private final int blankLayoutId;
    private final OnRetryListener onRetryListener;
    private final OnShowHideViewListener onShowHideViewListener;
    private final FrameLayout rootLayout;
    private final SparseArray<View> pages = new SparseArray<>();
    private View shownView;
    private int shownId;

    private StateLayoutManager(Builder builder) {
        context = builder.context;
        contentView = builder.contentView;
        errorLayoutId = builder.errorLayoutId;
        emptyDataLayoutId = builder.emptyDataLayoutId;
        blankLayoutId = builder.blankLayoutId;
        onRetryListener = builder.onRetryListener;
        onShowHideViewListener = builder.onShowHideViewListener;
        // A new frame with no parent; nothing appears until the caller adds it to a view
        // hierarchy.
        rootLayout = new FrameLayout(context);
        // The content counts as shown from the start, so the first state page hides it and reports
        // onHideView with the content's id.
        shownView = contentView;
        shownId = contentView != null ? contentView.getId() : View.NO_ID;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(contentView, contentView != null ? contentView.getId() : View.NO_ID);
    }

    public void showError() {
        show(page(errorLayoutId), errorLayoutId);
    }

    public void showEmptyData() {
        show(page(emptyDataLayoutId), emptyDataLayoutId);
    }

    public void showBlank() {
        show(page(blankLayoutId), blankLayoutId);
    }

    /** The page for layoutId, inflated into the root frame the first time. */
    private View page(int layoutId) {
        // 0 is the builder's default for a page that was never set, so that state shows nothing
        // and the current page stays.
        if (layoutId == 0) return null;
        View page = pages.get(layoutId);
        if (page == null) {
            // Inflated against rootLayout so the page's layout params fit a FrameLayout, but not
            // attached yet, so it is set up before it is added.
            page = LayoutInflater.from(context).inflate(layoutId, rootLayout, false);
            // Hidden until show(), so pages inflated earlier do not stack up visible.
            page.setVisibility(View.GONE);
            // The page takes its own taps, so they do not fall through to the content underneath.
            page.setClickable(true);
            // The retry view is wired only at inflation, with the listener fixed at build().
            View retry = page.findViewById(R.id.tv_retry);
            if (retry != null && onRetryListener != null) {
                retry.setOnClickListener(v -> onRetryListener.onRetry());
            }
            rootLayout.addView(page);
            // Cached by layout id: each page is inflated once, and two states given the same id
            // share one view.
            pages.put(layoutId, page);
        }
        return page;
    }

    private void show(View view, int id) {
        // A null view (no content view, or a page id of 0) changes nothing and calls no listener.
        if (view == null) return;
        // Showing the page already shown skips the hide step but still sets it visible and calls
        // onShowView again.
        if (shownView != null && shownView != view) {
            shownView.setVisibility(View.GONE);
            if (onShowHideViewListener != null) onShowHideViewListener.onHideView(shownView, shownId);
        }
        view.setVisibility(View.VISIBLE);
        shownView = view;
        shownId = id;
        if (onShowHideViewListener != null) onShowHideViewListener.onShowView(view, id);
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public interface OnNetworkListener {
        void onNetwork();
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int errorLayoutId;
        private int emptyDataLayoutId;
        private int blankLayoutId;
        private OnRetryListener onRetryListener;
        private OnShowHideViewListener onShowHideViewListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * layoutId is a layout resource id; 0 means this state has no page.
         */
        public Builder errorView(int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public Builder emptyDataView(int layoutId) {
            this.emptyDataLayoutId = layoutId;
            return this;
        }

        public Builder blankView(int layoutId) {
            this.blankLayoutId = layoutId;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            this.onRetryListener = listener;
            return this;
        }

        /** Accepted for the network-error page, which this manager has none of, so never called. */
        public Builder onNetworkListener(OnNetworkListener listener) {
            return this;
        }

        public Builder onShowHideViewListener(OnShowHideViewListener listener) {
            this.onShowHideViewListener = listener;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}

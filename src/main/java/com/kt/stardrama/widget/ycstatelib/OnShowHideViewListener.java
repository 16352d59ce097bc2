package com.kt.stardrama.widget.ycstatelib;

import android.view.View;

/**
 * Told when a state page is shown or hidden; id is the page's layout id (or the content view's id).
 */
public interface OnShowHideViewListener {
    void onShowView(View view, int id);

    /**
     * Called for the page being left, before onShowView of the next.
     */
    void onHideView(View view, int id);
}

// Stand-in for the XPopup library (com.lxj:xpopup): a centred spinner with an optional title.
// With a bound layout, the title goes to the TextView with id "tv_title" in that layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        // Only stores the title, which onCreate copies when the content is built, so a call on a
        // shown popup leaves its text unchanged, unlike XPopup, whose setTitle also updates the
        // title view.
        this.title = title;
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createContentView() {
        if (bindLayoutId != 0) return super.createContentView();
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(style == Style.ProgressBar
                ? new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge)
                : new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        box.addView(titleView);
        return box;
    }

    @Override
    protected void onCreate() {
        if (bindLayoutId != 0) {
            titleView = findViewById(getResources().getIdentifier("tv_title", "id", getContext().getPackageName()));
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}

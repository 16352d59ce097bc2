package com.kt.stardrama.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that is full size when its page is showing and shrinks to minScale as the pager
 * moves away from it; the colour follows selection.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // As enterPercent goes from 0 to 1 the scale grows from minScale to 1. For example, 0.75
        // at 0.5 gives 0.875.
        setScale(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The mirror of onEnter. For example, with 0.75, a leavePercent of 0.5 gives 0.875.
        setScale(1.0f + (minScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        // Both axes scale together, so the text keeps its proportions.
        setScaleX(scale);
        setScaleY(scale);
    }
}

/*
 * Draws page marks as a MagicIndicator navigator and moves a highlighted bar with the pager. All
 * geometry is computed on demand from circleCount, lineWith, lineHeight and radius. spacing fixes
 * the gap, startX centres the row, and barRect places a bar, even at a fractional position, into
 * the shared rect. onDraw and onTouchEvent both reuse that rect. The pager callbacks update
 * currentIndex and currentOffset and redraw, and notifyDataSetChanged remeasures after the count
 * changes.
 */
package com.kt.stardrama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page marks for a MagicIndicator: one rounded bar (lineWith x lineHeight, corner radius) per page
 * in a centred row, the current page in selectColor and the others in unSelectColor. Tapping a
 * bar reports its index to the circle click listener. With followTouch the highlight slides along
 * while the pages scroll.
 */
public class RectNavigator extends View implements IPagerNavigator {
    private int selectColor;
    private int unSelectColor;
    /**
     * Number of bars; after changing it, notifyDataSetChanged remeasures the width.
     */
    private int circleCount;
    private int radius;
    private int lineWith;
    private int lineHeight;
    private boolean followTouch = true;
    private int currentIndex;
    /**
     * Fraction from 0 to 1 scrolled from currentIndex toward the next page.
     */
    private float currentOffset;
    private OnCircleClickListener circleClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rect shared by every bar, so drawing allocates nothing; each barRect call overwrites it.
     */
    private final RectF rect = new RectF();

    public RectNavigator(Context context) {
        super(context);
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public int getUnSelectColor() {
        return unSelectColor;
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public int getLineWith() {
        return lineWith;
    }

    public void setLineWith(int lineWith) {
        this.lineWith = lineWith;
        invalidate();
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    /** Gap between two bars. */
    private int spacing() {
        // E.g. lineHeight 4 and radius 3 give a gap of 6.
        return Math.max(lineHeight, radius * 2);
    }

    private float startX() {
        // E.g. 3 bars of width 16 with gap 6 total 3*16 + 2*6 = 60; in a 100px view the row starts
        // at 20. The max keeps zero bars at a total of 0.
        int total = circleCount * lineWith + Math.max(0, circleCount - 1) * spacing();
        return (getWidth() - total) / 2f;
    }

    private void barRect(float position) {
        // Fractional positions land between bars: with the numbers above, 1.5 gives left = 20 +
        // 1.5 * 22 = 53, halfway between bar 1 and bar 2.
        float left = startX() + position * (lineWith + spacing());
        float top = (getHeight() - lineHeight) / 2f;
        rect.set(left, top, left + lineWith, top + lineHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same row width as startX plus padding; resolveSize lets the parent's constraint cap or
        // override it.
        int width = circleCount * lineWith + Math.max(0, circleCount - 1) * spacing() + getPaddingLeft() + getPaddingRight();
        int height = Math.max(lineHeight, radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(unSelectColor);
        for (int i = 0; i < circleCount; i++) {
            barRect(i);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // With no pages there is no bar to highlight.
        if (circleCount == 0) return;
        paint.setColor(selectColor);
        // When followTouch is off the offset is ignored, so the highlight jumps only on selection.
        barRect(followTouch ? currentIndex + currentOffset : currentIndex);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the default view handling.
        if (circleClickListener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < circleCount; i++) {
                barRect(i);
                // Each bar's hit zone extends half a gap to either side, so neighbouring zones
                // meet; only x is tested, and the first match wins.
                if (event.getX() >= rect.left - spacing() / 2f && event.getX() <= rect.right + spacing() / 2f) {
                    circleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the ACTION_UP
        // checked above.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // When not following, only onPageSelected moves the highlight.
        if (!followTouch) return;
        currentIndex = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // Clearing the offset snaps the highlight onto the selected bar.
        currentOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        // The measured width depends on circleCount, so a new layout pass is requested as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}

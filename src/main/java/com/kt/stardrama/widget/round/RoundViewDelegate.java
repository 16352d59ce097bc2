package com.kt.stardrama.widget.round;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded solid background with a thin stroke. A plain colour set as
 * android:background becomes the solid colour; a drawable background is kept until a setter here
 * is called.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable shape = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;

    public RoundViewDelegate(View view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        // 8 dp corners in pixels, e.g. density 3 gives 24 px.
        shape.setCornerRadius(8 * density);
        Drawable background = view.getBackground();
        if (background == null || background instanceof ColorDrawable) {
            // No background at all gives fill 0, which is fully transparent.
            backgroundColor = background == null ? 0 : ((ColorDrawable) background).getColor();
            apply();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    private void apply() {
        shape.setColor(backgroundColor);
        // A 1 dp stroke rounded to whole pixels, e.g. density 2.75 gives 3 px. strokeColor starts
        // at 0, so the stroke is invisible until setStrokeColor.
        shape.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
        // The same drawable is set each time, so every setter rewrites both fill and stroke.
        view.setBackground(shape);
    }
}

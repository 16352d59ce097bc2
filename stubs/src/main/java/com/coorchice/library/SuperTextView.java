// Stand-in for the SuperTextView library (com.github.chenBingX:SuperTextView): a TextView drawn
// on a rounded solid background. A plain colour given as android:background becomes the solid.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner is fixed at 6dp here, while the library reads it from the stv_corner
        // attribute.
        shape.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            shape.setColor(getBackground() == null ? 0 : ((ColorDrawable) getBackground()).getColor());
            setBackground(shape);
        }
    }

    public SuperTextView setSolid(int color) {
        shape.setColor(color);
        setBackground(shape);
        return this;
    }
}

/*
 * A ConstraintLayout whose background is handed to a RoundViewDelegate built after the superclass
 * constructor has applied the layout attributes, so an android:background colour is already there
 * to be taken over; colours are changed later through getDelegate().
 */
package com.kt.stardrama.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout with a rounded solid background; see {@link RoundViewDelegate}.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

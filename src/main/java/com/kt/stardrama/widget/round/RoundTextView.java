/*
 * An AppCompatTextView whose RoundViewDelegate is built after the superclass has applied the
 * layout attributes, so a background colour from XML turns into the rounded fill; getDelegate()
 * returns the delegate for later colour changes.
 */
package com.kt.stardrama.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView with a rounded solid background; see {@link RoundViewDelegate}.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

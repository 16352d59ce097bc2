/*
 * A FrameLayout that builds its RoundViewDelegate once the superclass has read the XML attributes,
 * so a plain background colour from the layout becomes the rounded fill; getDelegate() exposes it
 * for colour changes.
 */
package com.kt.stardrama.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with a rounded solid background; see {@link RoundViewDelegate}.
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

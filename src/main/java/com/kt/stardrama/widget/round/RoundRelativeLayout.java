/*
 * A RelativeLayout that creates a RoundViewDelegate after super has applied the XML attributes, so
 * the delegate sees the background from the layout and swaps a plain colour for its rounded shape;
 * use getDelegate() to change colours.
 */
package com.kt.stardrama.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout with a rounded solid background; see {@link RoundViewDelegate}.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}

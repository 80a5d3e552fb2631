/*
 * A final FrameLayout subclass that only forwards the inflation constructor and adds no behavior.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AFrameLayout extends FrameLayout {

    public AFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

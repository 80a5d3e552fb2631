/*
 * A final ProgressBar subclass that only forwards the inflation constructor and adds no behavior.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class AProgressBar extends ProgressBar {

    public AProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

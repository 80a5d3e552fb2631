/*
 * A final LinearLayout subclass that only forwards the inflation constructor and adds no behavior.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ALinearLayout extends LinearLayout {

    public ALinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

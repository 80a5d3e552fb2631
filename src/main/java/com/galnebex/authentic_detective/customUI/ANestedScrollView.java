/*
 * A final NestedScrollView subclass that only forwards the inflation constructor and adds no
 * behavior of its own.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public final class ANestedScrollView extends NestedScrollView {

    public ANestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * A final CardView subclass that only forwards the inflation constructor and adds no behavior.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class ACardView extends CardView {

    public ACardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

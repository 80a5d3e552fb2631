/*
 * A final AppCompatCheckBox subclass that only forwards the inflation constructor and adds no
 * behavior of its own.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ACheckBox extends AppCompatCheckBox {

    public ACheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * A final AppCompatImageView subclass that only forwards the inflation constructor and adds no
 * behavior of its own.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class AImageView extends AppCompatImageView {

    public AImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

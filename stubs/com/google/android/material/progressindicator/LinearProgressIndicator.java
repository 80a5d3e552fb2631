// Stand-in for Material LinearProgressIndicator (AAR-only library): the framework horizontal ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {

    public LinearProgressIndicator(Context context) {
        this(context, null);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // Uses the platform's horizontal style, not the library's own drawables.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

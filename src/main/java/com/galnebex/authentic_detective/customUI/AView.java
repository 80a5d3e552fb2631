/*
 * Plain View with no behaviour of its own; the constructor only checks that context and attrs are
 * non-null.
 */
package com.galnebex.authentic_detective.customUI;

import checks.NullChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AView extends View {
    public AView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attrs, "attrs");
    }
}

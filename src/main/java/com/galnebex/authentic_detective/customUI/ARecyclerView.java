/*
 * A RecyclerView whose touch handling can be switched off with setScrollEnabled, and it is enabled
 * by default. When disabled, it neither intercepts nor consumes touch events, so it does not
 * scroll from touch.
 */
package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ARecyclerView extends RecyclerView {

    public boolean scrollEnabled;

    public ARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Short-circuiting skips the super call entirely while disabled, so RecyclerView never
        // sees the event.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }

    public final void setScrollEnabled(boolean value) {
        scrollEnabled = value;
    }

}

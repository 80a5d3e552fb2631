// Stand-in for Material AppBarLayout (AAR-only library): a vertical bar at the top of a CoordinatorLayout that
// scrolls away with nested scrolling, down to its minimum height, and tells listeners its offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import appbar.OffsetChangedListener;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    /** The last window insets applied, or null. */
    public Object lastInsets;
    public Drawable statusBarForeground;
    private final ArrayList<OffsetChangedListener> listeners = new ArrayList<>();
    private int offset;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnOffsetChangedListener(OffsetChangedListener listener) {
        listeners.remove(listener);
    }

    /** How far the bar can scroll up: its height above its minimum height. */
    public final int getTotalScrollRange() {
        // The scroll range here is the whole height above the minimum. Material counts only the
        // children that have scroll flags.
        return Math.max(0, getHeight() - getMinimumHeight() - getTopInset());
    }

    public final int getTopInset() {
        // This is always 0 here, even when lastInsets is set. Material returns the top system
        // inset of the last insets.
        return 0;
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new Behavior();
    }

    /** Moves the bar to the given offset (0 expanded, minus the scroll range collapsed). */
    final void setOffset(int newOffset) {
        if (newOffset == offset) {
            return;
        }
        offset = newOffset;
        setTranslationY(newOffset);
        if (getParent() instanceof View) {
            ((View) getParent()).requestLayout();
        }
        for (OffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, newOffset);
        }
    }

    final int getOffset() {
        return offset;
    }

    /** Scrolls the bar away before its scrolling sibling scrolls up, and back after the sibling reaches its top. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        private AppBarLayout bar;

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** The bar's current offset. */
        public final int x() {
            return bar == null ? 0 : bar.getOffset();
        }

        /** On each layout: keeps the offset within the (new) range and tells the listeners of it, 0 when expanded. */
        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
            bar = child;
            child.offset = Math.max(-child.getTotalScrollRange(), child.offset);
            child.setTranslationY(child.offset);
            for (OffsetChangedListener listener : new ArrayList<>(child.listeners)) {
                listener.onOffsetChanged(child, child.offset);
            }
            return true;
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                View target, int axes, int type) {
            bar = child;
            return (axes & View.SCROLL_AXIS_VERTICAL) != 0 && child.getTotalScrollRange() > 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy,
                int[] consumed, int type) {
            bar = child;
            if (dy > 0) {
                consumed[1] = scroll(child, dy);
            }
        }

        @Override
        public void p(CoordinatorLayout parent, View child, View target, int dyUnconsumed, int type) {
            bar = (AppBarLayout) child;
            if (dyUnconsumed < 0) {
                scroll(bar, dyUnconsumed);
            }
        }

        /** Moves the bar by dy within its range; returns how much of dy it took. */
        private int scroll(AppBarLayout child, int dy) {
            int old = child.getOffset();
            int next = Math.max(-child.getTotalScrollRange(), Math.min(0, old - dy));
            child.setOffset(next);
            return old - next;
        }
    }

    /** Places a scrolling view just below the app bar. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {

        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (view instanceof AppBarLayout) {
                    child.offsetTopAndBottom(view.getBottom() + (int) view.getTranslationY() - child.getTop());
                    return true;
                }
            }
            return false;
        }
    }
}

// Stand-in for Material HideBottomViewOnScrollBehavior (AAR-only library): slides a bottom view out of sight
// while content scrolls up and back while it scrolls down.
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private static final long DURATION = 175;
    private boolean down;

    public HideBottomViewOnScrollBehavior() {
    }

    public HideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the view below the bottom edge. */
    public void slideDown(V child) {
        if (down) {
            return;
        }
        down = true;
        int margin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
        child.animate().cancel();
        child.animate().translationY(child.getHeight() + margin).setDuration(DURATION);
    }

    /** Slides the view back into place. */
    public void slideUp(V child) {
        if (!down) {
            return;
        }
        down = false;
        child.animate().cancel();
        // Slides back in over the same 175 ms it takes to slide out, whereas the library enters
        // more slowly.
        child.animate().translationY(0).setDuration(DURATION);
    }

    public boolean isScrolledDown() {
        return down;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target,
            int axes, int type) {
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed,
            int type) {
        // Reacts to the scroll the content asks for, whereas the library waits for the distance
        // consumed in onNestedScroll.
        if (dy > 0) {
            slideDown(child);
        } else if (dy < 0) {
            slideUp(child);
        }
    }
}

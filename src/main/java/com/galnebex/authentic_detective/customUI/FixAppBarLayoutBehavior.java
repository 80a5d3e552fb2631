/*
 * Extends the Material AppBarLayout.Behavior so that a non-touch nested scroll is stopped at the
 * edges found by comparing x() with 0 and with the total scroll range. onNestedPreScroll runs the
 * default handling first; then it and the p override both send their delta and type to
 * stopNestedScrollAtEdge. That method acts only when the target view is a NestedScrollTarget.
 */
package com.galnebex.authentic_detective.customUI;

import checks.NullChecks;

import nestedscroll.NestedScrollTarget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    /**
     * Constructor used when the behavior is named in layout XML, because CoordinatorLayout builds
     * it through this (Context, AttributeSet) signature.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int dx, int dy, int[] iArr, int i) {
        NullChecks.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        NullChecks.checkNotNullParameter(appBarLayout, "child");
        NullChecks.checkNotNullParameter(view, "target");
        NullChecks.checkNotNullParameter(iArr, "consumed");
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, dx, dy, iArr, i);
        stopNestedScrollAtEdge(dy, appBarLayout, view, i);
    }

    // Stops non-touch nested scrolling once the app bar is fully expanded or fully collapsed
    public void stopNestedScrollAtEdge(int dy, AppBarLayout appBarLayout, View view, int type) {
        if (type == 1) {
            int offset = x();
            // With a total scroll range of 200, dy = -5 with x() = 0 stops the scroll, and so does
            // dy = 12 with x() = -200. Any other pair lets the scroll continue.
            if (dy < 0 && offset == 0 || dy > 0 && offset == (-appBarLayout.getTotalScrollRange())) {
                if (view instanceof NestedScrollTarget) {
                    ((NestedScrollTarget) view).stopNestedScroll(1);
                }
            }
        }
    }

    @Override
    public void p(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        // The child is cast to AppBarLayout without a check; i goes in as the delta and i2 as the
        // type.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        NullChecks.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        NullChecks.checkNotNullParameter(view2, "target");
        stopNestedScrollAtEdge(i, appBarLayout, view2, i2);
    }
}

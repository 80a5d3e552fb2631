// Stand-in for AndroidX CoordinatorLayout (AAR-only library): a FrameLayout whose children may carry a Behavior
// (from app:layout_behavior or the child itself) that lays them out and takes part in nested scrolling.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A view that brings its own default behavior. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    /** Lays out and scrolls one child of a CoordinatorLayout. */
    public abstract static class Behavior<V extends View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Places the child after the normal layout; true when it did. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target,
                int axes, int type) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed,
                int type) {
        }

        /** Nested scroll after the target scrolled, with the distance it left unconsumed. */
        public void p(CoordinatorLayout parent, View child, View target, int dyUnconsumed, int type) {
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior behavior;
        boolean nestedScrollAccepted;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            behavior = parseBehavior(context, attrs);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }

    /** The behavior named by app:layout_behavior: a class name, relative to the app's package when it starts with a dot. */
    static Behavior parseBehavior(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        String name = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                name = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
            }
        }
        if (name == null || name.isEmpty()) {
            return null;
        }
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        }
        try {
            return (Behavior) Class.forName(name, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Children without their own layout params fill the layout here, unlike CoordinatorLayout,
     * whose default params wrap content.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams ? (LayoutParams) p : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.behavior == null && child instanceof AttachedBehavior) {
            lp.behavior = ((AttachedBehavior) child).getBehavior();
        }
    }

    /**
     * Every child is first placed as in FrameLayout, and its behavior's onLayoutChild is then
     * called with its result ignored. CoordinatorLayout differs: a behavior that returns true
     * there replaces that child's default layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (child.getVisibility() != GONE && behavior != null) {
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.nestedScrollAccepted = lp.behavior != null
                    && lp.behavior.onStartNestedScroll(this, view, child, target, axes, 0);
            accepted |= lp.nestedScrollAccepted;
        }
        return accepted;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int[] childConsumed = new int[2];
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.nestedScrollAccepted) {
                childConsumed[0] = 0;
                childConsumed[1] = 0;
                lp.behavior.onNestedPreScroll(this, view, target, dx, dy, childConsumed, 0);
                consumed[0] = dx > 0 ? Math.max(consumed[0], childConsumed[0]) : Math.min(consumed[0], childConsumed[0]);
                consumed[1] = dy > 0 ? Math.max(consumed[1], childConsumed[1]) : Math.min(consumed[1], childConsumed[1]);
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.nestedScrollAccepted) {
                // Only the vertical unconsumed distance reaches the behavior, unlike
                // CoordinatorLayout, which also passes the consumed and horizontal distances.
                lp.behavior.p(this, view, target, dyUnconsumed, 0);
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        // Behaviors that accepted the scroll are only unflagged here and never told it stopped,
        // unlike CoordinatorLayout, which calls their onStopNestedScroll.
        for (int i = 0; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).nestedScrollAccepted = false;
        }
    }
}

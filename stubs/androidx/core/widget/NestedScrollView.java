// Stand-in for AndroidX core NestedScrollView (AAR-only library): the framework ScrollView, which scrolls one child
// and takes part in nested scrolling as a child and as a parent.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import nestedscroll.NestedScrollTarget;

public class NestedScrollView extends ScrollView implements NestedScrollTarget {

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /** Stops the nested scroll in progress; a fling (type 1) is stopped where it is. */
    @Override
    public void stopNestedScroll(int type) {
        if (type == 1) {
            smoothScrollBy(0, 0);
        }
        // Ends every nested scroll whatever the type; AndroidX ends only that type's.
        stopNestedScroll();
    }
}

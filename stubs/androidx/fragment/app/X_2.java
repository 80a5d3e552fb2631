// Stand-in for a minified AndroidX Fragment transition helper (AAR-only library): a sets one visibility on every view
// of a list.
package androidx.fragment.app;

import android.view.View;

import java.util.List;

public final class X_2 {
    private X_2() {}

    /** Sets the visibility on each view of the list. */
    public static void a(int visibility, java.util.ArrayList<?> views) {
        if (views == null) return;
        for (Object view : (List<?>) views) ((View) view).setVisibility(visibility);
    }
}

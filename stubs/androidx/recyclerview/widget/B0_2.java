// Stand-in for AndroidX StaggeredGridLayoutManager.LayoutParams (AAR-only library) under its minified name; f is
// mFullSpan, an item that spans the whole row.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public class B0_2 extends RecyclerView.LayoutParams {
    /** mFullSpan */
    public boolean f;

    public B0_2(int width, int height) {
        super(width, height);
    }

    public B0_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}

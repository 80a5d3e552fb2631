// Stand-in for AndroidX SnapHelper (AAR-only library) under the minified name the code also uses; a is
// attachToRecyclerView.
package androidx.recyclerview.widget;

public abstract class z0_2 {
    /** attachToRecyclerView */
    public abstract void a(RecyclerView recyclerView);
}

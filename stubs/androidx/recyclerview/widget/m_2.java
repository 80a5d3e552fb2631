// Stand-in for AndroidX DiffUtil.DiffResult (AAR-only library) under its minified name: a is dispatchUpdatesTo,
// which brings the adapter's views up to date with its new items.
package androidx.recyclerview.widget;

public class m_2 {
    /** dispatchUpdatesTo */
    public void a(S_2<?> adapter) {
        // The library sends per-item notifications instead.
        adapter.notifyDataSetChanged();
    }
}

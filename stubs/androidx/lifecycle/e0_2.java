// Stand-in for AndroidX ViewModelStoreOwner (AAR-only library) under its minified name; t is getViewModelStore.
package androidx.lifecycle;

public interface e0_2 {
    /** getViewModelStore */
    d0_2 t();
}

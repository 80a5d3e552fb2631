// Stand-in for AndroidX LifecycleOwner (AAR-only library): anything that has a Lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

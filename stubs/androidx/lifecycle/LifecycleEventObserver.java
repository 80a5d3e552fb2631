// Stand-in for AndroidX LifecycleEventObserver (AAR-only library): told when a Lifecycle changes state.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(Lifecycle.State state);
}

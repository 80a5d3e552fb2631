// Stand-in for AndroidX FragmentViewLifecycleOwner (AAR-only library), under its minified name: the lifecycle of a
// fragment's view, destroyed when the view is.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class f0_2 implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    final Fragment fragment;

    f0_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}

// Stand-in for AndroidX FragmentController (AAR-only library): a FragmentActivity's handle on its fragment manager.
package androidx.fragment.app;

public final class FragmentController {
    private final L_2 fragmentManager;

    FragmentController(L_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public L_2 getSupportFragmentManager() {
        return fragmentManager;
    }

    /** getSupportFragmentManager under its minified name. */
    public L_2 f() {
        return fragmentManager;
    }
}

// Stand-in for AndroidX FragmentTransaction (AAR-only library): a set of add/replace/remove operations on a
// FragmentManager, run on commit.
package androidx.fragment.app;

/**
 * Offers only add, replace, remove and back-stack calls; the AndroidX class also has show, hide,
 * attach, detach and custom animations.
 */
public abstract class FragmentTransaction {

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract FragmentTransaction addToBackStack(String name);

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();
}

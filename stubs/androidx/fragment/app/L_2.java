// Stand-in for AndroidX FragmentManager (AAR-only library) under the minified name the code also uses for it: every
// fragment manager the stand-ins create is one of these.
package androidx.fragment.app;

public class L_2 extends FragmentManager {
    L_2(x_2 activity, Fragment parent) {
        super(activity, parent);
    }
}

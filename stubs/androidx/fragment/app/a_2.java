// Stand-in for AndroidX BackStackRecord (AAR-only library) under the minified name the code also uses for it.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}

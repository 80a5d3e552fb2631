// Stand-in for AndroidX core ResourcesCompat's cache lock (AAR-only library; f_2 in package C is a minified name the
// code reads): the object that guards resource lookups.
package C;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}

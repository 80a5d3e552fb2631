// Stand-in for a minified AndroidX fragment animation-info class (AAR-only library); fragment-internal work that no
// job reaches, as the FragmentManager stand-in runs no animations: d (animation finished) does nothing.
package androidx.fragment.app;

public class h_2 {
    public void d() {
    }
}

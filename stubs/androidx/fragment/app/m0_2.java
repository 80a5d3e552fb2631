// Stand-in for a minified AndroidX FragmentStateManager (AAR-only library); fragment-internal work that no job
// reaches, as the FragmentManager stand-in moves its fragments itself: c does nothing.
package androidx.fragment.app;

public class m0_2 {
    public void c() {
    }
}

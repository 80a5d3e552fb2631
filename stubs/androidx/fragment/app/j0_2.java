// Stand-in for a minified AndroidX fragment special-effects operation (AAR-only library); no job reaches it, as the
// FragmentManager stand-in runs no animations.
package androidx.fragment.app;

public class j0_2 {
}

// Stand-in for a minified AndroidX fragment animation-info class (AAR-only library); no job reaches it.
package androidx.fragment.app;

public class j_2 {
}

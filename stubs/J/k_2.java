// Stand-in for AndroidX core TextDirectionHeuristicsCompat (AAR-only library; k_2 in package J is its minified
// name): the fixed left-to-right (a) and right-to-left (b) heuristics and the first-strong one (c).
package J;

public final class k_2 {
    public static final i_2 a = (cs, count) -> false;
    public static final i_2 b = (cs, count) -> true;
    public static final j_2 c = new j_2(false);

    private k_2() {
    }
}

// Stand-in for AndroidX core TextDirectionHeuristicCompat (AAR-only library; i_2 in package J is its minified name):
// decides whether a text reads right to left.
package J;

public interface i_2 {
    /** Whether the first count characters of cs read right to left. */
    boolean o(CharSequence cs, int count);
}

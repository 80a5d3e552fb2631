// Stand-in for Guava's Ints (minified j9.b_2, AAR-bundled copy; plain): q0 is toArray.
package j9;

import java.util.Collection;

public final class b_2 {
    private b_2() {
    }

    public static int[] q0(Collection<Integer> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value;
        }
        return result;
    }
}

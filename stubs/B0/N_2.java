// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package B0;

import java.util.Random;

/** Shuffle order: a its random generator, b the shuffled indices. */
public final class N_2 {
    public final Random a;
    public final int[] b;

    public N_2(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    /** A shuffle order over count more entries. */
    public N_2 a(int count) {
        int[] order = new int[b.length + count];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        return new N_2(order, new Random(a.nextLong()));
    }
}

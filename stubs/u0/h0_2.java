// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

import java.util.List;

/** Playlist timeline: d is the window count. */
public final class h0_2 {
    public final int d;
    public final B0.N_2 e;

    public h0_2(List holders, B0.N_2 shuffleOrder) {
        this.d = holders.size();
        this.e = shuffleOrder;
    }

    /** isEmpty. */
    public boolean q() {
        return d == 0;
    }

    /** getFirstWindowIndex; -1 when empty. */
    public int a(boolean shuffleModeEnabled) {
        // Ignores shuffle, unlike media3's shuffle order.
        return q() ? -1 : 0;
    }
}

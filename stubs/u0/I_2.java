// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

import java.util.List;

/** Set-media-sources message for the playback thread. */
public final class I_2 {
    public final List a;
    public final B0.N_2 b;
    public final int c;
    public final long d;

    public I_2(List holders, B0.N_2 shuffleOrder, int windowIndex, long positionUs) {
        this.a = holders;
        this.b = shuffleOrder;
        this.c = windowIndex;
        this.d = positionUs;
    }
}

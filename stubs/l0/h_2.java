// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package l0;

import java.util.UUID;

/** Library constants; a is the nil UUID. */
public final class h_2 {
    public static final UUID a = new UUID(0L, 0L);

    private h_2() {
    }
}

// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

import android.content.Context;

/** Player builder; t is set once the player is built. */
public final class q_2 {
    public final Context a;
    public boolean t;

    public q_2(Context context) {
        this.a = context;
    }
}

// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package x0;

import I0.t_2;

/** The framework DRM; d is its default provider. */
public final class B_2 {
    public static final t_2 d = new t_2() {
    };

    private B_2() {
    }
}

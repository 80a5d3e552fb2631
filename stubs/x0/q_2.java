// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package x0;

/** DRM session manager; a is the one used when no DRM is configured. */
public class q_2 {
    public static final q_2 a = new q_2();
}

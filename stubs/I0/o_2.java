// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package I0;

/** Default extractors factory. */
public final class o_2 {
}

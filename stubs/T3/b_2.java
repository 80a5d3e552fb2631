// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package T3;

/** Illegal seek position. */
public final class b_2 extends RuntimeException {
}

// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package r0;

/** File data source factory (cache reads). */
public final class t_2 {
}

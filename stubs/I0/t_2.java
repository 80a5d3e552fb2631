// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package I0;

/** Provider of the platform DRM object for a scheme. */
public interface t_2 {
}

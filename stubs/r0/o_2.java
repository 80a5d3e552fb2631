// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package r0;

/** HTTP data source factory; e allows cross-protocol redirects, b is the user agent. */
public final class o_2 implements g_2 {
    public boolean e;
    /** The user agent. */
    public String b;
}

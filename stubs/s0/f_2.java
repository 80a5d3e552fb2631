// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package s0;

/** Cache data source factory: a the cache, b the cache read factory, c the upstream factory, d the flags. */
public final class f_2 {
    public MediaCache a;
    public r0.t_2 b;
    public r0.m_2 c;
    public int d;
}

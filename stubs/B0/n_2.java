// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package B0;

/** Masking media source around another source. */
public final class n_2 extends a_2 {
    public final a_2 a;

    public n_2(a_2 source) {
        this.a = source;
    }
}

// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

/** Uid and source of one playlist entry. */
public final class E_2 {
    public final Object a;
    public final B0.n_2 b;

    public E_2(Object uid, B0.n_2 source) {
        this.a = uid;
        this.b = source;
    }
}

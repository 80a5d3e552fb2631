// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

/** Playlist holder of one media source: a the masking source, b its uid. */
public final class b0_2 {
    public final B0.n_2 a;
    public final Object b = new Object();

    public b0_2(B0.a_2 source, boolean lazyPreparation) {
        this.a = new B0.n_2(source);
    }
}

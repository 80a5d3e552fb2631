// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package B0;

/** Progressive media source of one media item. */
public final class F_2 extends a_2 {
    public final l0.C_2 a;
    public final int b;

    /**
     * The data source, extractors, DRM and error policy are dropped here, while media3 keeps them
     * for loading.
     */
    public F_2(l0.C_2 item, s0.f_2 dataSource, N5.c_2 extractors, x0.q_2 drm, F0.h_2 loadErrorPolicy, int continueLoadingCheckInterval) {
        this.a = item;
        this.b = continueLoadingCheckInterval;
    }
}

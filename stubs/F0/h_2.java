// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package F0;

/** Default load error handling policy. */
public final class h_2 {
    public final int a;

    public h_2(int minimumLoadableRetryCount) {
        this.a = minimumLoadableRetryCount;
    }
}

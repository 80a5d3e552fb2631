// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package N5;

/** Progressive media extractor factory. */
public final class c_2 {
    public final int a;
    public final I0.o_2 b;

    public c_2(int kind, I0.o_2 extractors) {
        this.a = kind;
        this.b = extractors;
    }
}

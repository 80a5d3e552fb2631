// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

/** Playback info: a the timeline, b the playing period (b.a its uid), e the playback state. */
public final class d0_2 {
    public final h0_2 a;
    public final Period b;
    public final int e;

    public d0_2(h0_2 timeline, Period period, int state) {
        this.a = timeline;
        this.b = period;
        this.e = state;
    }

    /** copyWithPlaybackState. */
    public d0_2 g(int state) {
        return new d0_2(a, b, state);
    }

    public static final class Period {
        public final Object a;

        public Period(Object uid) {
            this.a = uid;
        }
    }
}

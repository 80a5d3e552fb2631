// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

import java.util.ArrayList;

/**
 * ExoPlayerImpl: keeps the playlist, the playback state and play-when-ready, and tells its
 * listeners when the state changes. Nothing is decoded: a prepared player with media is ready.
 */
public final class G_2 implements r_2 {
    public final q_2 a;
    public d0_2 f0;
    public int F;
    public final ArrayList o = new ArrayList();
    public B0.N_2 K = new B0.N_2(new int[0], new java.util.Random());
    public boolean p;
    public boolean E;
    public boolean playWhenReady;
    public final Internal k = new Internal();
    public final Listeners l = new Listeners();

    public G_2(q_2 builder) {
        this.a = builder;
        this.f0 = new d0_2(new h0_2(new ArrayList(), K), new d0_2.Period(new Object()), 1);
    }

    /** verifyApplicationThread. */
    public void V() {
    }

    /** getCurrentPositionUs of a playback info. */
    public long x(d0_2 info) {
        // Always 0 here; ExoPlayer gives the period's actual position.
        return 0;
    }

    /** getCurrentPosition. */
    public long t() {
        return 0;
    }

    /** maskTimelineAndPosition. */
    public d0_2 E(d0_2 info, h0_2 timeline, Object periodPosition) {
        // The position argument is ignored, and a non-empty timeline gets a new period uid on
        // every call.
        return new d0_2(timeline, timeline.q() ? info.b : new d0_2.Period(new Object()), info.e);
    }

    /** getPeriodPositionUsAfterTimelineChanged. */
    public Object F(h0_2 timeline, int windowIndex, long positionMs) {
        return null;
    }

    /** getCurrentPositionUsInternal. */
    public long u(d0_2 info) {
        return 0;
    }

    /** updatePlaybackInfo: the new info becomes current and listeners hear of a state change. */
    public void S(d0_2 info, int changeReason, int operationAcks, boolean positionDiscontinuity, int discontinuityReason,
                  long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        int previous = f0.e;
        f0 = info;
        if (previous != info.e) {
            l.notifyState(info.e);
        }
    }

    /** prepare: as on the playback thread, later, a player with media becomes ready, one without ends. */
    public void H() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (f0.e == 1) {
                S(f0.g(f0.a.q() ? 4 : 3), 0, 1, false, 0, 0, -1, false);
            }
        });
    }

    /** setPlayWhenReady. */
    public void M(boolean playWhenReady) {
        // Only stored; ExoPlayer also tells listeners that play-when-ready changed.
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void play() {
        M(true);
    }

    /** The playback thread's side: the messages it was sent. */
    public static final class Internal {
        public final PlaybackHandler h = new PlaybackHandler();
    }

    public static final class PlaybackHandler {
        public final ArrayList<Object> sent = new ArrayList<>();

        public Message a(int what, Object obj) {
            return new Message(this, what, obj);
        }
    }

    public static final class Message {
        private final PlaybackHandler target;
        public final int what;
        public final Object obj;

        Message(PlaybackHandler target, int what, Object obj) {
            this.target = target;
            this.what = what;
            this.obj = obj;
        }

        /** sendToTarget. */
        public void b() {
            target.sent.add(obj);
        }
    }

    public static final class Listeners {
        private final ArrayList<Listener> listeners = new ArrayList<>();

        /** add. */
        public void a(Listener listener) {
            listeners.add(listener);
        }

        void notifyState(int state) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }
}

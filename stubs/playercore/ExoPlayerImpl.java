// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package playercore;

import android.media.AudioTrack;
import android.view.Surface;

public final class ExoPlayerImpl implements PlayerEngine {
    public AudioTrack N;
    public final Toggle y = new Toggle();
    public final Toggle A = new Toggle();
    public final Toggle B = new Toggle();
    public final AudioFocusHelper z = new AudioFocusHelper();
    public final PlaybackInternal k = new PlaybackInternal();
    public final ListenerSet l = new ListenerSet();
    public final HandlerWrapper i = new HandlerWrapper();
    public bandwidth.BandwidthEstimator s;
    public analytics.AnalyticsSink q;
    public PlaybackState f0 = new PlaybackState();
    public Object h;
    public Surface P;
    public Object a0;

    /** verifyApplicationThread. */
    public void V() {
    }

    /** removeSurfaceCallbacks. */
    public void J() {
    }

    @Override
    public void pause() {
        y.M(false);
    }

    /**
     * Does nothing, unlike media3's ExoPlayerImpl.release, which stops playback and frees its
     * renderers and threads.
     */
    @Override
    public void release() {
    }

    public static final class Toggle {
        public boolean enabled;

        public void M(boolean enabled) {
            this.enabled = enabled;
        }

        public void j(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class ListenerSet {
        public void l(int eventFlag, Object event) {
        }

        public void k() {
        }
    }

    public static final class HandlerWrapper {
        public final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    }
}

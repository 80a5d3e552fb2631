// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package playercore;

import android.os.Looper;

public final class PlaybackInternal {
    public boolean released;
    public Looper playbackLooper = Looper.getMainLooper();
    public final Handler handler = new Handler();
    public long releaseTimeoutMs;

    /** Waits until the condition holds or the time is up. */
    public synchronized void awaitCondition(java.util.function.BooleanSupplier condition, long timeoutMs) {
    }

    public static final class Handler {
        public void d(int what) {
        }
    }
}

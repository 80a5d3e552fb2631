// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package u0;

/** The ExoPlayer interface; Listener receives its state changes. */
public interface r_2 extends player.HostFragment {
    interface Listener {
        /** state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void onPlaybackStateChanged(int state);
    }
}

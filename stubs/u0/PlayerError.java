// Stand-in for media3's ExoPlaybackException (library internals, no job reaches them).
package u0;

import l0.PlaybackError;

public class PlayerError extends PlaybackError {
    public PlayerError(String message) {
        super(message);
    }
}

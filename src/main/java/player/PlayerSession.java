package player;

import playercore.PlayerEngine;

/**
 * The one video player the feed and post screens share. currentIndex is the list position that
 * plays, -1 when none does.
 */
public final class PlayerSession {
    public static PlayerSession instance;
    public PlayerEngine player;
    public int currentIndex;

    public final void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    /** Releases the player; the session then holds none and no position plays. */
    public final void release() {
        // The null check lets release run twice; a second call only resets the index.
        if (player != null) {
            player.release();
            // Clearing the field makes a later pausePlayback do nothing.
            player = null;
        }
        currentIndex = -1;
    }
}

package app.player;

import androidx.media3.ui.PlayerView;

import app.feed.PlayerOverlayListener;
import app.feed.PostViewHolder;

/**
 * Told of the playback states of one feed post's player; when the video has ended the overlay
 * offers a replay.
 */
public final class PlayerReadyCallback {
    public final PostViewHolder holder;
    public final PlayerView playerView;
    public final PlayerOverlayListener overlay;

    public PlayerReadyCallback(PostViewHolder holder, PlayerView playerView, PlayerOverlayListener overlay) {
        this.holder = holder;
        this.playerView = playerView;
        this.overlay = overlay;
    }

    public final void onPlaybackStateChanged(int state) {
        // Only state 4, ended, shows the replay offer; every other state is ignored here.
        if (state == 4) {
            overlay.showReplay();
        }
    }
}

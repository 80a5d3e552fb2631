package app.feed;

import android.view.View;

import app.ui.binding.ScreenBinding;

/**
 * The play and replay buttons over a feed post's video.
 */
public final class PlayerOverlayListener {
    public final ScreenBinding binding;

    public PlayerOverlayListener(ScreenBinding binding) {
        this.binding = binding;
    }

    /** Playback ended: the replay button takes the play button's place. */
    public final void showReplay() {
        // GONE rather than INVISIBLE, so the replay button takes the play button's slot.
        binding.btnPlay.setVisibility(View.GONE);
        binding.btnReplay.setVisibility(View.VISIBLE);
    }
}

package app.player;

/**
 * Listens to one feed player: the manager records when it is ready, and each state goes on to the
 * post's callback.
 */
public final class PlayerEventListener implements u0.r_2.Listener {
    public final PlayerReadyCallback callback;
    public final VideoPlayerManager manager;
    public final u0.r_2 player;

    public PlayerEventListener(PlayerReadyCallback callback, VideoPlayerManager manager, u0.r_2 player) {
        this.callback = callback;
        this.manager = manager;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 3, ready, sets isPrepared before the callback runs; every state, 3 included, is
        // passed on.
        if (state == 3) {
            manager.isPrepared = true;
        }
        callback.onPlaybackStateChanged(state);
    }
}

/*
 * Starts inline video playback when the play or replay button of a post row is tapped. Action 0
 * hides btnPlay and any other action hides btnReplay. Both branches then attach the player to
 * exoPlayer through the holder with its c() value and turn on the player controls. They call
 * play() on exoPlayer's j only when j is non-null. The binding and holder are fixed at
 * construction.
 */
package app.feed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.ui.binding.ScreenBinding;

import checks.NullChecks;

import player.HostFragment;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenBinding binding;

    public final PostViewHolder holder;

    public VideoPlayClickListener(ScreenBinding binding, PostViewHolder holder, int action) {
        super();
        this.binding = binding;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ScreenBinding binding = this.binding;
                NullChecks.checkNotNullParameter(binding, "$this_with");
                PostViewHolder holder = this.holder;
                NullChecks.checkNotNullParameter(holder, "this$0");
                View btnPlay = binding.btnPlay;
                NullChecks.checkNotNullExpressionValue(btnPlay, "btnPlay");
                // The button is hidden before the player is attached, and a GONE view receives no
                // clicks, so it cannot be tapped again while it stays hidden.
                btnPlay.setVisibility(View.GONE);
                PlayerView exoPlayer = binding.exoPlayer;
                NullChecks.checkNotNullExpressionValue(exoPlayer, "exoPlayer");
                holder.attachPlayer(exoPlayer, holder.c());
                exoPlayer.setUseController(true);

                HostFragment hostFragment = exoPlayer.j;
                // When j is null, play() is skipped; the player is still attached and the controls
                // are on, but nothing is started here.
                if (hostFragment != null) {
                    hostFragment.play();
                }
                break;
            }
            default: {
                ScreenBinding binding = this.binding;
                NullChecks.checkNotNullParameter(binding, "$this_with");
                PostViewHolder holder = this.holder;
                NullChecks.checkNotNullParameter(holder, "this$0");
                View btnReplay = binding.btnReplay;
                NullChecks.checkNotNullExpressionValue(btnReplay, "btnReplay");
                // Replay differs from play only in which button is hidden; every later step
                // matches case 0.
                btnReplay.setVisibility(View.GONE);
                PlayerView exoPlayer = binding.exoPlayer;
                NullChecks.checkNotNullExpressionValue(exoPlayer, "exoPlayer");
                holder.attachPlayer(exoPlayer, holder.c());
                exoPlayer.setUseController(true);

                HostFragment hostFragment = exoPlayer.j;
                if (hostFragment != null) {
                    hostFragment.play();
                }

                break;
            }
        }

    }
}

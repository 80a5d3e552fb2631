package app.forum;

import android.view.View;

import app.ui.binding.DetailBinding;

/**
 * Restores the static thumbs icon and hides the animation; kind 0 is the up-vote, any other kind
 * the down-vote.
 */
public final class ThumbsResetRunnable implements Runnable {
    public final int kind;
    public final DetailBinding binding;

    public ThumbsResetRunnable(DetailBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View ivThumbsUp = binding.ivThumbsUp;
                ivThumbsUp.setVisibility(0);
                View thumbsUpGif = binding.thumbsUpGif;
                thumbsUpGif.setVisibility(8);
                return;
            }
            default: {
                View ivThumbsDown = binding.ivThumbsDown;
                ivThumbsDown.setVisibility(0);
                View thumbsDownGif = binding.thumbsDownGif;
                thumbsDownGif.setVisibility(8);
                return;
            }
        }
    }
}

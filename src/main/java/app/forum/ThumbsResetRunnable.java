/*
 * Swaps a vote button from its animation image back to the static icon; VoteClickListener posts it
 * one second after a vote is cast.
 */
package app.forum;

import android.view.View;

import app.ui.binding.DetailBinding;

public final class ThumbsResetRunnable implements Runnable {
    public final int kind;
    public final DetailBinding binding;

    public ThumbsResetRunnable(DetailBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Kind 0 resets the thumbs-up pair and any other value resets the thumbs-down pair.
        // Visibility 0 shows the icon (VISIBLE) and 8 removes the animation (GONE), while the
        // selection state is left untouched.
        switch (kind) {
            case 0: {
                View ivThumbsUp = binding.imageK;
                ivThumbsUp.setVisibility(0);
                View thumbsUpGif = binding.imageK0;
                thumbsUpGif.setVisibility(8);
                return;
            }
            default: {
                View ivThumbsDown = binding.imageH;
                ivThumbsDown.setVisibility(0);
                View thumbsDownGif = binding.imageJ0;
                thumbsDownGif.setVisibility(8);
                return;
            }
        }
    }
}

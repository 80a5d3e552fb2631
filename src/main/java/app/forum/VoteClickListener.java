/*
 * Handles taps on a post's vote and reaction buttons and updates the row optimistically. Kind 0 is
 * the up-vote, kind 1 the down-vote and any other kind the reaction toggle. A vote first tells the
 * adapter's listener, then flips the button's selected state and adjusts the post's count and its
 * label. It also clears an opposite vote that was selected, so after a tap at most one of the two
 * stays selected. Casting a vote shows an animation and posts a ThumbsResetRunnable that restores
 * the static icon one second later on the main thread.
 */
package app.forum;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

import app.ui.binding.DetailBinding;
import listeners.CommentActionListener;
import network.NetworkUtils;

public final class VoteClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailBinding binding;
    public final PostAdapter groupView;
    public final Post post;
    public final v0_2 holder;

    public VoteClickListener(DetailBinding binding, PostAdapter groupView, Post post, v0_2 holder, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.groupView = groupView;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                // Nothing happens, not even the listener call, when NetworkUtils.isBlocked returns
                // true for the card root.
                if (!NetworkUtils.isBlocked(binding.cardRoot)) {
                    int position = holder.c();
                    // The listener is told with code 31 before any local change, whether the vote
                    // is being added or removed.
                    groupView.listener.onItemClick(position, 31, post);
                    View ivThumbsUp = binding.imageK;
                    boolean selected = ivThumbsUp.isSelected();
                    TextView tvUpVoteCount = binding.textZ0;
                    AImageView thumbsUpGif = binding.imageK0;
                    if (selected) {
                        ivThumbsUp.setSelected(false);
                        thumbsUpGif.setVisibility(8);
                        ivThumbsUp.setVisibility(0);
                        Integer upVoteCountInt = post.getUpVoteCountInt();
                        // Removing a vote treats a null count as 1, so the result is 0; otherwise
                        // 5 becomes 4.
                        post.setUpVoteCount((upVoteCountInt != null ? upVoteCountInt.intValue() : 1) - 1);
                        tvUpVoteCount.setText(post.getUpVoteCount());
                    } else {
                        // The static icon is hidden before selection is set and the animation view
                        // is shown, so only one of the pair is visible.
                        ivThumbsUp.setVisibility(8);
                        ivThumbsUp.setSelected(true);
                        thumbsUpGif.setVisibility(0);
                        NetworkUtils.playUpVoteAnimation(thumbsUpGif);
                        Integer upVoteCountInt = post.getUpVoteCountInt();
                        // Adding a vote treats a null count as 0, giving 1; otherwise 4 becomes 5.
                        post.setUpVoteCount((upVoteCountInt != null ? upVoteCountInt.intValue() : 0) + 1);
                        tvUpVoteCount.setText(post.getUpVoteCount());
                        // The icon stays selected after the reset; only the images are swapped
                        // back.
                        new Handler(Looper.getMainLooper()).postDelayed(new ThumbsResetRunnable(binding, 0), 1000L);
                    }
                    View ivThumbsDown = binding.imageH;
                    // An up-vote cancels a selected down-vote, lowering the down count by one with
                    // the same null-as-1 rule.
                    if (ivThumbsDown.isSelected()) {
                        ivThumbsDown.setSelected(false);
                        ivThumbsDown.setVisibility(0);
                        View thumbsDownGif = binding.imageJ0;
                        thumbsDownGif.setVisibility(8);
                        Integer downVoteCountInt = post.getDownVoteCountInt();
                        post.setDownVoteCount((downVoteCountInt != null ? downVoteCountInt.intValue() : 1) - 1);
                        binding.textR0.setText(post.getDownVoteCount());
                    }
                }
                return;
            case 1:
                if (!NetworkUtils.isBlocked(binding.cardRoot)) {
                    int position = holder.c();
                    // Mirrors the up-vote path, using code 32, the down-vote views and counts, and
                    // reset kind 1.
                    groupView.listener.onItemClick(position, 32, post);
                    View ivThumbsDown = binding.imageH;
                    boolean selected = ivThumbsDown.isSelected();
                    TextView tvDownVoteCount = binding.textR0;
                    AImageView thumbsDownGif = binding.imageJ0;
                    if (selected) {
                        ivThumbsDown.setSelected(false);
                        thumbsDownGif.setVisibility(8);
                        ivThumbsDown.setVisibility(0);
                        Integer downVoteCountInt = post.getDownVoteCountInt();
                        post.setDownVoteCount((downVoteCountInt != null ? downVoteCountInt.intValue() : 1) - 1);
                        tvDownVoteCount.setText(post.getDownVoteCount());
                    } else {
                        ivThumbsDown.setVisibility(8);
                        ivThumbsDown.setSelected(true);
                        thumbsDownGif.setVisibility(0);
                        NetworkUtils.playDownVoteAnimation(thumbsDownGif);
                        Integer downVoteCountInt = post.getDownVoteCountInt();
                        post.setDownVoteCount((downVoteCountInt != null ? downVoteCountInt.intValue() : 0) + 1);
                        tvDownVoteCount.setText(post.getDownVoteCount());
                        new Handler(Looper.getMainLooper()).postDelayed(new ThumbsResetRunnable(binding, 1), 1000L);
                    }
                    View ivThumbsUp = binding.imageK;
                    // A down-vote cancels a selected up-vote the same way.
                    if (ivThumbsUp.isSelected()) {
                        ivThumbsUp.setSelected(false);
                        ivThumbsUp.setVisibility(0);
                        View thumbsUpGif = binding.imageK0;
                        thumbsUpGif.setVisibility(8);
                        Integer upVoteCountInt = post.getUpVoteCountInt();
                        post.setUpVoteCount((upVoteCountInt != null ? upVoteCountInt.intValue() : 1) - 1);
                        binding.textZ0.setText(post.getUpVoteCount());
                    }
                }
                return;
            default: {
                View tvReactionEmoji = binding.textT0;
                int visibility = tvReactionEmoji.getVisibility();
                CommentActionListener listener = groupView.listener;
                int position;
                ReactionsTypes types;
                // A visible emoji label (0 is View.VISIBLE) makes the tap request NO_REACTION,
                // while a hidden or gone one requests HEART. No local state changes here, and
                // isBlocked is not checked.
                if (visibility == 0) {
                    position = holder.c();
                    types = ReactionsTypes.NO_REACTION;
                } else {
                    position = holder.c();
                    types = ReactionsTypes.HEART;
                }
                listener.onReactionClick(post, position, types);
                return;
            }
        }
    }

}

/*
 * Turns taps in the add post screen's lists into changes on the shared AddPostActivity. For kinds
 * below 2, each click constructs a new MentionActionListener with the same kind and passes the
 * arguments on unchanged. For other kinds, the click either stores the tapped position on the
 * activity's pollPosition and opens the image picker, or reveals the add options view.
 */
package app.forum.addpost;

import android.view.View;

import app.ui.binding.FormBinding;
import app.ui.launchers.BaseImagePickerActivity;
import listeners.CommentActionListener;
import app.util.ListenerDefaults;
import checks.NullChecks;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

/**
 * Listener for the add post screen, by kind: 0 the photo grid and 1 the mention suggestions, whose
 * taps are handled as MentionActionListener's types 0 and 1; 2 (the default) the poll options.
 * Only onItemClick does work of its own, and the other callbacks go to the shared defaults.
 */
public final class AddPostCallbacks implements CommentActionListener {
    public final AddPostActivity activity;
    public final int kind;

    public AddPostCallbacks(AddPostActivity activity) {
        // Any kind of 2 or more runs the poll option branch of onItemClick.
        this(activity, 2);
    }

    public AddPostCallbacks(AddPostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int commentPosition, int actionType, Object data) {
        // Negative kinds also pass this test and are handed to MentionActionListener with that
        // kind.
        if (kind < 2) {
            new MentionActionListener(activity, kind).onItemClick(commentPosition, actionType, data);
            return;
        }
        // The cast throws ClassCastException for a non-ArrayList value and the null check guards
        // against null, both before any action runs, even though neither branch below reads data.
        NullChecks.checkNotNullParameter((ArrayList) data, "t");
        AddPostActivity addPostActivity = this.activity;
        if (actionType == 19) {
            // Saved on the activity because the picker call below receives no position of its own.
            addPostActivity.pollPosition = commentPosition;
            BaseImagePickerActivity.showPickerDialog(addPostActivity, false, 0, 0, 15);
        } else if (actionType == 20) {
            FormBinding formBinding = addPostActivity.binding;
            if (formBinding != null) {
                View initForm = formBinding.textC;
                NullChecks.checkNotNullExpressionValue(initForm, "btnAddOptions");
                // 0 is View.VISIBLE, so this shows the add options button.
                initForm.setVisibility(0);
            } else {
                // A binding that has not been set throws here instead of the tap being skipped.
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onItemViewClick(View view, Object obj) {
        ListenerDefaults.handleViewAction(view);
    }

    @Override
    public final void onMentionClick(MentionableUser mentionableUser) {
        ListenerDefaults.handleMention(mentionableUser);
    }

    @Override
    public final void onPostClick(Post post, int i, int i2) {
        ListenerDefaults.handlePostAction(post);
    }

    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {
        ListenerDefaults.handleReaction(post, reactionsTypes);
    }
}

/*
 * Reacts to list events on the edit-post screen for two kinds. Kind 0 handles the add-photo action
 * by opening the image picker with the remaining photo capacity. Every other kind adds the chosen
 * MentionableUser to the description's mention builder. Mention, post, reaction and item-view
 * events go to the ImageLoader helpers the same way for both kinds, and onItemEvent does nothing
 * beyond casting.
 */
package app.forum.post;

import android.view.View;

import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import app.ui.adapter.LikeUsersAdapter;

import mentions.ContactUsBinding;

import helpers.ImageLoader;
import app.ui.launchers.BaseImagePickerActivity;
import listeners.CommentActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class EditPostMentionCallback implements CommentActionListener {
    public final EditPostActivity activity;
    public final int kind;

    /**
     * Note the argument order: activity first, then kind.
     */
    public EditPostMentionCallback(EditPostActivity editPostActivity, int i) {
        this.kind = i;
        this.activity = editPostActivity;
    }

    @Override // app.listeners.CommentActionListener
    public final void onItemClick(int i, int i2, Object obj) {
        EditPostActivity editPostActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast requires a String payload; any other object throws ClassCastException,
                // and null passes the cast but fails the null check.
                Intrinsics.checkNotNullParameter((String) obj, "t");
                // Both adapterPhotos reads throw UninitializedPropertyAccessException if the photo
                // adapter hasn't been set on the activity yet.
                LikeUsersAdapter adapterPhotos = editPostActivity.adapterPhotos;
                if (adapterPhotos == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPhotos");
                    throw null;
                }
                // Counts both the primary and the secondary photo lists. For example, 3 primary
                // and 5 secondary photos leave 20 - 8 = 12 picks, and 20 or more photos give a
                // count of zero or less.
                int size = ((ArrayList) adapterPhotos.primaryItems).size();
                LikeUsersAdapter adapterPhotos2 = editPostActivity.adapterPhotos;
                if (adapterPhotos2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPhotos");
                    throw null;
                }
                // only the slots left out of 20 photos can be picked
                BaseImagePickerActivity.openImagePicker(editPostActivity, false, 20 - (((ArrayList) adapterPhotos2.secondaryItems).size() + size), 0, 13);
                return;
            default:
                // Default kind: the payload must be a MentionableUser, which is appended to the
                // description's mention builder; this throws if descMentionBuilder isn't set yet.
                MentionableUser mentionableUser = (MentionableUser) obj;
                Intrinsics.checkNotNullParameter(mentionableUser, "t");
                ContactUsBinding descMentionBuilder = editPostActivity.descMentionBuilder;
                if (descMentionBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descMentionBuilder");
                    throw null;
                }
                descMentionBuilder.addMention(mentionableUser);
                return;
        }
    }

    @Override // app.listeners.CommentActionListener
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        // Neither kind reacts to item events; the casts only enforce the payload type and throw
        // ClassCastException on a mismatched object.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                return;
            default:
                MentionableUser mentionableUser = (MentionableUser) obj;
                return;
        }
    }

    @Override // app.listeners.CommentActionListener
    public final void onItemViewClick(View view, Object obj) {
        // Both kinds cast the payload and let ImageLoader.handleItemView deal with the view; the
        // object itself isn't used.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                ImageLoader.handleItemView(view);
                return;
            default:
                MentionableUser mentionableUser = (MentionableUser) obj;
                ImageLoader.handleItemView(view);
                return;
        }
    }

    @Override // app.listeners.CommentActionListener
    public final void onMentionClick(MentionableUser mentionableUser) {
        // This callback and the two after it ignore kind and forward straight to ImageLoader, so
        // both kinds behave identically here.
        switch (this.kind) {
            case 0:
                ImageLoader.handleMentionUser(mentionableUser);
                return;
            default:
                ImageLoader.handleMentionUser(mentionableUser);
                return;
        }
    }

    @Override // app.listeners.CommentActionListener
    public final void onPostClick(Post post, int i, int i2) {
        switch (this.kind) {
            case 0:
                ImageLoader.handlePostClick(post);
                return;
            default:
                ImageLoader.handlePostClick(post);
                return;
        }
    }

    @Override // app.listeners.CommentActionListener
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {
        switch (this.kind) {
            case 0:
                ImageLoader.handleReaction(post, reactionsTypes);
                return;
            default:
                ImageLoader.handleReaction(post, reactionsTypes);
                return;
        }
    }
}

/*
 * Routes list callbacks from the add-post screen to actions, with type choosing the item payload:
 * 0 means an image item given as a String, and any other value means a MentionableUser. An item
 * click either opens the image picker, limited by how many images the photo adapter already holds,
 * or adds the clicked user as a mention. Preview, profile, post and reaction callbacks go to
 * ImageLoader in the same way for both types.
 */
package app.forum.addpost;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;
import listeners.CommentActionListener;
import mentions.ContactUsBinding;
import app.ui.launchers.BaseImagePickerActivity;
import helpers.ImageLoader;
import checks.NullChecks;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

public final class MentionActionListener implements CommentActionListener {
    /**
     * Must match the payload the owning list sends, because the casts below throw
     * ClassCastException otherwise.
     */
    public final int type;
    public final AddPostActivity activity;

    public MentionActionListener(AddPostActivity addPostActivity, int i) {
        this.type = i;
        this.activity = addPostActivity;
    }

    @Override
    public final void onItemClick(int i, int i2, Object obj) {
        switch (this.type) {
            case 0:
                // The cast and the null check require a non-null String payload, but the string
                // itself is not used after that.
                NullChecks.checkNotNullParameter((String) obj, "t");
                ForumAdapter forumAdapter = this.activity.adapterPhotos;
                if (forumAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                    throw null;
                }
                // The count passed is 20 minus the photos already in adapterPhotos. For example, 3
                // photos give 17, and 20 or more photos give zero or a negative number.
                BaseImagePickerActivity.showPickerDialog(this.activity, false, 20 - forumAdapter.getItems().size(), 0, 13);
                break;
            default:
                MentionableUser user = (MentionableUser) obj;
                NullChecks.checkNotNullParameter(user, "t");
                // Throws if the activity has not yet set mentionWatcher.
                ContactUsBinding mentionBuilder = this.activity.mentionWatcher;
                if (mentionBuilder == null) {
                    NullChecks.throwUninitializedPropertyAccessException("descMentionBuilder");
                    throw null;
                }
                mentionBuilder.addMention(user);
                break;
        }
    }

    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                return;
            default:
                MentionableUser mentionableUser = (MentionableUser) obj;
                return;
        }
    }

    @Override
    public final void onItemViewClick(View view, Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                ImageLoader.openPreview(view);
                break;
            default:
                MentionableUser mentionableUser = (MentionableUser) obj;
                ImageLoader.openPreview(view);
                break;
        }
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        // Both branches are identical here and in the two callbacks below, so type matters only in
        // the three methods above.
        switch (this.type) {
            case 0:
                ImageLoader.openProfile(user);
                break;
            default:
                ImageLoader.openProfile(user);
                break;
        }
    }

    @Override
    public final void onPostClick(Post post, int i, int i2) {
        switch (this.type) {
            case 0:
                ImageLoader.openPost(post);
                break;
            default:
                ImageLoader.openPost(post);
                break;
        }
    }

    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {
        switch (this.type) {
            case 0:
                ImageLoader.showReactions(post, reactionsTypes);
                break;
            default:
                ImageLoader.showReactions(post, reactionsTypes);
                break;
        }
    }
}

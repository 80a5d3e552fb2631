/*
 * Runs when a dialog of AddPostActivity is dismissed, with mode choosing the follow-up. Mode 0
 * either closes the screen for a pending group post or opens the group's profile and asks it to
 * show the recent post. Any other mode falls back to a text post when no post type has been
 * chosen.
 */
package app.forum.addpost;

import android.content.DialogInterface;
import android.os.Bundle;

import navigation.ActivityNavigator;
import checks.NullChecks;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.model.enums.PostTypes;

public final class PostDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final AddPostActivity activity;

    public PostDismissListener(AddPostActivity addPostActivity, int i) {
        this.mode = i;
        this.activity = addPostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                int i;
                AddPostActivity addPostActivity = this.activity;
                i = AddPostActivity.DEFAULT_POST_INDEX;
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                // For a pending post the activity just finishes and no navigation happens.
                if (addPostActivity.groupProfile.isPendingPost()) {
                    addPostActivity.finish();
                    break;
                }
                Bundle bundle = new Bundle();
                // The extras pass the group's ID and a true SHOW_RECENT_POST_EXTRAS flag to
                // ActivityGroupProfile.
                bundle.putString("GROUP_ID_EXTRAS", addPostActivity.groupProfile.getID());
                bundle.putBoolean("SHOW_RECENT_POST_EXTRAS", true);
                ActivityNavigator.openActivity(addPostActivity, ActivityGroupProfile.class, true, bundle);
                break;
            default:
                AddPostActivity addPostActivity2 = this.activity;
                i = AddPostActivity.DEFAULT_POST_INDEX;
                NullChecks.checkNotNullParameter(addPostActivity2, "this$0");
                // A postType of -1 means the type dialog was dismissed without a choice: back to a text post.
                if (addPostActivity2.postType == -1) {
                    // The assignment runs first, so postType and the shown section both become the
                    // text type's id.
                    addPostActivity2.showPostTypeSection(addPostActivity2.postType = PostTypes.TEXT.getId());
                    break;
                }
                // Any other postType leaves the screen unchanged.
                break;
        }
    }
}

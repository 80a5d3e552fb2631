package app.dashboard;

import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;
import navigation.ActivityNavigator;

/**
 * Taps on the home tab's lists: kind 0 is the verified sellers row (ListItemCallback's: action 10 opens
 * the seller's business profile, 11 the website), kind 1 the popular groups row (action 0 opens the group).
 */
public final class AdapterClickCallback implements CommentActionListener {
    public final DashboardFragment fragment;
    public final int kind;

    public AdapterClickCallback(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, int action, Object item) {
        // The bundle is built on every tap but filled only when a group opens.
        Bundle bundle = new Bundle();
        if (kind == 0) {
            // Kind 0 passes every tap to a new ListItemCallback of kind 0.
            new ListItemCallback(fragment, 0).onItemClick(position, action, item);
        } else if (action == 0) {
            bundle.putString("GROUP_ID_EXTRAS", ((GroupProfile) item).getID());
            ActivityNavigator.openActivity(fragment.q0(), ActivityGroupProfile.class, false, bundle);
        }
    }

    /**
     * The remaining listener events are ignored on these rows.
     */
    @Override
    public final void onItemEvent(Object item, int position, int action, int first, int second) {
    }

    @Override
    public final void onItemViewClick(View view, Object item) {
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
    }

    @Override
    public final void onPostClick(Post post, int position, int action) {
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes type) {
    }
}

package groups;

import android.view.View;

import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;

/**
 * Buttons of the post-to screen: kind 0 goes back, any other kind is "see more", which shows every
 * joined group instead of the first three and hides itself.
 */
public final class PostToClickListener implements View.OnClickListener {
    public final PostToActivity activity;
    public final int kind;

    public PostToClickListener(PostToActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.goBack();
            return;
        }
        // Set before the list is swapped.
        activity.initialized = true;
        // The button hides itself, so "see more" acts once per screen.
        view.setVisibility(View.GONE);
        // The adapter now holds joinedGroups itself, not a copy.
        activity.adapter.setItems(activity.joinedGroups);
    }
}

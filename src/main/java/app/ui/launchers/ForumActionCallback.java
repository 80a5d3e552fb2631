/*
 * Comment-action listener reused for three forum lists, with kind deciding how an item click opens
 * its target: kind 0 opens a ForumCategories item as a category, kind 1 opens a GroupProfile by
 * its ID, and any other kind opens a RecentViewedGroups entry by its id. The remaining callbacks
 * do not depend on kind: item events are ignored, and view, mention, post and reaction clicks are
 * handed straight to ImageLoader helpers.
 */
package app.ui.launchers;

import android.view.View;

import helpers.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import listeners.CommentActionListener;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.group.recentViewd.RecentViewedGroups;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

public final class ForumActionCallback implements CommentActionListener {
    public final BaseActivity host;
    public final int kind;

    public ForumActionCallback(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(int position, int tag, Object item) {
        BaseActivity host = this.host;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "t");
                host.openCategory((ForumCategories) item);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(item, "t");
                host.openGroup(((GroupProfile) item).getID());
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "t");
                host.openGroup(((RecentViewedGroups) item).getId());
                return;
        }
    }

    @Override
    public final void onItemEvent(Object item, int first, int second, int third, int fourth) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * All branches are identical, so a view click behaves the same whatever the kind.
     */
    @Override
    public final void onItemViewClick(View view, Object item) {
        switch (kind) {
            case 0:
                ImageLoader.showView(view);
                return;
            case 1:
                ImageLoader.showView(view);
                return;
            default:
                ImageLoader.showView(view);
                return;
        }
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        switch (kind) {
            case 0:
                ImageLoader.openUserProfile(user);
                return;
            case 1:
                ImageLoader.openUserProfile(user);
                return;
            default:
                ImageLoader.openUserProfile(user);
                return;
        }
    }

    @Override
    public final void onPostClick(Post post, int position, int view) {
        switch (kind) {
            case 0:
                ImageLoader.openPost(post);
                return;
            case 1:
                ImageLoader.openPost(post);
                return;
            default:
                ImageLoader.openPost(post);
                return;
        }
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes type) {
        switch (kind) {
            case 0:
                ImageLoader.reactToPost(post, type);
                return;
            case 1:
                ImageLoader.reactToPost(post, type);
                return;
            default:
                ImageLoader.reactToPost(post, type);
                return;
        }
    }
}

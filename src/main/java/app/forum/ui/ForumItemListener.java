/*
 * Receives item callbacks from the forum adapters and branches on a kind fixed at construction.
 * Kind 0 treats items as GroupProfile and opens that group's fragment; every other kind treats
 * items as ForumCategories, selects the category and loads its posts. The remaining callbacks go
 * to the same ImageLoader helper for either kind. The item argument is cast according to kind, so
 * an item of the wrong type throws ClassCastException.
 */
package app.forum.ui;

import checks.NullChecks;

import helpers.ImageLoader;

import app.forum.group.GroupFragment;
import app.ui.binding.FragmentForumBinding;

import android.view.View;

import androidx.fragment.app.L_2;
import androidx.fragment.app.u_2;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import kotlin.Pair;

import listeners.CommentActionListener;

public final class ForumItemListener implements CommentActionListener {

    /**
     * 0 handles group items; any other value handles category items.
     */
    public final int kind;

    public final ForumHomeFragment fragment;

    public ForumItemListener(ForumHomeFragment forumHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = forumHomeFragment;
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onItemClick(int position, int action, Object item) {
        int currentKind = this.kind;
        ForumHomeFragment forumHomeFragment = this.fragment;
        switch (currentKind) {
            case 0:
                GroupProfile groupProfile = (GroupProfile) item;
                NullChecks.checkNotNullParameter(groupProfile, "t");
                // Only action 0 opens a group; any other action value is ignored.
                if (action == 0) {
                    // The new fragment receives only the group's ID, stored under the key
                    // GROUP_ID_EXTRAS.
                    u_2 groupFragment = new GroupFragment();
                    Pair[] pairArr = new Pair[1];
                    String id = groupProfile.getID();
                    pairArr[0] = new Pair("GROUP_ID_EXTRAS", id);
                    groupFragment.o0(NullChecks.bundleOf(pairArr));
                    L_2 parentFragmentManager = forumHomeFragment.C();
                    parentFragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                    transaction.j(2131362721, groupFragment, null);
                    transaction.c("GroupProfile");
                    transaction.e(false);
                    return;
                }
                return;
            default:
                // A category click marks the category as chosen and requests page 1 of its posts
                // with reload true. Unlike onCategorySelected, it does not change the strip's
                // highlight.
                ForumCategories forumCategories = (ForumCategories) item;
                NullChecks.checkNotNullParameter(forumCategories, "t");
                FragmentForumBinding fragmentForumBinding = forumHomeFragment.binding;
                if (fragmentForumBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentForumBinding.tabAll.setSelected(false);
                forumHomeFragment.selectedCategory = forumCategories;
                CategoryPostsPresenter categoryPostsPresenter = forumHomeFragment.presenter;
                if (categoryPostsPresenter != null) {
                    categoryPostsPresenter.loadCategoryPosts(1, forumHomeFragment.r0(), forumCategories.getID(), true);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
        }
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onItemEvent(Object item, int first, int second, int third, int fourth) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                GroupProfile groupProfile = (GroupProfile) item;
                return;
            default:
                ForumCategories forumCategories = (ForumCategories) item;
                return;
        }
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onItemViewClick(View view, Object item) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                GroupProfile groupProfile = (GroupProfile) item;
                ImageLoader.handleViewClick(view);
                return;
            default:
                ForumCategories forumCategories = (ForumCategories) item;
                ImageLoader.handleViewClick(view);
                return;
        }
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onMentionClick(MentionableUser mentionableUser) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                ImageLoader.handleMentionClick(mentionableUser);
                return;
            default:
                ImageLoader.handleMentionClick(mentionableUser);
                return;
        }
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onPostClick(Post post, int position, int action) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                ImageLoader.handlePostClick(post);
                return;
            default:
                ImageLoader.handlePostClick(post);
                return;
        }
    }

    @Override // app.forum.listeners.CommentActionListener
    public final void onReactionClick(Post post, int position, ReactionsTypes reactionsTypes) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                ImageLoader.handleReactionClick(post, reactionsTypes);
                return;
            default:
                ImageLoader.handleReactionClick(post, reactionsTypes);
                return;
        }
    }
}

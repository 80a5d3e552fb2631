/*
 * Routes list callbacks from the search screen's adapters, and kind decides how each callback
 * treats its item. Kind 0 treats items as GroupProfile and opens the group profile screen. Kind 1
 * and any other value treat items as MentionableUser and, through openUserProfile, record the user
 * in the activity's recent-users adapter before opening the guest profile screen. View, mention,
 * post and reaction callbacks make the same ImageLoader call for every kind. Items are cast to the
 * type the kind implies, so a listener built with a kind that does not match its adapter's items
 * throws ClassCastException.
 */
package app.search;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.os.Bundle;
import android.view.View;

import app.adapters.PaginatedAdapter;

import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

import session.SessionHelper;

public final class ClickListener implements CommentActionListener {
    /**
     * Set at construction and final: 0 means group items, any other value means user items.
     */
    public final int kind;
    /**
     * The screen that serves as the navigation context and owns recentUsersAdapter.
     */
    public final MainSearchActivity activity;

    public ClickListener(MainSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // listeners.CommentActionListener
    public final void onItemClick(int position, int index, Object t) {
        // For a group item, the ID travels as the GROUP_ID_EXTRAS string to the group profile
        // screen. Position and index are passed on only for user items.
        switch (this.kind) {
            case 0:
                GroupProfile t2 = (GroupProfile) t;
                // A cast succeeds on null, so the null check runs after the cast but before getID
                // is read.
                NullChecks.requireNonNullParam(t2, "t");
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_ID_EXTRAS", t2.getID());
                ActivityNavigator.startActivity(this.activity, ActivityGroupProfile.class, false, bundle);
                return;
            // Kind 1 and the default branch take the same path, and both cast the item to
            // MentionableUser.
            case 1:
                openUserProfile((MentionableUser) t, position, index);
                return;
            default:
                openUserProfile((MentionableUser) t, position, index);
                return;
        }
    }

    @Override // listeners.CommentActionListener
    public final void onItemEvent(Object t, int position, int index, int index2, int index3) {
        // Only the casts run here, so an item of the wrong type still raises ClassCastException;
        // no other action is taken for any kind.
        switch (this.kind) {
            case 0:
                GroupProfile t2 = (GroupProfile) t;
                return;
            case 1:
                MentionableUser t3 = (MentionableUser) t;
                return;
            default:
                MentionableUser t4 = (MentionableUser) t;
                return;
        }
    }

    /**
     * Writes a session-built entry for the user, made by SessionHelper.fromUser with the activity
     * as context, into the activity's recent-users adapter. It then opens the guest profile screen
     * with the user ID under USER_ID_EXTRAS. The adapter is updated before navigation starts.
     */
    public final void openUserProfile(MentionableUser mentionableUser, int position, int index) {
        int kind = this.kind;
        MainSearchActivity activity = this.activity;
        switch (kind) {
            case 1:
                NullChecks.requireNonNullParam(mentionableUser, "t");
                PaginatedAdapter paginatedAdapter = activity.recentUsersAdapter;
                // A null adapter means the activity has not set it up yet. If failUninitialized
                // returns, throw null raises a NullPointerException, so the method never goes on
                // to navigate.
                if (paginatedAdapter == null) {
                    NullChecks.failUninitialized("adapterRecentUsers");
                    throw null;
                }
                paginatedAdapter.setPageData(SessionHelper.fromUser(activity, mentionableUser), 1, 1);
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID_EXTRAS", mentionableUser.getId());
                ActivityNavigator.startActivity(activity, GuestProfileActivity.class, false, bundle);
                return;
            default:
                // Same steps as kind 1.
                NullChecks.requireNonNullParam(mentionableUser, "t");
                PaginatedAdapter paginatedAdapter2 = activity.recentUsersAdapter;
                if (paginatedAdapter2 == null) {
                    NullChecks.failUninitialized("adapterRecentUsers");
                    throw null;
                }
                paginatedAdapter2.setPageData(SessionHelper.fromUser(activity, mentionableUser), 1, 1);
                Bundle bundle2 = new Bundle();
                bundle2.putString("USER_ID_EXTRAS", mentionableUser.getId());
                ActivityNavigator.startActivity(activity, GuestProfileActivity.class, false, bundle2);
                return;
        }
    }

    @Override // listeners.CommentActionListener
    public final void onItemViewClick(View view, Object t) {
        // Every kind ends in ImageLoader.prepareView on the clicked view; the nested switches on
        // kind choose between identical calls.
        switch (this.kind) {
            case 0:
                GroupProfile t2 = (GroupProfile) t;
                ImageLoader.prepareView(view);
                return;
            case 1:
                MentionableUser t3 = (MentionableUser) t;
                switch (this.kind) {
                    case 1:
                        ImageLoader.prepareView(view);
                        return;
                    default:
                        ImageLoader.prepareView(view);
                        return;
                }
            default:
                MentionableUser t4 = (MentionableUser) t;
                switch (this.kind) {
                    case 1:
                        ImageLoader.prepareView(view);
                        return;
                    default:
                        ImageLoader.prepareView(view);
                        return;
                }
        }
    }

    @Override // listeners.CommentActionListener
    public final void onMentionClick(MentionableUser mentionableUser) {
        // Mention, post and reaction callbacks behave the same for every kind: each branch makes
        // the same ImageLoader call with the arguments it received.
        switch (this.kind) {
            case 0:
                ImageLoader.loadAvatar(mentionableUser);
                return;
            case 1:
                ImageLoader.loadAvatar(mentionableUser);
                return;
            default:
                ImageLoader.loadAvatar(mentionableUser);
                return;
        }
    }

    @Override // listeners.CommentActionListener
    public final void onPostClick(Post postObj, int position, int index) {
        switch (this.kind) {
            case 0:
                ImageLoader.loadPostImage(postObj);
                return;
            case 1:
                ImageLoader.loadPostImage(postObj);
                return;
            default:
                ImageLoader.loadPostImage(postObj);
                return;
        }
    }

    @Override // listeners.CommentActionListener
    public final void onReactionClick(Post postObj, int position, ReactionsTypes reactionsTypes) {
        switch (this.kind) {
            case 0:
                ImageLoader.loadReactions(postObj, reactionsTypes);
                return;
            case 1:
                ImageLoader.loadReactions(postObj, reactionsTypes);
                return;
            default:
                ImageLoader.loadReactions(postObj, reactionsTypes);
                return;
        }
    }
}

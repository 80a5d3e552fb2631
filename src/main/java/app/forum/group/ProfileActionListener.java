/*
 * Turns list-item and action events into navigation or network work for the group fragment, with
 * variant choosing the behaviour. Variant 0 treats items as mentionable users and opens the tapped
 * member's guest profile. Variant 1 treats the item string as a report reason and sends a report
 * about the group through the presenter. Any other variant treats the string as contact data and,
 * by click index, opens an email composer, the information screen or a web page. Post, reaction,
 * mention and view clicks go to the same ImageLoader handlers whatever the variant.
 */
package app.forum.group;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import retrofit2.Call;

import text.StringUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.feedback.BaseFragment;
import app.download.AlertStyle;
import app.forum2.GroupForumPresenter;
import app.rpc.ModalDispatcher;
import api.ApiService;

import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import network.NetworkUtils;

import java.lang.ref.Reference;

import forum.group.ui.JoinGroupCallBack;
import forum.group.ui.ObjectResponseType;

import s6.a_2;

import listeners.CommentActionListener;

public final class ProfileActionListener implements CommentActionListener {
    /**
     * Fixed at construction: ProfileClickListener builds variant 1 for the report sheet and
     * variant 0 for the member list. Items passed in must match the variant, since each branch
     * casts t.
     */
    public final int variant;
    public final GroupFragment fragment;

    public ProfileActionListener(GroupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * index selects the contact action only in the default branch; variant 1 ignores it and
     * reports t as given.
     */
    public final void handleAction(int index, String t) {
        switch (this.variant) {
            case 1:
                NullChecks.checkNotNullParameter(t, "t");
                GroupFragment groupFragment = this.fragment;
                GroupForumPresenter groupForumPresenter = groupFragment.presenter;
                if (groupForumPresenter != null) {
                    Context appContext = groupFragment.getAppContext();
                    String groupID = groupFragment.groupId;
                    NullChecks.checkNotNullParameter(groupID, "groupId");
                    // The network check decides between starting the request and showing an error
                    // through the presenter's view. Neither path touches a cleared view reference,
                    // since both null-check what get returns.
                    boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(appContext);
                    Reference reference = groupForumPresenter.viewRef;
                    if (isNetworkAvailable) {
                        GroupView groupView = (GroupView) reference.get();
                        if (groupView != null) {
                            ((BaseFragment) groupView).showLoading();
                        }
                        // The session key comes from the authentic_detective preferences; an
                        // absent key is sent as an empty string rather than null.
                        ApiService apiService = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        // Arguments are passed in this order: session key, reason text, group id.
                        Call<ApiResponse<Object>> apiCall = apiService.reportGroupUser(string != null ? string : "", t, groupID);
                        a_2<ApiResponse<Object>> typeToken = new ObjectResponseType();
                        // The call runs asynchronously, so this method returns right after
                        // enqueueing. The result goes to JoinGroupCallBack along with the
                        // presenter, the type taken from ObjectResponseType and a variant of 2.
                        apiCall.enqueue(new JoinGroupCallBack(groupForumPresenter, typeToken.b, 2));
                        return;
                    }
                    GroupView groupView2 = (GroupView) reference.get();
                    if (groupView2 != null) {
                        ((BaseFragment) groupView2).showErrorMessage(2131951918, AlertStyle.ERROR, false);
                        return;
                    }
                    return;
                }
                // Reached only when the presenter has not been set.
                NullChecks.throwUninitialized("presenter");
                throw null;
            default:
                NullChecks.checkNotNullParameter(t, "t");
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            GroupFragment groupFragment2 = this.fragment;
                            int i = GroupFragment.DEFAULT_TAB;
                            Context appContext2 = groupFragment2.getAppContext();
                            if (!StringUtils.startsWith(t, "http://", false) && !StringUtils.startsWith(t, "https://", false)) {
                                t = "http://".concat(t);
                            }
                            Uri parse = Uri.parse(t);
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            // Tags the intent with this app's package name under the browser
                            // application id extra.
                            intent.putExtra("com.android.browser.application_id", appContext2.getPackageName());
                            try {
                                appContext2.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException ignored) {
                                return;
                            }
                        }
                        // Any index other than 0, 1 or 2, including negative values, is ignored.
                        return;
                    }
                    GroupFragment groupFragment3 = this.fragment;
                    int i2 = GroupFragment.DEFAULT_TAB;
                    // Index 1 opens InformationActivity from the host activity; t is not used.
                    ActivityNavigator.navigate(groupFragment3.getHostActivity(), InformationActivity.class, false);
                    return;
                }
                GroupFragment groupFragment4 = this.fragment;
                int i3 = GroupFragment.DEFAULT_TAB;
                Context appContext3 = groupFragment4.getAppContext();
                // Index 0: SENDTO with a bare mailto: URI limits handlers to email apps. t becomes
                // the only recipient, with an empty subject and body.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{t});
                intent2.putExtra("android.intent.extra.SUBJECT", "");
                intent2.putExtra("android.intent.extra.TEXT", "");
                try {
                    appContext3.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // A missing email client is swallowed in the same way as for links.
                    return;
                }
        }
    }

    @Override // actions.CommentActionListener
    public final void onItemClick(int i, int i2, Object t) {
        switch (this.variant) {
            case 0:
                MentionableUser user = (MentionableUser) t;
                NullChecks.checkNotNullParameter(user, "t");
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID_EXTRAS", user.getUserID());
                GroupFragment groupFragment = this.fragment;
                int i3 = GroupFragment.DEFAULT_TAB;
                ActivityNavigator.navigate(groupFragment.getHostActivity(), GuestProfileActivity.class, false, bundle);
                return;
            case 1:
                handleAction(i2, (String) t);
                return;
            default:
                handleAction(i2, (String) t);
                return;
        }
    }

    @Override // actions.CommentActionListener
    public final void onItemEvent(Object t, int i, int i2, int i3, int i4) {
        switch (this.variant) {
            case 0:
                MentionableUser mentionableUser = (MentionableUser) t;
                return;
            case 1:
                String str = (String) t;
                return;
            default:
                String str2 = (String) t;
                return;
        }
    }

    @Override // actions.CommentActionListener
    public final void onItemViewClick(View view, Object t) {
        switch (this.variant) {
            case 0:
                MentionableUser user = (MentionableUser) t;
                ImageLoader.handleViewClick(view);
                return;
            case 1:
                String str = (String) t;
                ImageLoader.handleViewClick(view);
                return;
            default:
                String str2 = (String) t;
                ImageLoader.handleViewClick(view);
                return;
        }
    }

    @Override // actions.CommentActionListener
    public final void onPostClick(Post post, int i, int i2) {
        switch (this.variant) {
            case 0:
                ImageLoader.handlePostClick(post);
                return;
            case 1:
                ImageLoader.handlePostClick(post);
                return;
            default:
                ImageLoader.handlePostClick(post);
                return;
        }
    }

    @Override // actions.CommentActionListener
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionType) {
        switch (this.variant) {
            case 0:
                ImageLoader.handleReaction(post, reactionType);
                return;
            case 1:
                ImageLoader.handleReaction(post, reactionType);
                return;
            default:
                ImageLoader.handleReaction(post, reactionType);
                return;
        }
    }

    @Override // actions.CommentActionListener
    public final void onMentionClick(MentionableUser user) {
        switch (this.variant) {
            case 0:
                ImageLoader.handleUserClick(user);
                return;
            case 1:
                ImageLoader.handleUserClick(user);
                return;
            default:
                ImageLoader.handleUserClick(user);
                return;
        }
    }
}

/*
 * Routes user actions on forum post items and business items to navigation, dialogs and presenter
 * calls, choosing the behaviour by the integer mode fixed at construction. Every handler reads its
 * hosts, presenters, result launchers and feed section from the shared PostDialogState, so that
 * object must be filled in before events arrive. Presenter actions go first to the activity-hosted
 * presenter and then to the fragment-hosted one, each only when it is set, and each requires its
 * own host to be non-null. onItemClick passes post items to onPostMenuAction and handles business
 * items itself; the mode-0 and mode-1 paths differ mainly in the boolean passed to presenters, the
 * isSearchMode value written and the feed-section checks.
 */
package app.forum;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.launchers.BaseImagePickerActivity;
import app.ui.feedback.BaseFragment;
import app.ui.MultiTextWatcher;
import app.chat.ActionClickListener;
import app.feed.FeedFragment;
import app.forum.group.GroupFragment;
import app.reactions.ReactionsFragment;
import app.download.DialogUtils;
import androidx.activity.result.ActivityResultLauncher;
import listeners.CommentActionListener;
import checks.NullChecks;
import navigation.ActivityNavigator;
import helpers.ImageLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import text.StringUtils;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.PostCreator;
import com.galnebex.authentic_detective.model.user.MentionableUser;

/**
 * One instance serves one list. Neither mode nor screen is reassigned after construction, so the
 * behaviour chosen when the handler is created lasts for its whole life.
 */
public final class PostActionHandler implements CommentActionListener {
    // Selects the handled items: 0 and 1 for posts, any other value for businesses.
    public final int mode;
    /**
     * Shared screen state read by every handler: the activity and fragment hosts (either may be
     * null), the postActions and trendingActions presenters, the detail and edit launchers, the
     * feed section, the layoutHelper callback and the isSearchMode flag that the detail and edit
     * actions write.
     */
    public final PostDialogState screen;

    /**
     * The state comes first and the mode second, and neither is validated. A null state only shows
     * up as a NullPointerException the first time a handler reads from it.
     */
    public PostActionHandler(PostDialogState feedController, int i) {
        this.mode = i;
        this.screen = feedController;
    }

    /**
     * Handles a tap on a post. For modes 0 and 1 the post ID string is parsed with
     * Integer.parseInt, so "42" becomes 42, while a non-numeric ID throws NumberFormatException
     * before any presenter runs. The taps' i and i2 are passed through unchanged, followed by the
     * post and a trailing flag: false in mode 0, true in mode 1.
     */
    @Override
    public final void onPostClick(Post post, int i, int i2) {
        int i3 = this.mode;
        PostDialogState feedController = this.screen;
        switch (i3) {
            case 0:
                // A null post is rejected here, before either presenter is consulted.
                NullChecks.checkParameterNotNull(post, "post");
                PostActionPresenter postActionPresenter = feedController.postActions;
                // The activity-side presenter needs the activity. If postActions is set while
                // activity is null, checkNotNull throws rather than calling the presenter with no
                // host.
                if (postActionPresenter != null) {
                    BaseImagePickerActivity baseImagePickerActivity = feedController.activity;
                    NullChecks.checkNotNull(baseImagePickerActivity);
                    postActionPresenter.handlePostClick(baseImagePickerActivity, Integer.parseInt(post.getPostID()), i, i2, post, false);
                }
                // This runs after the activity-side call and does not depend on it. When both
                // presenters are set, both receive the same click, each with its own host.
                ForumPresenterHolder postActions = feedController.trendingActions;
                if (postActions != null) {
                    Fragment fragment = feedController.fragment;
                    // trendingActions is paired with the fragment in the same way: a set presenter
                    // with a null fragment throws here.
                    NullChecks.checkNotNull(fragment);
                    postActions.handlePostClick(fragment.l0(), Integer.parseInt(post.getPostID()), i, i2, post, false);
                    return;
                }
                return;
            case 1:
                // Same sequence as mode 0. Only the trailing argument of handlePostClick changes
                // to true.
                NullChecks.checkParameterNotNull(post, "post");
                PostActionPresenter postActionPresenter2 = feedController.postActions;
                if (postActionPresenter2 != null) {
                    BaseImagePickerActivity baseImagePickerActivity2 = feedController.activity;
                    NullChecks.checkNotNull(baseImagePickerActivity2);
                    postActionPresenter2.handlePostClick(baseImagePickerActivity2, Integer.parseInt(post.getPostID()), i, i2, post, true);
                }
                ForumPresenterHolder postActions2 = feedController.trendingActions;
                if (postActions2 != null) {
                    Fragment fragment2 = feedController.fragment;
                    NullChecks.checkNotNull(fragment2);
                    postActions2.handlePostClick(fragment2.l0(), Integer.parseInt(post.getPostID()), i, i2, post, true);
                    return;
                }
                return;
            default:
                // Modes other than 0 and 1 do no ID parsing and no presenter work. The post goes
                // straight to ImageLoader.onPostClicked.
                ImageLoader.onPostClicked(post);
                return;
        }
    }

    /**
     * Dispatches a menu or item action on a post, where i is the adapter position and i2 the
     * action code. Mode 0 takes the first branch. Every other mode takes the default branch, and
     * onItemClick only sends mode 1 there; it repeats the same codes with presenter flags set to
     * true, isSearchMode set to true and no feed-section checks. Codes without a branch return
     * silently.
     */
    public final void onPostMenuAction(Post post, int i, int i2) {
        // These two locals are declared up front because the reactions branches assign them inside
        // an if condition.
        FragmentManager fragmentManager;
        FragmentManager fragmentManager2;
        int i3 = this.mode;
        // The singleton is kept for the calls that take it as an argument or receiver
        // (showConfirmDialog, showMemberDialog). sharePost is called statically.
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        PostDialogState feedController = this.screen;
        switch (i3) {
            case 0:
                NullChecks.checkParameterNotNull(post, "t");
                // Action 1 opens the profile of the post's creator.
                if (i2 == 1) {
                    FeedSection feedSection = feedController.feedType;
                    // While the feed is already a guest or user profile, this action does nothing.
                    if (feedSection == FeedSection.GUESTS_PROFILE || feedSection == FeedSection.USER_PROFILE) {
                        return;
                    }
                    PostCreator postCreator = post.getPostCreator();
                    Bundle bundle3 = new Bundle();
                    // The business ID and the business flag are added only for a business creator.
                    // The user ID is added every time, so a personal creator produces a bundle
                    // holding USER_ID_EXTRAS alone.
                    if (postCreator.isBusiness()) {
                        bundle3.putString("BUSINESS_ID_EXTRAS", postCreator.getBusinessID());
                        bundle3.putBoolean("IS_BUSINESS_EXTRAS", postCreator.isBusiness());
                    }
                    bundle3.putString("USER_ID_EXTRAS", postCreator.getUserID());
                    BaseImagePickerActivity baseImagePickerActivity = feedController.activity;
                    // The activity and the fragment are each tried. When both are set the profile
                    // screen is opened from both; when neither is set nothing opens.
                    if (baseImagePickerActivity != null) {
                        ActivityNavigator.open(baseImagePickerActivity, GuestProfileActivity.class, false, bundle3);
                    }
                    Fragment fragment = feedController.fragment;
                    if (fragment != null) {
                        ActivityNavigator.open(fragment.k0(), GuestProfileActivity.class, false, bundle3);
                        return;
                    }
                    return;
                }
                // Code 29 (open the post's group) is handled in the else branch much further down.
                // Every other code is tested in this chain of ifs and the switches that follow.
                if (i2 != 29) {
                    // Code 35 shares the post, identified only by its ID string.
                    if (i2 == 35) {
                        // The activity is used as the context when present; otherwise the context
                        // comes from the fragment. With both null, checkNotNull throws. The same
                        // fallback repeats in the dialog branches below.
                        Context context = feedController.activity;
                        if (context == null) {
                            Fragment fragment2 = feedController.fragment;
                            NullChecks.checkNotNull(fragment2);
                            context = fragment2.l0();
                        }
                        DialogUtils.sharePost(context, post.getPostID());
                        return;
                    }
                    // Code 37 asks for confirmation before deleting. The listener receives the
                    // state, the post, its position and 0 for this branch. The fixed title,
                    // message and button texts are passed as literals, and the argument after null
                    // is true.
                    if (i2 == 37) {
                        Context context2 = feedController.activity;
                        if (context2 == null) {
                            Fragment fragment3 = feedController.fragment;
                            NullChecks.checkNotNull(fragment3);
                            context2 = fragment3.l0();
                        }
                        DialogUtils.showConfirmDialog(dialogUtils, context2, "Delete", "Are you sure you want to delete this post?", "Yes", "No", new PostPositionDialogClickListener(feedController, post, i, 0), null, true, 64);
                        return;
                    }
                    // Code 38 opens a bottom sheet in which the user gives a reason for reporting
                    // the post.
                    if (i2 == 38) {
                        Context context3 = feedController.activity;
                        if (context3 == null) {
                            Fragment fragment4 = feedController.fragment;
                            NullChecks.checkNotNull(fragment4);
                            context3 = fragment4.l0();
                        }
                        // The callback is built before the dialog so the click listener below can
                        // hold it. Its trailing 0 matches this branch, as in the delete listener.
                        ReportCallback reportCallback = new ReportCallback(feedController, post, i, 0);
                        BottomSheetDialog dialog = new BottomSheetDialog(context3);
                        // The inflated layout must contain txtReason and tvReport. checkNotNull
                        // throws if either lookup returns null, and it does so before the sheet is
                        // shown.
                        dialog.setContentView(R.layout.dialog_report_reason);
                        AEditText editText = (AEditText) dialog.findViewById(R.id.txtReason);
                        NullChecks.checkNotNull(editText);
                        ATextView aTextView = (ATextView) dialog.findViewById(R.id.tvReport);
                        NullChecks.checkNotNull(aTextView);
                        // The watcher is given both tvReport and the input field, so edits to the
                        // field are tied to the report view.
                        editText.addTextChangedListener(new MultiTextWatcher(aTextView, 1, editText));
                        // The listener on tvReport holds the callback, the input field and the
                        // dialog itself, which gives it the entered reason and the sheet it
                        // belongs to.
                        aTextView.setOnClickListener(new ActionClickListener(reportCallback, editText, dialog, 9));
                        // Nothing is reported at this point; the method returns right after
                        // showing the sheet, and the rest depends on the user's input there.
                        dialog.show();
                        return;
                    }
                    // Code 46 hides the post. Like every presenter action here, it goes to
                    // postActions with the activity and then to trendingActions with the fragment,
                    // each only when set. The trailing false marks the mode-0 branch.
                    if (i2 == 46) {
                        PostActionPresenter postActionPresenter = feedController.postActions;
                        if (postActionPresenter != null) {
                            BaseImagePickerActivity baseImagePickerActivity2 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity2);
                            postActionPresenter.hidePost(baseImagePickerActivity2, post, i, false);
                        }
                        ForumPresenterHolder postActions = feedController.trendingActions;
                        if (postActions != null) {
                            Fragment fragment5 = feedController.fragment;
                            NullChecks.checkNotNull(fragment5);
                            postActions.hidePost(fragment5.l0(), post, i, false);
                            return;
                        }
                        return;
                    }
                    // Code 47 saves the post. savePost takes neither the position nor a flag, so
                    // this call is the same in both branches.
                    if (i2 == 47) {
                        PostActionPresenter postActionPresenter2 = feedController.postActions;
                        if (postActionPresenter2 != null) {
                            BaseImagePickerActivity baseImagePickerActivity3 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity3);
                            postActionPresenter2.savePost(baseImagePickerActivity3, post);
                        }
                        ForumPresenterHolder postActions2 = feedController.trendingActions;
                        if (postActions2 != null) {
                            Fragment fragment6 = feedController.fragment;
                            NullChecks.checkNotNull(fragment6);
                            postActions2.savePost(fragment6.l0(), post);
                            return;
                        }
                        return;
                    }
                    // Codes 56 and 57 both call togglePostNotifications. The fourth argument tells
                    // them apart, true for 56 and false for 57, and the fifth, false, is this
                    // branch's flag.
                    if (i2 == 56) {
                        PostActionPresenter postActionPresenter3 = feedController.postActions;
                        if (postActionPresenter3 != null) {
                            BaseImagePickerActivity baseImagePickerActivity4 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity4);
                            postActionPresenter3.togglePostNotifications(baseImagePickerActivity4, post, i, true, false);
                        }
                        ForumPresenterHolder postActions3 = feedController.trendingActions;
                        if (postActions3 != null) {
                            Fragment fragment7 = feedController.fragment;
                            NullChecks.checkNotNull(fragment7);
                            postActions3.togglePostNotifications(fragment7.l0(), post, i, true, false);
                            return;
                        }
                        return;
                    }
                    if (i2 == 57) {
                        PostActionPresenter postActionPresenter4 = feedController.postActions;
                        if (postActionPresenter4 != null) {
                            BaseImagePickerActivity baseImagePickerActivity5 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity5);
                            postActionPresenter4.togglePostNotifications(baseImagePickerActivity5, post, i, false, false);
                        }
                        ForumPresenterHolder postActions4 = feedController.trendingActions;
                        if (postActions4 != null) {
                            Fragment fragment8 = feedController.fragment;
                            NullChecks.checkNotNull(fragment8);
                            postActions4.togglePostNotifications(fragment8.l0(), post, i, false, false);
                            return;
                        }
                        return;
                    }
                    // Codes not matched above reach this switch. 31 pins and 32 unpins through the
                    // same two presenters, each with the position and the false flag.
                    switch (i2) {
                        case 31:
                            PostActionPresenter postActionPresenter5 = feedController.postActions;
                            if (postActionPresenter5 != null) {
                                BaseImagePickerActivity baseImagePickerActivity6 = feedController.activity;
                                NullChecks.checkNotNull(baseImagePickerActivity6);
                                postActionPresenter5.pinPost(baseImagePickerActivity6, post, i, false);
                            }
                            ForumPresenterHolder postActions5 = feedController.trendingActions;
                            if (postActions5 != null) {
                                Fragment fragment9 = feedController.fragment;
                                NullChecks.checkNotNull(fragment9);
                                postActions5.pinPost(fragment9.l0(), post, i, false);
                                return;
                            }
                            return;
                        case 32:
                            PostActionPresenter postActionPresenter6 = feedController.postActions;
                            if (postActionPresenter6 != null) {
                                BaseImagePickerActivity baseImagePickerActivity7 = feedController.activity;
                                NullChecks.checkNotNull(baseImagePickerActivity7);
                                postActionPresenter6.unpinPost(baseImagePickerActivity7, post, i, false);
                            }
                            ForumPresenterHolder postActions6 = feedController.trendingActions;
                            if (postActions6 != null) {
                                Fragment fragment10 = feedController.fragment;
                                NullChecks.checkNotNull(fragment10);
                                postActions6.unpinPost(fragment10.l0(), post, i, false);
                                return;
                            }
                            return;
                        // Code 33 opens the post detail screen for a result, so the launcher's
                        // callback in the screen state receives what the detail screen returns.
                        case 33:
                            // When the feed section is DETAIL, nothing happens.
                            if (feedController.feedType == FeedSection.DETAIL) {
                                return;
                            }
                            // isSearchMode is written before launching: false in this branch, true
                            // in the default branch.
                            feedController.isSearchMode = false;
                            Bundle bundle4 = new Bundle();
                            // This branch sends the post ID, the whole Post through
                            // putSerializable and the adapter position, so Post must stay
                            // serializable. The default branch leaves out the serialized Post.
                            bundle4.putString("POST_ID_EXTRAS", post.getPostID());
                            bundle4.putSerializable("POST_DETAIL_EXTRAS", post);
                            bundle4.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", i);
                            BaseImagePickerActivity baseImagePickerActivity8 = feedController.activity;
                            if (baseImagePickerActivity8 != null) {
                                ActivityResultLauncher launcher = feedController.postDetailLauncher;
                                // postDetailLauncher must be registered before this action is
                                // used. When it is null the helper reports it as uninitialised,
                                // and the throw null means control never reaches the launch even
                                // if the helper returned.
                                if (launcher == null) {
                                    NullChecks.throwUninitializedProperty("postDetailLauncher");
                                    throw null;
                                }
                                ActivityNavigator.openForResult(baseImagePickerActivity8, PostDetailActivity.class, launcher, bundle4);
                            }
                            // This is checked independently of the activity branch, so with both
                            // hosts set the detail screen is launched from both.
                            BaseFragment baseFragment = feedController.fragment;
                            if (baseFragment != null) {
                                ActivityResultLauncher launcher2 = feedController.postDetailLauncher;
                                if (launcher2 != null) {
                                    NullChecks.launchForResult(baseFragment, PostDetailActivity.class, launcher2, bundle4);
                                    return;
                                } else {
                                    NullChecks.throwUninitializedProperty("postDetailLauncher");
                                    throw null;
                                }
                            }
                            return;
                        // The remaining codes are matched in a nested switch: 52 edits, 53 shows
                        // reactions and 55 opens the member dialog.
                        default:
                            switch (i2) {
                                case 52:
                                    // Code 52 opens the edit screen for a result, sending the
                                    // serialized post and its position but no separate post ID.
                                    feedController.isSearchMode = false;
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putSerializable("POST_DETAIL_EXTRAS", post);
                                    bundle5.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", i);
                                    BaseImagePickerActivity baseImagePickerActivity9 = feedController.activity;
                                    if (baseImagePickerActivity9 != null) {
                                        // editPostLauncher follows the same rule as
                                        // postDetailLauncher: it must be set before an edit is
                                        // requested, and a null launcher ends the action.
                                        ActivityResultLauncher launcher3 = feedController.editPostLauncher;
                                        if (launcher3 == null) {
                                            NullChecks.throwUninitializedProperty("editPostLauncher");
                                            throw null;
                                        }
                                        ActivityNavigator.openForResult(baseImagePickerActivity9, EditPostActivity.class, launcher3, bundle5);
                                    }
                                    BaseFragment baseFragment2 = feedController.fragment;
                                    if (baseFragment2 != null) {
                                        ActivityResultLauncher launcher4 = feedController.editPostLauncher;
                                        if (launcher4 != null) {
                                            NullChecks.launchForResult(baseFragment2, EditPostActivity.class, launcher4, bundle5);
                                            return;
                                        } else {
                                            NullChecks.throwUninitializedProperty("editPostLauncher");
                                            throw null;
                                        }
                                    }
                                    return;
                                case 53:
                                    // Code 53 shows the reactions list. The manager comes from the
                                    // activity when the activity exists and yields one; otherwise
                                    // the fragment must be set. The checkNotNull that follows
                                    // throws if neither produced a manager.
                                    FragmentActivity fragmentActivity = feedController.activity;
                                    if (fragmentActivity == null || (fragmentManager2 = fragmentActivity.u.f()) == null) {
                                        Fragment fragment14 = feedController.fragment;
                                        NullChecks.checkNotNull(fragment14);
                                        fragmentManager2 = fragment14.C();
                                    }
                                    NullChecks.checkNotNull(fragmentManager2);
                                    // The ReactionsFragment receives only the post ID. It is shown
                                    // with the tag "FeedFragment", which is the simple name of
                                    // FeedFragment.class.
                                    new ReactionsFragment(post.getPostID()).t0(fragmentManager2, Reflection.getOrCreateKotlinClass(FeedFragment.class).getSimpleName());
                                    return;
                                case 55:
                                    // Code 55 opens the member dialog with the creator's name and
                                    // the group's name. getGroupProfile() must return non-null
                                    // here, or dereferencing it throws a NullPointerException.
                                    Context context4 = feedController.activity;
                                    if (context4 == null) {
                                        Fragment fragment15 = feedController.fragment;
                                        NullChecks.checkNotNull(fragment15);
                                        context4 = fragment15.l0();
                                    }
                                    // The listener's trailing 0 marks this branch; the default
                                    // branch passes 1.
                                    dialogUtils.showMemberDialog(context4, post.getPostCreator().getName(), post.getGroupProfile().getGroupName(), new PostActionDialogClickListener(feedController, post, 0));
                                    return;
                                // Any other code is ignored without feedback.
                                default:
                                    return;
                            }
                    }
                } else {
                    // Code 29 opens the post's group. Where it opens depends on the feed section's
                    // ordinal, so reordering the FeedSection constants changes this routing.
                    FeedSection feedSection2 = feedController.feedType;
                    int ordinal = feedSection2.ordinal();
                    // Ordinals 2 and 4 fall straight through to the final return and do nothing.
                    if (ordinal != 2 && ordinal != 4) {
                        switch (ordinal) {
                            // Ordinal 0 creates a GroupFragment whose arguments carry
                            // GROUP_ID_EXTRAS set to the post's group ID.
                            case 0:
                                Fragment groupFragment = new GroupFragment();
                                String groupId = post.getGroupProfile().getID();
                                groupFragment.o0(NullChecks.bundleOf(new Pair("GROUP_ID_EXTRAS", groupId)));
                                // The group fragment goes only through the host fragment's
                                // manager. With no fragment or no manager the action does nothing,
                                // even when an activity is set.
                                Fragment fragment17 = feedController.fragment;
                                if (fragment17 != null) {
                                    FragmentManager manager = fragment17.C();
                                    if (manager != null) {
                                        // A BackStackRecord is built on that manager. j receives
                                        // content_post_container, the new fragment and a null tag,
                                        // c receives "GroupProfile", and then e(false) is called.
                                        BackStackRecord record = new BackStackRecord(manager);
                                        record.j(R.id.content_post_container, groupFragment, null);
                                        record.c("GroupProfile");
                                        record.e(false);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            // Ordinal 1 hands only the group ID to the layoutHelper callback. With
                            // no callback set, nothing happens.
                            case 1:
                                Function1 callback = feedController.layoutHelper;
                                if (callback != null) {
                                    callback.invoke(post.getGroupProfile().getID());
                                    return;
                                }
                                return;
                            default:
                                switch (ordinal) {
                                    // Ordinal 5 repeats ordinal 0 step for step but passes
                                    // content_post_container_guest as the container ID.
                                    case 5:
                                        Fragment groupFragment2 = new GroupFragment();
                                        String groupId2 = post.getGroupProfile().getID();
                                        groupFragment2.o0(NullChecks.bundleOf(new Pair("GROUP_ID_EXTRAS", groupId2)));
                                        Fragment fragment19 = feedController.fragment;
                                        if (fragment19 != null) {
                                            FragmentManager manager2 = fragment19.C();
                                            if (manager2 != null) {
                                                BackStackRecord record2 = new BackStackRecord(manager2);
                                                record2.j(R.id.content_post_container_guest, groupFragment2, null);
                                                record2.c("GroupProfile");
                                                record2.e(false);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    // Every other ordinal opens ActivityGroupProfile with the
                                    // group ID, first through the fragment and then through the
                                    // activity, so both open it when both are set.
                                    default:
                                        String groupId3 = post.getGroupProfile().getID();
                                        Bundle groupBundle = NullChecks.bundleOf(new Pair("GROUP_ID_EXTRAS", groupId3));
                                        Fragment fragment20 = feedController.fragment;
                                        if (fragment20 != null) {
                                            ActivityNavigator.open(fragment20.k0(), ActivityGroupProfile.class, false, groupBundle);
                                        }
                                        BaseImagePickerActivity baseImagePickerActivity10 = feedController.activity;
                                        if (baseImagePickerActivity10 != null) {
                                            ActivityNavigator.open(baseImagePickerActivity10, ActivityGroupProfile.class, false, groupBundle);
                                            return;
                                        }
                                        return;
                                }
                        }
                    }
                }
                return;
            // Default branch: the same action codes as mode 0, except that codes 1 and 29 have no
            // feed-section checks, every presenter flag is true, isSearchMode is set to true and
            // the dialog listeners are built with 1.
            default:
                NullChecks.checkParameterNotNull(post, "t");
                // Unlike mode 0, the creator's profile opens whatever the feed section is, with
                // the same bundle rules for business and personal creators.
                if (i2 == 1) {
                    PostCreator postCreator2 = post.getPostCreator();
                    Bundle bundle6 = new Bundle();
                    if (postCreator2.isBusiness()) {
                        bundle6.putString("BUSINESS_ID_EXTRAS", postCreator2.getBusinessID());
                        bundle6.putBoolean("IS_BUSINESS_EXTRAS", postCreator2.isBusiness());
                    }
                    bundle6.putString("USER_ID_EXTRAS", postCreator2.getUserID());
                    BaseImagePickerActivity baseImagePickerActivity12 = feedController.activity;
                    if (baseImagePickerActivity12 != null) {
                        ActivityNavigator.open(baseImagePickerActivity12, GuestProfileActivity.class, false, bundle6);
                    }
                    Fragment fragment23 = feedController.fragment;
                    if (fragment23 != null) {
                        ActivityNavigator.open(fragment23.k0(), GuestProfileActivity.class, false, bundle6);
                        return;
                    }
                    return;
                }
                // Code 29 is handled by the else branch at the end of this method.
                if (i2 != 29) {
                    // Code 35 shares the post, using the same context fallback from activity to
                    // fragment.
                    if (i2 == 35) {
                        Context context5 = feedController.activity;
                        if (context5 == null) {
                            Fragment fragment24 = feedController.fragment;
                            NullChecks.checkNotNull(fragment24);
                            context5 = fragment24.l0();
                        }
                        DialogUtils.sharePost(context5, post.getPostID());
                        return;
                    }
                    // Delete confirmation with the same texts. The listener gets 1 where mode 0
                    // passes 0.
                    if (i2 == 37) {
                        Context context6 = feedController.activity;
                        if (context6 == null) {
                            Fragment fragment25 = feedController.fragment;
                            NullChecks.checkNotNull(fragment25);
                            context6 = fragment25.l0();
                        }
                        DialogUtils.showConfirmDialog(dialogUtils, context6, "Delete", "Are you sure you want to delete this post?", "Yes", "No", new PostPositionDialogClickListener(feedController, post, i, 1), null, true, 64);
                        return;
                    }
                    // The report sheet is built exactly as in mode 0, and the callback carries 1.
                    // The same layout IDs must exist or checkNotNull throws.
                    if (i2 == 38) {
                        Context context7 = feedController.activity;
                        if (context7 == null) {
                            Fragment fragment26 = feedController.fragment;
                            NullChecks.checkNotNull(fragment26);
                            context7 = fragment26.l0();
                        }
                        ReportCallback reportCallback2 = new ReportCallback(feedController, post, i, 1);
                        BottomSheetDialog dialog2 = new BottomSheetDialog(context7);
                        dialog2.setContentView(R.layout.dialog_report_reason);
                        AEditText editText2 = (AEditText) dialog2.findViewById(R.id.txtReason);
                        NullChecks.checkNotNull(editText2);
                        ATextView aTextView2 = (ATextView) dialog2.findViewById(R.id.tvReport);
                        NullChecks.checkNotNull(aTextView2);
                        editText2.addTextChangedListener(new MultiTextWatcher(aTextView2, 1, editText2));
                        aTextView2.setOnClickListener(new ActionClickListener(reportCallback2, editText2, dialog2, 9));
                        dialog2.show();
                        return;
                    }
                    // Code 46 hides the post with the trailing flag set to true.
                    if (i2 == 46) {
                        PostActionPresenter postActionPresenter7 = feedController.postActions;
                        if (postActionPresenter7 != null) {
                            BaseImagePickerActivity baseImagePickerActivity13 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity13);
                            postActionPresenter7.hidePost(baseImagePickerActivity13, post, i, true);
                        }
                        ForumPresenterHolder postActions7 = feedController.trendingActions;
                        if (postActions7 != null) {
                            Fragment fragment27 = feedController.fragment;
                            NullChecks.checkNotNull(fragment27);
                            postActions7.hidePost(fragment27.l0(), post, i, true);
                            return;
                        }
                        return;
                    }
                    // Code 47 is identical to mode 0 because savePost takes no flag.
                    if (i2 == 47) {
                        PostActionPresenter postActionPresenter8 = feedController.postActions;
                        if (postActionPresenter8 != null) {
                            BaseImagePickerActivity baseImagePickerActivity14 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity14);
                            postActionPresenter8.savePost(baseImagePickerActivity14, post);
                        }
                        ForumPresenterHolder postActions8 = feedController.trendingActions;
                        if (postActions8 != null) {
                            Fragment fragment28 = feedController.fragment;
                            NullChecks.checkNotNull(fragment28);
                            postActions8.savePost(fragment28.l0(), post);
                            return;
                        }
                        return;
                    }
                    // Notification toggles: the fourth argument still separates 56 (true) from 57
                    // (false), and the fifth is now true.
                    if (i2 == 56) {
                        PostActionPresenter postActionPresenter9 = feedController.postActions;
                        if (postActionPresenter9 != null) {
                            BaseImagePickerActivity baseImagePickerActivity15 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity15);
                            postActionPresenter9.togglePostNotifications(baseImagePickerActivity15, post, i, true, true);
                        }
                        ForumPresenterHolder postActions9 = feedController.trendingActions;
                        if (postActions9 != null) {
                            Fragment fragment29 = feedController.fragment;
                            NullChecks.checkNotNull(fragment29);
                            postActions9.togglePostNotifications(fragment29.l0(), post, i, true, true);
                            return;
                        }
                        return;
                    }
                    if (i2 == 57) {
                        PostActionPresenter postActionPresenter10 = feedController.postActions;
                        if (postActionPresenter10 != null) {
                            BaseImagePickerActivity baseImagePickerActivity16 = feedController.activity;
                            NullChecks.checkNotNull(baseImagePickerActivity16);
                            postActionPresenter10.togglePostNotifications(baseImagePickerActivity16, post, i, false, true);
                        }
                        ForumPresenterHolder postActions10 = feedController.trendingActions;
                        if (postActions10 != null) {
                            Fragment fragment30 = feedController.fragment;
                            NullChecks.checkNotNull(fragment30);
                            postActions10.togglePostNotifications(fragment30.l0(), post, i, false, true);
                            return;
                        }
                        return;
                    }
                    switch (i2) {
                        // Code 31 pins and code 32 unpins with the trailing flag set to true.
                        case 31:
                            PostActionPresenter postActionPresenter11 = feedController.postActions;
                            if (postActionPresenter11 != null) {
                                BaseImagePickerActivity baseImagePickerActivity17 = feedController.activity;
                                NullChecks.checkNotNull(baseImagePickerActivity17);
                                postActionPresenter11.pinPost(baseImagePickerActivity17, post, i, true);
                            }
                            ForumPresenterHolder postActions11 = feedController.trendingActions;
                            if (postActions11 != null) {
                                Fragment fragment31 = feedController.fragment;
                                NullChecks.checkNotNull(fragment31);
                                postActions11.pinPost(fragment31.l0(), post, i, true);
                                return;
                            }
                            return;
                        case 32:
                            PostActionPresenter postActionPresenter12 = feedController.postActions;
                            if (postActionPresenter12 != null) {
                                BaseImagePickerActivity baseImagePickerActivity18 = feedController.activity;
                                NullChecks.checkNotNull(baseImagePickerActivity18);
                                postActionPresenter12.unpinPost(baseImagePickerActivity18, post, i, true);
                            }
                            ForumPresenterHolder postActions12 = feedController.trendingActions;
                            if (postActions12 != null) {
                                Fragment fragment32 = feedController.fragment;
                                NullChecks.checkNotNull(fragment32);
                                postActions12.unpinPost(fragment32.l0(), post, i, true);
                                return;
                            }
                            return;
                        // Detail launch for this branch: nothing happens on the DETAIL feed,
                        // isSearchMode becomes true, and only the post ID and position are sent,
                        // so PostDetailActivity receives no serialized Post from here.
                        case 33:
                            if (feedController.feedType == FeedSection.DETAIL) {
                                return;
                            }
                            feedController.isSearchMode = true;
                            Bundle bundle7 = new Bundle();
                            bundle7.putString("POST_ID_EXTRAS", post.getPostID());
                            bundle7.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", i);
                            BaseImagePickerActivity baseImagePickerActivity19 = feedController.activity;
                            if (baseImagePickerActivity19 != null) {
                                ActivityResultLauncher launcher5 = feedController.postDetailLauncher;
                                if (launcher5 == null) {
                                    NullChecks.throwUninitializedProperty("postDetailLauncher");
                                    throw null;
                                }
                                ActivityNavigator.openForResult(baseImagePickerActivity19, PostDetailActivity.class, launcher5, bundle7);
                            }
                            BaseFragment baseFragment3 = feedController.fragment;
                            if (baseFragment3 != null) {
                                ActivityResultLauncher launcher6 = feedController.postDetailLauncher;
                                if (launcher6 != null) {
                                    NullChecks.launchForResult(baseFragment3, PostDetailActivity.class, launcher6, bundle7);
                                    return;
                                } else {
                                    NullChecks.throwUninitializedProperty("postDetailLauncher");
                                    throw null;
                                }
                            }
                            return;
                        default:
                            switch (i2) {
                                // The edit launch matches mode 0, with the same serialized post
                                // and position, except that isSearchMode becomes true. A null
                                // editPostLauncher likewise ends the action.
                                case 52:
                                    feedController.isSearchMode = true;
                                    Bundle bundle8 = new Bundle();
                                    bundle8.putSerializable("POST_DETAIL_EXTRAS", post);
                                    bundle8.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", i);
                                    BaseImagePickerActivity baseImagePickerActivity20 = feedController.activity;
                                    if (baseImagePickerActivity20 != null) {
                                        ActivityResultLauncher launcher7 = feedController.editPostLauncher;
                                        if (launcher7 == null) {
                                            NullChecks.throwUninitializedProperty("editPostLauncher");
                                            throw null;
                                        }
                                        ActivityNavigator.openForResult(baseImagePickerActivity20, EditPostActivity.class, launcher7, bundle8);
                                    }
                                    BaseFragment baseFragment4 = feedController.fragment;
                                    if (baseFragment4 != null) {
                                        ActivityResultLauncher launcher8 = feedController.editPostLauncher;
                                        if (launcher8 != null) {
                                            NullChecks.launchForResult(baseFragment4, EditPostActivity.class, launcher8, bundle8);
                                            return;
                                        } else {
                                            NullChecks.throwUninitializedProperty("editPostLauncher");
                                            throw null;
                                        }
                                    }
                                    return;
                                // Reactions use the same manager lookup, from the activity or else
                                // the fragment, and the same "FeedFragment" tag as mode 0.
                                case 53:
                                    FragmentActivity fragmentActivity2 = feedController.activity;
                                    if (fragmentActivity2 == null || (fragmentManager = fragmentActivity2.u.f()) == null) {
                                        Fragment fragment36 = feedController.fragment;
                                        NullChecks.checkNotNull(fragment36);
                                        fragmentManager = fragment36.C();
                                    }
                                    NullChecks.checkNotNull(fragmentManager);
                                    new ReactionsFragment(post.getPostID()).t0(fragmentManager, Reflection.getOrCreateKotlinClass(FeedFragment.class).getSimpleName());
                                    return;
                                // The member dialog has the same contents as mode 0, and its
                                // listener carries 1.
                                case 55:
                                    Context context8 = feedController.activity;
                                    if (context8 == null) {
                                        Fragment fragment37 = feedController.fragment;
                                        NullChecks.checkNotNull(fragment37);
                                        context8 = fragment37.l0();
                                    }
                                    dialogUtils.showMemberDialog(context8, post.getPostCreator().getName(), post.getGroupProfile().getGroupName(), new PostActionDialogClickListener(feedController, post, 1));
                                    return;
                                default:
                                    return;
                            }
                    }
                } else {
                    // Group navigation here ignores the feed section and opens
                    // ActivityGroupProfile with the group ID, through the fragment and then the
                    // activity. Both open it when both are set.
                    String groupId5 = post.getGroupProfile().getID();
                    Bundle groupBundle2 = NullChecks.bundleOf(new Pair("GROUP_ID_EXTRAS", groupId5));
                    Fragment fragment38 = feedController.fragment;
                    if (fragment38 != null) {
                        ActivityNavigator.open(fragment38.k0(), ActivityGroupProfile.class, false, groupBundle2);
                    }
                    BaseImagePickerActivity baseImagePickerActivity21 = feedController.activity;
                    if (baseImagePickerActivity21 != null) {
                        ActivityNavigator.open(baseImagePickerActivity21, ActivityGroupProfile.class, false, groupBundle2);
                    }
                }
                return;
        }
    }

    /**
     * Opens the profile of a mentioned user in modes 0 and 1, which behave identically. Any other
     * mode passes the user to ImageLoader.onMentionClicked.
     */
    @Override
    public final void onMentionClick(MentionableUser mentionableUser) {
        int i = this.mode;
        PostDialogState feedController = this.screen;
        switch (i) {
            case 0:
                NullChecks.checkParameterNotNull(mentionableUser, "user");
                Bundle bundle = new Bundle();
                // A user type equal to "business" adds the business ID and a literal true flag.
                // Any other type sends only the user ID.
                if (NullChecks.areEqual(mentionableUser.getUserType(), "business")) {
                    bundle.putString("BUSINESS_ID_EXTRAS", mentionableUser.getBusinessID());
                    bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                }
                bundle.putString("USER_ID_EXTRAS", mentionableUser.getId());
                // The activity is tried first and then the fragment, so both open the profile when
                // both are set.
                BaseImagePickerActivity baseImagePickerActivity = feedController.activity;
                if (baseImagePickerActivity != null) {
                    ActivityNavigator.open(baseImagePickerActivity, GuestProfileActivity.class, false, bundle);
                }
                Fragment fragment = feedController.fragment;
                if (fragment != null) {
                    ActivityNavigator.open(fragment.k0(), GuestProfileActivity.class, false, bundle);
                    return;
                }
                return;
            case 1:
                NullChecks.checkParameterNotNull(mentionableUser, "user");
                Bundle bundle2 = new Bundle();
                if (NullChecks.areEqual(mentionableUser.getUserType(), "business")) {
                    bundle2.putString("BUSINESS_ID_EXTRAS", mentionableUser.getBusinessID());
                    bundle2.putBoolean("IS_BUSINESS_EXTRAS", true);
                }
                bundle2.putString("USER_ID_EXTRAS", mentionableUser.getId());
                BaseImagePickerActivity baseImagePickerActivity2 = feedController.activity;
                if (baseImagePickerActivity2 != null) {
                    ActivityNavigator.open(baseImagePickerActivity2, GuestProfileActivity.class, false, bundle2);
                }
                Fragment fragment2 = feedController.fragment;
                if (fragment2 != null) {
                    ActivityNavigator.open(fragment2.k0(), GuestProfileActivity.class, false, bundle2);
                    return;
                }
                return;
            default:
                ImageLoader.onMentionClicked(mentionableUser);
                return;
        }
    }

    /**
     * Sends a chosen reaction to the presenters as reactionsTypes.getId(), along with the post and
     * its position i. The flag is false in mode 0 and true in mode 1. Other modes pass the enum
     * value itself to ImageLoader.onReactionChosen.
     */
    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {
        int i2 = this.mode;
        PostDialogState feedController = this.screen;
        switch (i2) {
            case 0:
                NullChecks.checkParameterNotNull(post, "post");
                // Both arguments are checked for null before any presenter call.
                NullChecks.checkParameterNotNull(reactionsTypes, "reactionsTypes");
                PostActionPresenter postActionPresenter = feedController.postActions;
                if (postActionPresenter != null) {
                    BaseImagePickerActivity baseImagePickerActivity = feedController.activity;
                    // As with post clicks, a set postActions with no activity throws here, and
                    // trendingActions needs the fragment.
                    NullChecks.checkNotNull(baseImagePickerActivity);
                    postActionPresenter.reactToPost(baseImagePickerActivity, post, i, reactionsTypes.getId(), false);
                }
                ForumPresenterHolder postActions = feedController.trendingActions;
                if (postActions != null) {
                    Fragment fragment = feedController.fragment;
                    NullChecks.checkNotNull(fragment);
                    postActions.reactToPost(fragment.l0(), post, i, reactionsTypes.getId(), false);
                    return;
                }
                return;
            case 1:
                NullChecks.checkParameterNotNull(post, "post");
                NullChecks.checkParameterNotNull(reactionsTypes, "reactionsTypes");
                PostActionPresenter postActionPresenter2 = feedController.postActions;
                if (postActionPresenter2 != null) {
                    BaseImagePickerActivity baseImagePickerActivity2 = feedController.activity;
                    NullChecks.checkNotNull(baseImagePickerActivity2);
                    postActionPresenter2.reactToPost(baseImagePickerActivity2, post, i, reactionsTypes.getId(), true);
                }
                ForumPresenterHolder postActions2 = feedController.trendingActions;
                if (postActions2 != null) {
                    Fragment fragment2 = feedController.fragment;
                    NullChecks.checkNotNull(fragment2);
                    postActions2.reactToPost(fragment2.l0(), post, i, reactionsTypes.getId(), true);
                    return;
                }
                return;
            default:
                ImageLoader.onReactionChosen(post, reactionsTypes);
                return;
        }
    }

    /**
     * Casts the item to Post for modes 0 and 1, or to Business otherwise, so an item of the wrong
     * type throws ClassCastException. It then passes the view to ImageLoader.onViewBound; the cast
     * result is not otherwise used.
     */
    @Override
    public final void onItemViewClick(View view, Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                Post post = (Post) obj;
                // Both inner cases call the same method, so the view is handled the same way in
                // every mode.
                switch (i) {
                    case 0:
                        ImageLoader.onViewBound(view);
                        break;
                    default:
                        ImageLoader.onViewBound(view);
                        break;
                }
                return;
            case 1:
                Post post2 = (Post) obj;
                switch (i) {
                    case 0:
                        ImageLoader.onViewBound(view);
                        break;
                    default:
                        ImageLoader.onViewBound(view);
                        break;
                }
                return;
            default:
                Business business = (Business) obj;
                ImageLoader.onViewBound(view);
                return;
        }
    }

    /**
     * Post items (modes 0 and 1) go to onPostMenuAction with the position i and the action code i2
     * in that order. Business items handle code 10, which opens the business profile, and code 11,
     * which opens the business website; every other code returns.
     */
    @Override
    public final void onItemClick(int i, int i2, Object obj) {
        int i3 = this.mode;
        PostDialogState feedController = this.screen;
        switch (i3) {
            case 0:
                onPostMenuAction((Post) obj, i, i2);
                return;
            case 1:
                onPostMenuAction((Post) obj, i, i2);
                return;
            default:
                Business business = (Business) obj;
                NullChecks.checkParameterNotNull(business, "t");
                // Code 10 builds a bundle with the business ID, the user ID converted to text and
                // a true business flag, then opens the guest profile.
                if (i2 == 10) {
                    Bundle bundle = new Bundle();
                    bundle.putString("BUSINESS_ID_EXTRAS", business.getBusinessID());
                    // String.valueOf gives the user ID as text whatever type getUserID returns.
                    bundle.putString("USER_ID_EXTRAS", String.valueOf(business.getUserID()));
                    bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                    BaseImagePickerActivity baseImagePickerActivity = feedController.activity;
                    if (baseImagePickerActivity != null) {
                        ActivityNavigator.open(baseImagePickerActivity, GuestProfileActivity.class, false, bundle);
                    }
                    // As elsewhere, both hosts open the profile when both are set.
                    Fragment fragment = feedController.fragment;
                    if (fragment != null) {
                        ActivityNavigator.open(fragment.k0(), GuestProfileActivity.class, false, bundle);
                        return;
                    }
                    return;
                }
                // Any code other than 10 and 11 ends here.
                if (i2 != 11) {
                    return;
                }
                // The activity is used as the context, or the fragment when there is no activity;
                // with neither set, checkNotNull throws.
                Context context = feedController.activity;
                if (context == null) {
                    Fragment fragment2 = feedController.fragment;
                    NullChecks.checkNotNull(fragment2);
                    context = fragment2.l0();
                }
                String businessWebsite = business.getBusinessWebsite();
                // A null website fails this check before any parsing.
                NullChecks.checkParameterNotNull(businessWebsite, "url");
                Uri parse = Uri.parse((StringUtils.startsWith(businessWebsite, "http://", false) || StringUtils.startsWith(businessWebsite, "https://", false)) ? businessWebsite : "http://".concat(businessWebsite));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The package name goes into the browser's application-id extra, which Android
                // browsers use to reuse one window for links from the same calling app.
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }

    /**
     * Only casts the item to Post or Business according to the mode and returns. The four integer
     * arguments are never read, and an item of the wrong type still throws ClassCastException.
     */
    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 0:
                Post post = (Post) obj;
                return;
            case 1:
                Post post2 = (Post) obj;
                return;
            default:
                Business business = (Business) obj;
                return;
        }
    }
}

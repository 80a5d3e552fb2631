/*
 * Routes list, popup and pager callbacks from many screens through one class. Each instance pairs
 * an integer kind with a target object, and every callback switches on kind and casts target to
 * the type that branch expects. Kind numbers mean different things in different methods: kind 0 is
 * an AddMorePhotosActivity in onItemClick but an EditCommentActivity in loadPage. An instance
 * therefore only works for the callbacks whose branch matches its target, and a mismatched pairing
 * fails with ClassCastException at the cast. Network actions check connectivity, read the session
 * key from shared preferences and enqueue an ApiService call, whose callback object receives the
 * result; navigation packs IDs into a Bundle under fixed *_EXTRAS keys.
 */
package app.dispatch;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import notification.CreateReceiptFragment;
import notification.ApiResponseIntegerType;
import notification.PresenterHolder;

import bindings.AllSellersBinding;

import app.forum.adapter.FeedLoadCallback;

import text.StringUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.L_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.x_2;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.activity.authenticate.addMorePhotos.AddMorePhotosActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.chat.RecentChatsActivity;
import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.allCategories.AllCategoriesActivity;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.rules.GroupRulesActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.activity.reviews.seeReviews.SeeReviewsActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.activity.sellers.search_seller.SearchSellerActivity;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.SingleAuthenticateDraft;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.notification.Notification;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.recepit.Receipt;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.user.MentionableUser;
import com.galnebex.authentic_detective.popup.CustomOptionMenu;
import com.galnebex.authentic_detective.popup.CustomReactionPopup;

import app.forum.PostDialogState;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

import app.rpc.ModalDispatcher;

import app.forum.group.GroupFragment;

import app.download.AlertStyle;

import app.forum2.DoubleResponseType;
import app.forum2.ForumApiCallBack;
import app.forum2.ForumView;
import app.forum2.GroupForumPresenter;
import app.forum2.ValuationFragment;

import mentions.ContactUsBinding;

import postdetail.PostDetailPresenter;

import app.guestprofile.ActionCallback;
import app.guestprofile.ActionResponseTypeToken;
import app.guestprofile.GuestProfilePresenter;

import app.certificates.paging.ApiResponseType;
import app.certificates.paging.CertificatesPresenter;
import app.review.ReviewsFragment;
import app.ui.binding.ResultViewBinding;
import app.ui.feedback.BaseFeedbackFragment;
import app.ui.feedback.BaseFragment;
import app.ui.launchers.BaseImagePickerActivity;
import app.authenticate.listeners.ImageUploadCallback;
import app.adapters.LoadErrorController;
import app.sellers.ui.BrandCountryAdapter;
import app.network.callback.MultiTargetApiCallback;
import app.forum.comment.MentionPresenter;
import app.receipt.ReceiptAdapter;
import app.typetoken.BusinessListToken;
import app.http.PostRequest;
import listeners.CommentActionListener;
import listeners.ItemSelectionListener;
import androidx.activity.result.ActivityResultLauncher;
import api.ApiService;
import com.google.gson.Gson;
import app.presenter.ReviewPresenterHolderRef;
import postdetail.DeleteTypeToken;
import app.reviews.ReviewsPresenter;
import app.groupprofile.GroupInfoFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import session.SessionHelper;
import chat.ChatRoomHelper;
import kotlin.Pair;
import popupconfig.PopupOptions;
import animation.PopupAnimation;
import clicks.ClickAdapter;

/**
 * Shared list/adapter callback that forwards each event to the screen chosen by {@link #kind}.
 */
public final class CallbackDispatcher implements CommentActionListener, ItemSelectionListener {
    // Selects which screen or component handles the callbacks.
    public final int kind;
    // The screen or component the callbacks are forwarded to.
    public final Object target;

    /**
     * Stores the pair unchecked. The kind/target match is only tested later, when a callback casts
     * target, so a wrong pairing builds fine and fails on the first event that reaches a casting
     * branch.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles a tap on a queued image for the two photo screens that onItemClick forwards here
     * (kinds 0 and 1). usageType 0 removes the image and usageType 1 opens the picker again. Any
     * other usageType is ignored.
     */
    public void onImagePicked(Uri uri, int code, int usageType) {
        Object obj = this.target;
        // Only kind 0 has its own branch. Every other kind, in practice kind 1, is treated as an
        // AuthenticateActivity, so a different kind reaching this method fails at that cast.
        switch (this.kind) {
            case 0:
                // The checks run in the order usageType 1, then any other non-zero value. Usage
                // type 0 skips both and falls through to the removal below the block.
                if (usageType != 0) {
                    if (usageType == 1) {
                        // Reopens the picker with the same request code the adapter supplied, so
                        // the picked result is matched back to the slot that was tapped.
                        BaseImagePickerActivity.showPickerDialog((AddMorePhotosActivity) obj, false, code, 30, 5);
                        return;
                    }
                    return;
                }
                ((AddMorePhotosActivity) obj).queuedImages.removeIf(new PredicateAdapter(0, new ImageUriFilter(uri, 0)));
                return;
            default:
                // Same usageType routing as kind 0: 0 removes, 1 reopens the picker, anything else
                // returns without effect.
                if (usageType != 0) {
                    if (usageType == 1) {
                        AuthenticateActivity authenticateActivity = (AuthenticateActivity) obj;
                        ResultViewBinding resultViewBinding = authenticateActivity.binding;
                        // binding is set up after construction. A tap arriving before that throws
                        // through throwUninitialized rather than continuing with a null binding.
                        if (resultViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // A blank label blocks the picker and shows an error instead. The user
                        // must choose brand and category before adding photos here.
                        if (ActivityNavigator.isBlankText(resultViewBinding.labelText.getText().toString())) {
                            authenticateActivity.showDefaultMessage("Please select brand and category first", AlertStyle.ERROR);
                            return;
                        } else {
                            BaseImagePickerActivity.showPickerDialog(authenticateActivity, false, code, 30, 5);
                            return;
                        }
                    }
                    return;
                }
                AuthenticateActivity authenticateActivity2 = (AuthenticateActivity) obj;
                // Removal uses filter mode 2, where the add-more-photos screen uses mode 0. The
                // two screens keep separate queues with their own predicate setup.
                authenticateActivity2.attributeQueue.removeIf(new PredicateAdapter(2, new ImageUriFilter(uri, 2)));
                // The draft is optional. When present, it is given the activity's queue after the
                // removal, so both hold the same list before saving.
                SingleAuthenticateDraft singleAuthenticateDraft = authenticateActivity2.draft;
                if (singleAuthenticateDraft != null) {
                    singleAuthenticateDraft.setAttributeQueue(authenticateActivity2.attributeQueue);
                }
                // saveDraft runs even when draft is null, so the save step depends only on the
                // activity's own state.
                authenticateActivity2.saveDraft();
                return;
        }
    }

    /**
     * Main entry for adapter item events. code is usually the adapter position and type is an
     * action code whose meaning depends on kind. Some kinds are handled inline; the rest are
     * forwarded to helper methods that switch on kind again.
     */
    @Override 
    public void onItemClick(int code, int type, Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both end in onImagePicked, which picks the activity type by kind.
                // Note that code and type are passed there as (code, usageType).
                onImagePicked((Uri) obj, code, type);
                return;
            case 1:
                onImagePicked((Uri) obj, code, type);
                return;
            case 2:
                // requireParam rejects a null item before any field is read. The same guard starts
                // most branches below.
                RecentConversations recentConversations = (RecentConversations) obj;
                NullChecks.requireParam(recentConversations, "t");
                // type 1 opens the other party's profile, type 9 opens the chat room, and every
                // other type is ignored.
                if (type == 1) {
                    // IS_BUSINESS_EXTRAS is derived, not stored. It is true exactly when the
                    // conversation carries a non-empty business ID, and in that case the profile
                    // screen also gets BUSINESS_ID_EXTRAS.
                    Bundle d10 = NullChecks.bundleOf(new Pair[]{new Pair("BUSINESS_ID_EXTRAS", recentConversations.getBusinessID()), new Pair("USER_ID_EXTRAS", recentConversations.getUserID()), new Pair("IS_BUSINESS_EXTRAS", Boolean.valueOf(!ActivityNavigator.isEmptyText(recentConversations.getBusinessID())))});
                    RecentChatsActivity recentChatsActivity = (RecentChatsActivity) this.target;
                    ActivityNavigator.launch(recentChatsActivity, GuestProfileActivity.class, false, d10);
                    return;
                } else if (type != 9) {
                    return;
                } else {
                    // The room is registered with DataManager and joined through ChatRoomHelper
                    // before ChatActivity is launched, so the chat screen starts with the room
                    // already active.
                    DataManager.INSTANCE.startConversation(recentConversations.getRoomId());
                    ModalDispatcher.getSharedConfig();
                    String roomId = recentConversations.getRoomId();
                    Object obj2 = this.target;
                    RecentChatsActivity recentChatsActivity2 = (RecentChatsActivity) obj2;
                    // The identity used to join differs by mode: in business mode the user's email
                    // is first combined with "business" through b0_2.g, and otherwise it is passed
                    // as is.
                    ChatRoomHelper.joinRoom(roomId, SessionHelper.isBusinessMode(recentChatsActivity2) ? b0_2.g(SessionHelper.getUser(recentChatsActivity2).getUserEmail(), "business") : SessionHelper.getUser(recentChatsActivity2).getUserEmail());
                    Bundle bundle = new Bundle();
                    bundle.putString("ROOM_ID", recentConversations.getRoomId());
                    RecentChatsActivity recentChatsActivity3 = (RecentChatsActivity) obj2;
                    // The receiver ID comes from the room ID, which holds two parts joined by "+".
                    // If the first part matches the signed-in email, the second part is used;
                    // otherwise the first is used. For room "A+B", user A gets B and user B gets
                    // A. Taking the second part requires that the room ID contains "+".
                    bundle.putSerializable("CHAT_RECEIVER_EXTRAS", new ChatUser(recentConversations.getName(), StringUtils.textEquals((String) StringUtils.split(recentConversations.getRoomId(), new String[]{"+"}).get(0), SessionHelper.getUser(recentChatsActivity3).getUserEmail(), true) ? (String) StringUtils.split(recentConversations.getRoomId(), new String[]{"+"}).get(1) : (String) StringUtils.split(recentConversations.getRoomId(), new String[]{"+"}).get(0), recentConversations.getImage(), recentConversations.getUserID(), recentConversations.getBusinessID(), !ActivityNavigator.isEmptyText(recentConversations.getBusinessID())));
                    // The deleted count is passed so the chat screen gets the same value this list
                    // row holds.
                    bundle.putInt("deleted_count", recentConversations.getDeletedCount());
                    ActivityNavigator.launch(recentChatsActivity3, ChatActivity.class, false, bundle);
                    return;
                }
            case 3:
                Receipt receipt = (Receipt) obj;
                NullChecks.requireParam(receipt, "t");
                // A receipt row was toggled. This branch only refreshes the two header controls
                // from the adapter's current selection; the selection flag itself is read, not
                // changed, here.
                CreateReceiptActivity createReceiptActivity = (CreateReceiptActivity) this.target;
                AllSellersBinding allSellersBinding = createReceiptActivity.binding;
                if (allSellersBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The view is taken from the binding each time instead of being cached, so a
                // rebuilt binding is always used.
                View actionButton = (ATextView) allSellersBinding.actionButton;
                ReceiptAdapter receiptAdapter = createReceiptActivity.adapter;
                if (receiptAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // Enabled while at least one receipt is selected.
                boolean anySelected = false;
                // The loop stops at the first selected receipt, so the cost depends on where the
                // first selection sits, not on the list length.
                for (Object item : receiptAdapter.getItems()) {
                    if (((Receipt) item).isSelected()) {
                        anySelected = true;
                        break;
                    }
                }
                actionButton.setEnabled(anySelected);
                // The binding and adapter are checked again because each field is read fresh for
                // the second control.
                AllSellersBinding allSellersBinding2 = createReceiptActivity.binding;
                if (allSellersBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ACheckBox selectAllCheckBox = (ACheckBox) allSellersBinding2.selectAllCheckBox;
                ReceiptAdapter receiptAdapter2 = createReceiptActivity.adapter;
                if (receiptAdapter2 == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // Checked only when every receipt is selected (or there are none).
                boolean allSelected = true;
                // The loop stops at the first unselected receipt. With one of three receipts
                // cleared, allSelected becomes false and the select-all box is unchecked.
                for (Object item : receiptAdapter2.getItems()) {
                    if (!((Receipt) item).isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                selectAllCheckBox.setChecked(allSelected);
                return;
            case 4:
                NullChecks.requireParam(obj, "t");
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("CATEGORIES_LIST_EXTRAS", (ForumCategories) obj);
                AllCategoriesActivity allCategoriesActivity = (AllCategoriesActivity) this.target;
                // The chosen category is written into the intent that started this screen. That
                // same intent then goes back to the caller as the result.
                allCategoriesActivity.getIntent().putExtras(bundle2);
                // -1 is Activity.RESULT_OK, so the caller treats this as a successful pick. finish
                // then closes the list at once.
                allCategoriesActivity.setResult(-1, allCategoriesActivity.getIntent());
                allCategoriesActivity.finish();
                return;
            case 5:
                // Kinds 5 and 7 both go to onMentionAction. There, kind 5 inserts a mention and
                // any other kind opens the user's profile.
                onMentionAction((MentionableUser) obj, code, type);
                return;
            case 6:
                Admin admin = (Admin) obj;
                NullChecks.requireParam(admin, "t");
                // Admins without an available user are ignored, so getUser() is only read when
                // isUserAvailable() is true.
                if (admin.isUserAvailable()) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("USER_ID_EXTRAS", admin.getUser().getUserId());
                    BaseFragment groupInfoFragment = (GroupInfoFragment) this.target;
                    // The launch uses the fragment's q0() result as the launcher, passing the
                    // admin's user ID as USER_ID_EXTRAS.
                    ActivityNavigator.launch(groupInfoFragment.q0(), GuestProfileActivity.class, false, bundle3);
                    return;
                }
                return;
            case 7:
                onMentionAction((MentionableUser) obj, code, type);
                return;
            case 8:
                GroupProfile groupProfile = (GroupProfile) obj;
                NullChecks.requireParam(groupProfile, "t");
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("GROUP_PROFILE_EXTRAS", groupProfile);
                // The picked group profile is passed whole under GROUP_PROFILE_EXTRAS. This launch
                // is the only one in the class that passes true as the third argument to
                // ActivityNavigator.launch.
                ActivityNavigator.launch((PostToActivity) this.target, AddPostActivity.class, true, bundle4);
                return;
            case 9:
                // Kind 9, kind 13 and the default kind all carry a String item and are handled by
                // onStringAction. Only the type is forwarded there, not the position.
                onStringAction(type, (String) obj);
                return;
            case 10:
                // Kinds 10 and 12 carry a Review. onReviewAction uses code as the selected
                // position and type as the action.
                onReviewAction((Review) obj, code, type);
                return;
            case 11:
                Notification notification = (Notification) obj;
                NullChecks.requireParam(notification, "t");
                // Notification rows use type 1 for profile, 5 for the next page, 8 for a bottom
                // sheet, 29 for the group and 43 for the row tap. Every other type is ignored.
                if (type == 1) {
                    Bundle bundle5 = new Bundle();
                    // Business notifications open the business profile and pass both IDs plus the
                    // business flag; personal ones pass only the user ID.
                    if (notification.isBusiness()) {
                        bundle5.putString("BUSINESS_ID_EXTRAS", notification.getBusiness().getBusinessID());
                        bundle5.putString("USER_ID_EXTRAS", notification.getUser().getUserId());
                        bundle5.putBoolean("IS_BUSINESS_EXTRAS", true);
                    } else {
                        bundle5.putString("USER_ID_EXTRAS", notification.getUser().getUserId());
                    }
                    CreateReceiptFragment createReceiptFragment = (CreateReceiptFragment) this.target;
                    ActivityNavigator.launch(createReceiptFragment.q0(), GuestProfileActivity.class, false, bundle5);
                    return;
                } else if (type == 5) {
                    CreateReceiptFragment createReceiptFragment2 = (CreateReceiptFragment) this.target;
                    // Pages are only requested while pages remain. With currentPage 2 of 3, page 3
                    // is fetched; at 3 of 3 nothing happens and the progress bar stays as it was.
                    if (createReceiptFragment2.currentPage < createReceiptFragment2.totalPages) {
                        android.support.v4.media.d_2 binding = createReceiptFragment2.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View progressBar = (ProgressBar) binding.f;
                        NullChecks.requireValue(progressBar, "paginationProgressBar");
                        // The progress bar is shown before the request is made. Hiding it again is
                        // left to the presenter's response handling.
                        progressBar.setVisibility(0);
                        PresenterHolder presenterHolder = createReceiptFragment2.presenter;
                        if (presenterHolder != null) {
                            presenterHolder.fetchNotifications(createReceiptFragment2.r0(), createReceiptFragment2.currentPage + 1);
                            return;
                        } else {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                    }
                    return;
                } else if (type == 8) {
                    CreateReceiptFragment createReceiptFragment3 = (CreateReceiptFragment) this.target;
                    Context r02 = createReceiptFragment3.r0();
                    // Shows a bottom sheet with a fixed layout resource. The notification item is
                    // not used in this branch.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(r02);
                    bottomSheetDialog.setContentView(2131558507);
                    bottomSheetDialog.show();
                    return;
                } else if (type == 29) {
                    // A blank group ID skips navigation entirely, so no empty-ID fragment is
                    // created.
                    if (!ActivityNavigator.isBlankText(notification.getGroup().getID())) {
                        Bundle d11 = NullChecks.bundleOf(new Pair[]{new Pair("GROUP_ID_EXTRAS", notification.getGroup().getID())});
                        u_2 groupFragment = new GroupFragment();
                        groupFragment.o0(d11);
                        // The new GroupFragment is placed in container 2131362723 through the C()
                        // result and recorded under the name GroupProfile. The same steps are used
                        // for GROUP_POST_APPROVAL below.
                        L_2 C = ((CreateReceiptFragment) this.target).C();
                        C.getClass();
                        a_2 a_2Var = new a_2(C);
                        a_2Var.j(2131362723, groupFragment, null);
                        a_2Var.c("GroupProfile");
                        a_2Var.e(false);
                        return;
                    }
                    return;
                } else if (type != 43) {
                    return;
                } else {
                    // The row tap does two things in order. It first marks the notification's
                    // status on the server, then navigates by notification type.
                    CreateReceiptFragment createReceiptFragment4 = (CreateReceiptFragment) this.target;
                    PresenterHolder presenterHolder2 = createReceiptFragment4.presenter;
                    if (presenterHolder2 == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    Context r03 = createReceiptFragment4.r0();
                    int notificationId = notification.getID();
                    // Offline taps show a warning instead of updating the status. The type-based
                    // navigation below still runs in both cases.
                    if (NetworkUtils.isConnected(r03)) {
                        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = r03.getSharedPreferences("authentic_detective", 0);
                        NullChecks.requireValue(sharedPreferences, "getSharedPreferences(...)");
                        // A missing session key becomes the empty string, so the request is still
                        // sent with an empty key rather than failing here.
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string == null) {
                            string = "";
                        }
                        // The request is enqueued, so navigation below runs at once without
                        // waiting; the presenter's callback handles the reply.
                        currentAdapter.changeNotificationStatus(string, notificationId).enqueue(new MultiTargetApiCallback(presenterHolder2, new ApiResponseIntegerType().b));
                    } else {
                        ((BaseFragment) presenterHolder2.view).showMessage(2131951918, AlertStyle.WARNING, false);
                    }
                    // The switch covers ten named notification types. Any other type, including
                    // ones added later, reaches default and does nothing.
                    NotificationTypes type2 = notification.getType();
                    switch (type2) {
                        case REVIEW_ADDED: {
                            Context r06 = createReceiptFragment4.r0();
                            Gson jsonSerializer = new Gson();
                            SharedPreferences businessPreferences = r06.getSharedPreferences("authentic_detective", 0);
                            NullChecks.requireValue(businessPreferences, "getSharedPreferences(...)");
                            // The business list is stored as JSON under ALL_BUSINESSES. Gson
                            // returns null for a missing key, and the null check on the next line
                            // turns that into an empty list.
                            ArrayList businesses = (ArrayList) jsonSerializer.fromJson(businessPreferences.getString("ALL_BUSINESSES", null), new BusinessListToken().b);
                            Iterator iterator = (businesses == null ? new ArrayList<>() : businesses).iterator();
                            // Find the stored business the notification refers to.
                            Business business = null;
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                // The first business whose ID equals the notification's business
                                // ID wins. Later duplicates are never looked at.
                                if (NullChecks.areEqual(((Business) candidate).getBusinessID(), notification.getBusinessID())) {
                                    business = (Business) candidate;
                                    break;
                                }
                            }
                            // Business mode is switched on even when no matching business was
                            // found. In that case the previously selected business stays in place.
                            SessionHelper.setBusinessMode(createReceiptFragment4.r0(), true);
                            if (business != null) {
                                SessionHelper.setSelectedBusiness(createReceiptFragment4.r0(), business);
                                // The index is looked up in SessionHelper's own business list, not
                                // in the JSON list just parsed. A business that list lacks gives
                                // indexOf -1.
                                SessionHelper.setSelectedBusinessIndex(createReceiptFragment4.r0(), SessionHelper.getBusinesses(createReceiptFragment4.r0()).indexOf(business));
                            }
                            // The two singleton calls run after the session update, so whatever
                            // they show reads the newly selected business.
                            UserProfileWhistler.INSTANCE.renderState(3);
                            DashboardWhistler.INSTANCE.loadFragment(4);
                            return;
                        }
                        case REVIEW_REPLY:
                        case NEW_CERTIFICATE:
                            // Both review replies and certificates are handled by switching the
                            // session back to the personal account.
                            CreateReceiptFragment.switchToPersonalAccount(createReceiptFragment4);
                            return;
                        case COMMENT_ADDED:
                        case COMMENT_REPLY:
                        case USER_TAGGED:
                        case PREMIUM_AUTHENTICATION:
                            // All four comment-related types open the post the notification points
                            // to through the same helper.
                            CreateReceiptFragment.openPostDetail(createReceiptFragment4, notification);
                            return;
                        case REQUEST_MORE_IMAGES: {
                            Context r05 = createReceiptFragment4.r0();
                            Uri parse2 = Uri.parse(StringUtils.startsWith("", "http://", false) || StringUtils.startsWith("", "https://", false) ? "" : "http://".concat(""));
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                            intent2.putExtra("com.android.browser.application_id", r05.getPackageName());
                            try {
                                r05.startActivity(intent2);
                                return;
                            } catch (ActivityNotFoundException unused2) {
                                return;
                            }
                        }
                        case NEW_QUERY: {
                            Context r04 = createReceiptFragment4.r0();
                            Uri parse = Uri.parse(StringUtils.startsWith("https://admin.portal.example/admin/admin-home", "http://", false) || StringUtils.startsWith("https://admin.portal.example/admin/admin-home", "https://", false) ? "https://admin.portal.example/admin/admin-home" : "http://".concat("https://admin.portal.example/admin/admin-home"));
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            // The package name is added as the browser application ID so a browser
                            // can reuse its window for this app.
                            intent.putExtra("com.android.browser.application_id", r04.getPackageName());
                            // If no app can handle the view intent, ActivityNotFoundException is
                            // caught and the tap does nothing, with no message shown.
                            try {
                                r04.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException unused) {
                                return;
                            }
                        }
                        case GROUP_POST_APPROVAL: {
                            // Both the group ID and the post ID come from the notification's post,
                            // so the group screen opens with that post targeted.
                            Pair[] extraPairArr = new Pair[2];
                            String postID = notification.getPost().getPostID();
                            String ID = notification.getPost().getGroupProfile().getID();
                            u_2 groupFragment2 = new GroupFragment();
                            extraPairArr[0] = new Pair("GROUP_ID_EXTRAS", ID);
                            extraPairArr[1] = new Pair("POST_ID_EXTRAS", postID);
                            Bundle d12 = NullChecks.bundleOf(extraPairArr);
                            groupFragment2.o0(d12);
                            L_2 C2 = createReceiptFragment4.C();
                            C2.getClass();
                            a_2 a_2Var2 = new a_2(C2);
                            a_2Var2.j(2131362723, groupFragment2, null);
                            a_2Var2.c("GroupProfile");
                            a_2Var2.e(false);
                            return;
                        }
                        case GROUP_POST_REJECTED: {
                            x_2 q02 = createReceiptFragment4.q0();
                            // Rejected posts take the user to the group's rules, keyed by the
                            // notification's group rather than the post's group.
                            Bundle d13 = NullChecks.bundleOf(new Pair[]{new Pair("GROUP_ID_EXTRAS", notification.getGroup().getID())});
                            ActivityNavigator.launch(q02, GroupRulesActivity.class, false, d13);
                            return;
                        }
                        default:
                            return;
                    }
                }
            case 12:
                onReviewAction((Review) obj, code, type);
                return;
            case 13:
                onStringAction(type, (String) obj);
                return;
            case 14:
                Sellers sellers = (Sellers) obj;
                NullChecks.requireParam(sellers, "t");
                // type 10 opens the seller's business profile; type 11 opens the seller's website;
                // every other type is ignored.
                if (type == 10) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("BUSINESS_ID_EXTRAS", sellers.getBusinessID());
                    bundle6.putString("USER_ID_EXTRAS", sellers.getUserID());
                    bundle6.putBoolean("IS_BUSINESS_EXTRAS", true);
                    SearchSellerActivity searchSellerActivity = (SearchSellerActivity) this.target;
                    ActivityNavigator.launch(searchSellerActivity, GuestProfileActivity.class, false, bundle6);
                    return;
                } else if (type == 11) {
                    Object obj3 = this.target;
                    Context r42 = (SearchSellerActivity) obj3;
                    String website = sellers.getWebsite();
                    NullChecks.requireParam(r42, "context");
                    NullChecks.requireParam(website, "url");
                    Uri parse3 = Uri.parse(StringUtils.startsWith(website, "http://", false) || StringUtils.startsWith(website, "https://", false) ? website : "http://".concat(website));
                    Intent intent3 = new Intent("android.intent.action.VIEW", parse3);
                    intent3.putExtra("com.android.browser.application_id", r42.getPackageName());
                    // A website with no app to open it is silently ignored, since the exception is
                    // caught and the method returns.
                    try {
                        r42.startActivity(intent3);
                        return;
                    } catch (ActivityNotFoundException unused3) {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                OptionType optionType = (OptionType) obj;
                NullChecks.requireParam(optionType, "t");
                CustomOptionMenu customOptionMenu = (CustomOptionMenu) this.target;
                // The chosen option goes to the menu owner's listener before the popup closes. The
                // listener therefore runs while the menu is still showing.
                customOptionMenu.getClick().onItemClick(code, type, optionType);
                customOptionMenu.dismissPopup();
                return;
            case 16:
                ReactionsTypes reactionsTypes = (ReactionsTypes) obj;
                NullChecks.requireParam(reactionsTypes, "t");
                CustomReactionPopup customReactionPopup = (CustomReactionPopup) this.target;
                // Same forward-then-dismiss order as the option menu, for the reaction picked from
                // the popup.
                customReactionPopup.getClick().onItemClick(code, type, reactionsTypes);
                customReactionPopup.dismissPopup();
                return;
            case 17:
                Brand brand = (Brand) obj;
                NullChecks.requireParam(brand, "t");
                // Only type 1 removes the brand. remove drops the first equal element, then the
                // adapter's d() is called.
                if (type == 1) {
                    BrandCountryAdapter brandCountryAdapter = (BrandCountryAdapter) this.target;
                    brandCountryAdapter.items.remove(brand);
                    brandCountryAdapter.d();
                    return;
                }
                return;
            default:
                // The default kind shares onStringAction with kinds 9 and 13, where the
                // fall-through branch handles coupon entry.
                onStringAction(type, (String) obj);
                return;
        }
    }

    // No kind handles previews.
    @Override
    public void onItemEvent(Object obj, int code, int type, int actionId, int indexInScope) {
        // Each kind reaches the end of this method without any effect.
        switch (this.kind) {
        }
    }

    /**
     * Loads page index for paged lists. The kinds here mean different targets from those in
     * onItemClick, so an instance built for one method's kinds is not valid in the other.
     */
    @Override
    public void loadPage(int index, LoadErrorController callback) {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                EditCommentActivity editCommentActivity = (EditCommentActivity) obj;
                MentionPresenter mentionPresenter = editCommentActivity.presenter;
                if (mentionPresenter != null) {
                    // Mentionable users are searched for the requested page using the comment text
                    // currently being edited, so results follow what the user typed.
                    mentionPresenter.searchMentionableUsers(index, editCommentActivity, ((EditCommentActivity) obj).commentText);
                    return;
                } else {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
            case 1:
                Object obj2 = this.target;
                PostDetailActivity postDetailActivity = (PostDetailActivity) obj2;
                PostDetailPresenter postDetailPresenter = postDetailActivity.presenter;
                if (postDetailPresenter != null) {
                    // Same search as kind 0, but it uses the post detail screen's pending comment
                    // text and its own presenter.
                    postDetailPresenter.searchMentionableUsers(index, postDetailActivity, ((PostDetailActivity) obj2).pendingComment);
                    return;
                } else {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
            case 2:
                AllSellersActivity allSellersActivity = (AllSellersActivity) this.target;
                // Seller paging ignores callback; only the index reaches the activity.
                allSellersActivity.loadSellers(index);
                return;
            case 3:
                // A missing presenter is tolerated: the request is dropped without error, unlike
                // kinds 0 and 1, which throw.
                FeedLoadCallback resultCallback = ((PostDialogState) this.target).presenter;
                if (resultCallback != null) {
                    resultCallback.invoke(index, callback);
                    return;
                }
                return;
            // Any other kind must hold a FeedLoadCallback directly as its target, which receives
            // both the index and the error controller.
            default:
                ((FeedLoadCallback) this.target).invoke(index, callback);
                return;
        }
    }

    /**
     * Handles a click on a view inside a row. Only kind 2 does anything specific; every other
     * branch, including the inner switches, ends in ImageLoader.bindDefault(view) no matter which
     * item was clicked.
     */
    @Override 
    public void onItemViewClick(View view, Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                switch (this.kind) {
                    case 0:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 1:
                Uri uri2 = (Uri) obj;
                switch (this.kind) {
                    case 0:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            // A long-press style action on a chat row opens a one-option menu anchored to the
            // clicked view.
            case 2:
                RecentConversations recentConversations = (RecentConversations) obj;
                NullChecks.requireParam(recentConversations, "conversation");
                NullChecks.requireParam(view, "view");
                RecentChatsActivity chatActivity = (RecentChatsActivity) this.target;
                // The menu holds DELETE_CHAT only. The chosen option goes through ClickAdapter to
                // an ImageUploadCallback that was built with this activity and conversation.
                ArrayList list = ArrayUtils.arrayListOf(new OptionType[]{OptionType.DELETE_CHAT});
                ImageUploadCallback imageUploadCallback = new ImageUploadCallback(chatActivity, 0, recentConversations);
                NullChecks.requireParam(chatActivity, "context");
                PopupOptions popupOptions = new PopupOptions();
                // dismissible is set to TRUE here and assigned the same value again below; the
                // animation is cleared first and then set to ScrollAlphaFromRightTop.
                Boolean bool = popupOptions.dismissible = Boolean.TRUE;
                popupOptions.animation = null;
                popupOptions.animator = null;
                popupOptions.shadowEnabled = true;
                // Anchoring to the clicked view places the popup next to that row.
                popupOptions.anchorView = view;
                popupOptions.animation = PopupAnimation.ScrollAlphaFromRightTop;
                popupOptions.dismissible = bool;
                // ClickAdapter is given the callback with mode 0, and the menu reports the picked
                // option to it.
                ClickAdapter clickAdapter = new ClickAdapter(imageUploadCallback, 0);
                CustomOptionMenu customOptionMenu = new CustomOptionMenu(chatActivity);
                customOptionMenu.list = list;
                customOptionMenu.click = clickAdapter;
                customOptionMenu.popupOptions = popupOptions;
                // list, click and popupOptions must all be assigned before showPopup, since they
                // are plain fields read when the popup is shown.
                customOptionMenu.showPopup();
                return;
            case 3:
                Receipt receipt = (Receipt) obj;
                // Receipt, category and the later item types behave alike here: the cast checks
                // the item type, and only the view is used.
                ImageLoader.bindDefault(view);
                return;
            case 4:
                ImageLoader.bindDefault(view);
                return;
            case 5:
                MentionableUser mentionableUser = (MentionableUser) obj;
                switch (this.kind) {
                    case 5:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 6:
                ImageLoader.bindDefault(view);
                return;
            case 7:
                MentionableUser mentionableUser2 = (MentionableUser) obj;
                switch (this.kind) {
                    case 5:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 8:
                GroupProfile groupProfile = (GroupProfile) obj;
                ImageLoader.bindDefault(view);
                return;
            case 9:
                String str = (String) obj;
                switch (this.kind) {
                    case 9:
                    case 13:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 10:
                Review review = (Review) obj;
                switch (this.kind) {
                    case 10:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 11:
                Notification notification = (Notification) obj;
                ImageLoader.bindDefault(view);
                return;
            case 12:
                Review review2 = (Review) obj;
                switch (this.kind) {
                    case 10:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 13:
                String str2 = (String) obj;
                switch (this.kind) {
                    case 9:
                    case 13:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
            case 14:
                Sellers sellers = (Sellers) obj;
                ImageLoader.bindDefault(view);
                return;
            case 15:
                OptionType optionType = (OptionType) obj;
                ImageLoader.bindDefault(view);
                return;
            case 16:
                ReactionsTypes reactionsTypes = (ReactionsTypes) obj;
                ImageLoader.bindDefault(view);
                return;
            case 17:
                Brand brand = (Brand) obj;
                ImageLoader.bindDefault(view);
                return;
            default:
                String str3 = (String) obj;
                switch (this.kind) {
                    case 9:
                    case 13:
                        ImageLoader.bindDefault(view);
                        return;
                    default:
                        ImageLoader.bindDefault(view);
                        return;
                }
        }
    }

    /**
     * Every kind, listed or default, does the same thing: the user is passed to
     * ImageLoader.mentionDefault.
     */
    @Override 
    public void onMentionClick(MentionableUser mentionableUser) {
        switch (this.kind) {
            case 0:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 1:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 2:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 3:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 4:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 5:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 6:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 7:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 8:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 9:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 10:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 11:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 12:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 13:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 14:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 15:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 16:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            case 17:
                ImageLoader.mentionDefault(mentionableUser);
                return;
            default:
                ImageLoader.mentionDefault(mentionableUser);
                return;
        }
    }

    /**
     * Every kind passes the post to ImageLoader.postDefault; code and type are not used.
     */
    @Override 
    public void onPostClick(Post post, int code, int type) {
        switch (this.kind) {
            case 0:
                ImageLoader.postDefault(post);
                return;
            case 1:
                ImageLoader.postDefault(post);
                return;
            case 2:
                ImageLoader.postDefault(post);
                return;
            case 3:
                ImageLoader.postDefault(post);
                return;
            case 4:
                ImageLoader.postDefault(post);
                return;
            case 5:
                ImageLoader.postDefault(post);
                return;
            case 6:
                ImageLoader.postDefault(post);
                return;
            case 7:
                ImageLoader.postDefault(post);
                return;
            case 8:
                ImageLoader.postDefault(post);
                return;
            case 9:
                ImageLoader.postDefault(post);
                return;
            case 10:
                ImageLoader.postDefault(post);
                return;
            case 11:
                ImageLoader.postDefault(post);
                return;
            case 12:
                ImageLoader.postDefault(post);
                return;
            case 13:
                ImageLoader.postDefault(post);
                return;
            case 14:
                ImageLoader.postDefault(post);
                return;
            case 15:
                ImageLoader.postDefault(post);
                return;
            case 16:
                ImageLoader.postDefault(post);
                return;
            case 17:
                ImageLoader.postDefault(post);
                return;
            default:
                ImageLoader.postDefault(post);
                return;
        }
    }

    /**
     * Every kind passes the post and reaction to ImageLoader.reactionDefault; code is not used.
     */
    @Override 
    public void onReactionClick(Post post, int code, ReactionsTypes reactionsTypes) {
        switch (this.kind) {
            case 0:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 1:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 2:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 3:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 4:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 5:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 6:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 7:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 8:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 9:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 10:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 11:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 12:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 13:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 14:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 15:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 16:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            case 17:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
            default:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
        }
    }

    /**
     * Handles items that are plain strings. i is the action type from onItemClick and str is the
     * item. Kind 9 reports a user, kind 13 works on reviews, and any other kind applies a coupon.
     */
    public void onStringAction(int i, String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 9:
                NullChecks.requireParam(str, "t");
                // The string is sent with the profile's user ID in a report request. The type
                // value i is not checked in this branch.
                GuestProfileActivity guestProfileActivity = (GuestProfileActivity) obj;
                GuestProfilePresenter guestProfilePresenter = guestProfileActivity.presenter;
                if (guestProfilePresenter != null) {
                    String userId = guestProfileActivity.userId;
                    // The profile's userId must already be set, so a report before the profile
                    // loads throws here.
                    NullChecks.requireParam(userId, "userID");
                    if (NetworkUtils.isConnected(guestProfileActivity)) {
                        ((BaseImagePickerActivity) guestProfilePresenter.view).showLoader();
                        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = guestProfileActivity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.requireValue(sharedPreferences, "getSharedPreferences(...)");
                        // Session key lookup is the same as elsewhere in the class: a missing or
                        // null value becomes an empty string.
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string == null) {
                            string = "";
                        }
                        // The trailing 1 is passed to ActionCallback together with the response
                        // type token.
                        currentAdapter.reportUser(string, str, userId).enqueue(new ActionCallback(guestProfilePresenter, new ActionResponseTypeToken().b, 1));
                        return;
                    }
                    ((BaseImagePickerActivity) guestProfilePresenter.view).showMessage(2131951918, AlertStyle.ERROR);
                    return;
                }
                NullChecks.throwUninitialized("presenter");
                throw null;
            case 13:
                NullChecks.requireParam(str, "t");
                // i 1 opens a user profile, 5 loads more reviews, and 10 opens a business profile;
                // other values return.
                if (i != 1) {
                    if (i != 5) {
                        if (i != 10) {
                            return;
                        }
                        // For type 10 the string item is a business ID, so the profile opens in
                        // business mode.
                        Bundle bundle = new Bundle();
                        bundle.putString("BUSINESS_ID_EXTRAS", str);
                        bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                        SeeReviewsActivity seeReviewsActivity = (SeeReviewsActivity) obj;
                        ActivityNavigator.launch(seeReviewsActivity, GuestProfileActivity.class, false, bundle);
                        return;
                    }
                    SeeReviewsActivity seeReviewsActivity2 = (SeeReviewsActivity) obj;
                    int i2 = seeReviewsActivity2.currentPage;
                    // Reviews page only while pages remain: with currentPage 1 of 4, page 2 is
                    // loaded; at 4 of 4 nothing happens.
                    if (i2 < seeReviewsActivity2.totalPages) {
                        ReviewsPresenter reviewsPresenter = seeReviewsActivity2.presenter;
                        if (reviewsPresenter != null) {
                            reviewsPresenter.loadReviews(seeReviewsActivity2, i2 + 1);
                            return;
                        } else {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                    }
                    return;
                }
                // For type 1 the string is a user ID and the business flag is set false
                // explicitly.
                Bundle bundle2 = new Bundle();
                bundle2.putString("USER_ID_EXTRAS", str);
                bundle2.putBoolean("IS_BUSINESS_EXTRAS", false);
                SeeReviewsActivity seeReviewsActivity3 = (SeeReviewsActivity) obj;
                ActivityNavigator.launch(seeReviewsActivity3, GuestProfileActivity.class, false, bundle2);
                return;
            default:
                NullChecks.requireParam(str, "t");
                // Only type 0 applies a coupon; other types leave the fragment unchanged.
                if (i == 0) {
                    ValuationFragment valuationFragment = (ValuationFragment) obj;
                    // couponCode is stored before any check, so it keeps the last entered code
                    // even when the presenter is missing or the device is offline.
                    valuationFragment.couponCode = str;
                    GroupForumPresenter groupForumPresenter = valuationFragment.presenter;
                    if (groupForumPresenter != null) {
                        Context requireSafeContext = valuationFragment.requireSafeContext();
                        // The amount is the fragment's base price turned to text, sent together
                        // with the coupon for checking.
                        String valueOf = String.valueOf(valuationFragment.getBasePrice());
                        NullChecks.requireParam(valueOf, "amount");
                        boolean connected = NetworkUtils.isConnected(requireSafeContext);
                        // The presenter holds its view through a Reference, so each use reads it
                        // again and skips the step if the view has been released.
                        Reference viewRef = groupForumPresenter.viewRef;
                        if (connected) {
                            ForumView forumView = (ForumView) viewRef.get();
                            if (forumView != null) {
                                ((BaseFeedbackFragment) forumView).hideKeyboard();
                            }
                            ForumView forumView2 = (ForumView) viewRef.get();
                            if (forumView2 != null) {
                                BaseFeedbackFragment baseFeedbackFragment = (BaseFeedbackFragment) forumView2;
                                // The progress dialog is shown only when the fragment reports its
                                // activity ready. A dialog that is null at that point fails the
                                // requireNonNull check.
                                if (baseFeedbackFragment.isActivityReady()) {
                                    Dialog dialog = baseFeedbackFragment.dialog;
                                    NullChecks.requireNonNull(dialog);
                                    dialog.show();
                                }
                            }
                            ApiService currentAdapter2 = ModalDispatcher.getCurrentAdapter();
                            SharedPreferences sharedPreferences2 = requireSafeContext.getSharedPreferences("authentic_detective", 0);
                            NullChecks.requireValue(sharedPreferences2, "getSharedPreferences(...)");
                            String string2 = sharedPreferences2.getString("SESSION_KEY", "");
                            if (string2 == null) {
                                string2 = "";
                            }
                            // The trailing 1 is passed to ForumApiCallBack together with the
                            // presenter, the context and the response type token.
                            currentAdapter2.verifyCoupon(string2, str, valueOf).enqueue(new ForumApiCallBack(groupForumPresenter, requireSafeContext, new DoubleResponseType().b, 1));
                            return;
                        }
                        // Offline entry shows an error snackbar if the view is still alive.
                        // Otherwise it returns without any feedback.
                        ForumView forumView3 = (ForumView) viewRef.get();
                        if (forumView3 != null) {
                            ForumView forumView4 = forumView3;
                            ((BaseFeedbackFragment) forumView4).showSnackbarRes(2131951918, AlertStyle.ERROR, false);
                            return;
                        }
                        return;
                    }
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                return;
        }
    }

    /**
     * Handles review row actions. i is the row position and i2 the action. Kind 10 drives the
     * ReviewsFragment imported from app.review; any other kind drives app.reviews.ReviewsFragment,
     * which supports reply actions as well.
     */
    public void onReviewAction(Review review, int i, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 10:
                NullChecks.requireParam(review, "t");
                ReviewsFragment reviewsFragment = (ReviewsFragment) obj;
                // The position is stored before the action is chosen, so results that come back
                // later, such as an edit or a delete, refer to this row.
                reviewsFragment.selectedPosition = i;
                if (i2 == 1) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("USER_ID_EXTRAS", review.getUser().getUserId());
                    BaseFragment baseFragment = (ReviewsFragment) obj;
                    ActivityNavigator.launch(baseFragment.q0(), GuestProfileActivity.class, false, bundle1);
                    return;
                } else if (i2 == 5) {
                    PostRequest binding = reviewsFragment.binding;
                    if (binding != null) {
                        View paginationProgressBar = (FrameLayout) binding.url;
                        NullChecks.requireValue(paginationProgressBar, "paginationProgressBar");
                        // The progress bar follows the singleton's answer: visible (0) when it
                        // reports that a next page was requested, gone (8) otherwise.
                        paginationProgressBar.setVisibility(GuestProfileProfileWhistler.INSTANCE.requestTetProfileNextPage() ? 0 : 8);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (i2 == 10) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("BUSINESS_ID_EXTRAS", review.getBusinessID());
                    bundle2.putString("USER_ID_EXTRAS", String.valueOf(review.getBusiness().getUserID()));
                    bundle2.putBoolean("IS_BUSINESS_EXTRAS", true);
                    BaseFragment baseFragment2 = (ReviewsFragment) obj;
                    ActivityNavigator.launch(baseFragment2.q0(), GuestProfileActivity.class, false, bundle2);
                    return;
                } else if (i2 == 13) {
                    Bundle bundle3 = new Bundle();
                    // USER_ID_EXTRAS carries the business ID from the fragment's
                    // businessAdditionalData here, and the review goes along under REVIEW_RESULT
                    // for editing.
                    bundle3.putString("USER_ID_EXTRAS", reviewsFragment.businessAdditionalData.getBusiness().getBusinessID());
                    bundle3.putSerializable("REVIEW_RESULT", review);
                    ActivityResultLauncher editReviewLauncher = reviewsFragment.editReviewLauncher;
                    if (editReviewLauncher == null) {
                        NullChecks.throwUninitialized("editReviewLauncher");
                        throw null;
                    }
                    // The edit runs through the registered launcher, so its result returns to this
                    // fragment; an unregistered launcher throws first.
                    NullChecks.launchForResult(reviewsFragment, AddReviewActivity.class, editReviewLauncher, bundle3);
                    return;
                } else if (i2 != 14) {
                    return;
                } else {
                    ReviewPresenterHolderRef reviewPresenterHolderRef = reviewsFragment.presenter;
                    if (reviewPresenterHolderRef != null) {
                        Context r02 = reviewsFragment.r0();
                        String reviewId = review.getReviewId();
                        NullChecks.requireParam(reviewId, "id");
                        // Offline deletes show a warning and leave the keyboard and loader
                        // untouched.
                        if (!NetworkUtils.isConnected(r02)) {
                            ((BaseFragment) reviewPresenterHolderRef.view).showMessage(2131951918, AlertStyle.WARNING, false);
                            return;
                        }
                        BaseFragment baseFragment3 = (BaseFragment) reviewPresenterHolderRef.view;
                        baseFragment3.hideKeyboard();
                        baseFragment3.showLoader();
                        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = r02.getSharedPreferences("authentic_detective", 0);
                        NullChecks.requireValue(sharedPreferences, "getSharedPreferences(...)");
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string == null) {
                            string = "";
                        }
                        // The review is deleted by ID. The reply is handled by the
                        // MultiTargetApiCallback built with the presenter holder.
                        currentAdapter.deleteReview(string, reviewId).enqueue(new MultiTargetApiCallback(reviewPresenterHolderRef, new DeleteTypeToken().b));
                        return;
                    }
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
            default:
                NullChecks.requireParam(review, "t");
                ((app.reviews.ReviewsFragment) obj).selectedPosition = i;
                if (i2 == 1) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("USER_ID_EXTRAS", review.getUser().getUserId());
                    BaseFragment baseFragment4 = (app.reviews.ReviewsFragment) obj;
                    ActivityNavigator.launch(baseFragment4.q0(), GuestProfileActivity.class, false, bundle4);
                    return;
                } else if (i2 != 5) {
                    // Inside this block every path returns, so only i2 10 gets past it to the
                    // business-profile code after the block.
                    if (i2 != 10) {
                        // 12 starts a reply: IS_FOR_REPLY is set and the review ID goes under
                        // REVIEW_IS_EXTRAS, with no existing reply passed.
                        if (i2 == 12) {
                            Bundle bundle5 = new Bundle();
                            bundle5.putBoolean("IS_FOR_REPLY", true);
                            bundle5.putString("REVIEW_IS_EXTRAS", review.getReviewId());
                            app.reviews.ReviewsFragment replyFragment = (app.reviews.ReviewsFragment) obj;
                            ActivityResultLauncher addReviewReplyLauncher = replyFragment.replyResultLauncher;
                            if (addReviewReplyLauncher == null) {
                                NullChecks.throwUninitialized("addReviewReplyLauncher");
                                throw null;
                            }
                            NullChecks.launchForResult(replyFragment, AddReviewActivity.class, addReviewReplyLauncher, bundle5);
                            return;
                        } else if (i2 == 13) {
                            Bundle bundle6 = new Bundle();
                            bundle6.putBoolean("IS_FOR_REPLY", true);
                            bundle6.putString("REVIEW_IS_EXTRAS", review.getReviewId());
                            // Editing a reply passes only the first reply, so the review must have
                            // at least one reply or get(0) throws.
                            bundle6.putSerializable("REVIEW_RESULT", (Serializable) review.getReplies().get(0));
                            app.reviews.ReviewsFragment editFragment = (app.reviews.ReviewsFragment) obj;
                            ActivityResultLauncher editReviewLauncher2 = editFragment.reviewResultLauncher;
                            if (editReviewLauncher2 == null) {
                                NullChecks.throwUninitialized("editReviewLauncher");
                                throw null;
                            }
                            NullChecks.launchForResult(editFragment, AddReviewActivity.class, editReviewLauncher2, bundle6);
                            return;
                        } else if (i2 != 14) {
                            return;
                        } else {
                            app.reviews.ReviewsFragment reviewsFragment2 = (app.reviews.ReviewsFragment) obj;
                            // Reply deletion uses the fragment's paginationListener field as its
                            // presenter.
                            CertificatesPresenter certificatesPresenter = reviewsFragment2.paginationListener;
                            if (certificatesPresenter != null) {
                                Context r03 = reviewsFragment2.r0();
                                String reviewId2 = review.getReviewId();
                                NullChecks.requireParam(reviewId2, "id");
                                if (!NetworkUtils.isConnected(r03)) {
                                    ((BaseFragment) certificatesPresenter.view).showMessage(2131951918, AlertStyle.WARNING, false);
                                    return;
                                }
                                BaseFragment baseFragment5 = (BaseFragment) certificatesPresenter.view;
                                baseFragment5.hideKeyboard();
                                baseFragment5.showLoader();
                                ApiService currentAdapter2 = ModalDispatcher.getCurrentAdapter();
                                SharedPreferences sharedPreferences2 = r03.getSharedPreferences("authentic_detective", 0);
                                NullChecks.requireValue(sharedPreferences2, "getSharedPreferences(...)");
                                String string2 = sharedPreferences2.getString("SESSION_KEY", "");
                                if (string2 == null) {
                                    string2 = "";
                                }
                                // Unlike kind 10, this path deletes the review's reply rather than
                                // the review itself, using the same offline and loader steps.
                                currentAdapter2.deleteReviewReply(string2, reviewId2).enqueue(new MultiTargetApiCallback(certificatesPresenter, new ApiResponseType().b));
                                return;
                            }
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                    }
                    // Reached only for i2 10: it opens the reviewed business's profile with both
                    // IDs and the business flag.
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("BUSINESS_ID_EXTRAS", review.getBusinessID());
                    bundle7.putString("USER_ID_EXTRAS", String.valueOf(review.getBusiness().getUserID()));
                    bundle7.putBoolean("IS_BUSINESS_EXTRAS", true);
                    BaseFragment baseFragment6 = (app.reviews.ReviewsFragment) obj;
                    ActivityNavigator.launch(baseFragment6.q0(), GuestProfileActivity.class, false, bundle7);
                    return;
                } else {
                    // The next-page request is made first, then the bar is shown when currentPage
                    // < totalPages; for 2 of 2 it is set to gone (8).
                    UserProfileWhistler.INSTANCE.requestToGetProfileNextPage();
                    app.reviews.ReviewsFragment reviewsFragment3 = (app.reviews.ReviewsFragment) obj;
                    PostRequest postRequest = reviewsFragment3.binding;
                    if (postRequest != null) {
                        View paginationProgressBar2 = (FrameLayout) postRequest.url;
                        NullChecks.requireValue(paginationProgressBar2, "paginationProgressBar");
                        paginationProgressBar2.setVisibility(reviewsFragment3.currentPage < reviewsFragment3.totalPages ? 0 : 8);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    /**
     * Handles a picked mentionable user. Kind 5 (comment editing) inserts it into the comment; any
     * other kind opens that user's profile. i and i2 are not used.
     */
    public void onMentionAction(MentionableUser mentionableUser, int i, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 5:
                NullChecks.requireParam(mentionableUser, "t");
                EditCommentActivity editCommentActivity = (EditCommentActivity) obj;
                ContactUsBinding contactUsBinding = editCommentActivity.commentMentionBuilder;
                if (contactUsBinding != null) {
                    // The mention goes to the screen's mention builder, which must be set up
                    // before the list can be used.
                    contactUsBinding.addMention(mentionableUser);
                    return;
                } else {
                    NullChecks.throwUninitialized("commentMentionBuilder");
                    throw null;
                }
            default:
                NullChecks.requireParam(mentionableUser, "t");
                Bundle bundle = new Bundle();
                // The profile is opened by the mentionable user's ID; business extras are never
                // set on this path.
                bundle.putString("USER_ID_EXTRAS", mentionableUser.getId());
                SearchInGroupActivity searchInGroupActivity = (SearchInGroupActivity) obj;
                ActivityNavigator.launch(searchInGroupActivity, GuestProfileActivity.class, false, bundle);
                return;
        }
    }
}

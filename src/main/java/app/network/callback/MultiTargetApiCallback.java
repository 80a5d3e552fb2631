/*
 * Routes the outcome of one API call back to whichever screen or presenter started it. Each
 * constructor stores its argument in target and fixes presenterType to a code from 0 to 14. The
 * five overridden callbacks, onSuccess, onFail, onSessionError, onError and onInternetError, each
 * switch on that code, cast target back to the matching type and update its view. Success branches
 * fill adapters, toggle view visibility, write static FilterState lists, return an activity result
 * or navigate. Failure branches mostly dismiss a loading indicator and show an error message, and
 * an unmatched code falls to a default that does nothing.
 */
package app.network.callback;

import checks.NullChecks;

import navigation.ActivityNavigator;

import notification.CreateReceiptFragment;
import notification.PresenterHolder;
import notification.PresenterView;

import app.certificates.paging.CertificatesPresenter;
import app.certificates.paging.CertificatesView;

import app.firestore.internal.PostDelayedRunnable;

import app.editprofile.EditProfilePresenter;
import app.editprofile.EditProfileView;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import app.adapters.PaginatedAdapter;
import N6.GroupPresenterHolder;
import N6.SupportCenterAdapter;
import app.authenticate.listeners.ForumAdapter;
import app.download.AlertStyle;
import app.download.FilterState;
import app.forum.adapter.PostHolder;
import app.http.PostRequest;
import app.receipt.ReceiptPresenter;
import app.review.ReviewsFragment;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import app.ui.feedback.BaseFragment;
import app.ui.launchers.BaseImagePickerActivity;

import collections.CollectionJoiner;
import collections.EmptyList;

import retrofit2.Call;

import bindings.AllSellersBinding;

import app.bindings.group.GroupProfileBinding;

import app.answer.ui.JoinGroupPresenterHolder;

import app.groupprofile.GroupInfoFragment;
import app.forum.groupinfo.GroupProfileView;
import app.groupprofile.LaunchResultCallback;

import forum.group.ui.GroupRulesPresenter;

import bindings.ContactUsBinding;

import groups.GroupListAdapter;
import app.forum.postto.PostToPresenterHolder;
import app.forum.postto.PostToView;

import app.presenter.ReviewPresenterHolderRef;

import com.braintreepayments.api.z1_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo.AuthenticityCardInformationActivity;
import com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard.RequestAuthenticityCardActivity;
import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions.AnswerQuestionActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.rules.GroupRulesActivity;
import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.AuthenticityCardPricing;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.group.rules.GroupRules;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Multi-target API callback class that handles different presenter types
 */
public final class MultiTargetApiCallback extends APICallBack {
    /**
     * Holds the object given to the constructor. Its static type is Object, so every callback
     * casts it back to the class that presenterType names before using it.
     */
    public final Object target;
    /**
     * Code from 0 to 14, fixed by the constructor overload, that selects the branch in each
     * callback. The codes don't follow declaration order: the contact-us constructor sets 13, the
     * certificates one 11 and the notification holder 10.
     */
    public final int presenterType;

    /**
     * Code 0. Every constructor passes the response Type to APICallBack unchanged. onSuccess casts
     * this holder's view both to BaseImagePickerActivity and to
     * AuthenticityCardInformationActivity, so the view must be an instance of both.
     */
    public MultiTargetApiCallback(GroupPresenterHolder target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 0;
    }

    /**
     * Code 1. The activity itself is the target, so no view is looked up; on success it shows a
     * message and schedules a delayed runnable.
     */
    public MultiTargetApiCallback(ChangePasswordActivity target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 1;
    }

    /**
     * Code 2. The activity itself is the target, as with code 1, and its success path shows a
     * snackbar and schedules a delayed runnable.
     */
    public MultiTargetApiCallback(ForgotPasswordActivity target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 2;
    }

    /**
     * Code 3. onSuccess casts the presenter's view to CreateReceiptActivity to reach its adapter
     * and binding, so the view must be that activity.
     */
    public MultiTargetApiCallback(ReceiptPresenter target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 3;
    }

    /**
     * Code 4. onSuccess casts the view to AnswerQuestionActivity and finishes it with a result.
     */
    public MultiTargetApiCallback(JoinGroupPresenterHolder target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 4;
    }

    /**
     * Code 5. This is the only target reached through reference.get(), and every callback checks
     * that result for null before touching the view.
     */
    public MultiTargetApiCallback(LaunchResultCallback target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 5;
    }

    /**
     * Code 6. onSuccess casts the view to GroupRulesActivity to reach its adapter.
     */
    public MultiTargetApiCallback(GroupRulesPresenter target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 6;
    }

    /**
     * Code 7. onSuccess casts the view to PostToActivity and writes its joinedGroups field.
     */
    public MultiTargetApiCallback(PostToPresenterHolder target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 7;
    }

    /**
     * Code 8. The view is treated as a fragment: BaseFragment for loading and messages,
     * ReviewsFragment for its review list.
     */
    public MultiTargetApiCallback(ReviewPresenterHolderRef target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 8;
    }

    /**
     * Code 9. The activity itself is the target; its success branch only stores the category list
     * in FilterState.
     */
    public MultiTargetApiCallback(DashBoardActivity target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 9;
    }

    /**
     * Code 13, declared ahead of codes 11 and 10. The numbers only label the switch cases and
     * carry no ordering.
     */
    public MultiTargetApiCallback(ContactUsActivity target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 13;
    }

    /**
     * Code 11. The view is cast to BaseFragment in every callback.
     */
    public MultiTargetApiCallback(CertificatesPresenter target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 11;
    }

    /**
     * Code 10. The view must be a CreateReceiptFragment for onSuccess and a BaseFragment in the
     * other callbacks.
     */
    public MultiTargetApiCallback(PresenterHolder target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 10;
    }

    /**
     * Code 12. onSuccess casts the view to SettingsActivity and logs the user out.
     */
    public MultiTargetApiCallback(SettingsPresenter target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 12;
    }
    /**
     * Code 14. onSuccess casts the view to EditProfileActivity and stores the brands on it.
     */
    public MultiTargetApiCallback(EditProfilePresenter target, Type type) {
        super(type);
        this.target = target;
        this.presenterType = 14;
    }

    /**
     * Applies a successful response to the target. Most branches first dismiss the loading
     * indicator, then read response.getData(), swap a null payload for an empty list or a new
     * object, and push the result into adapters, fields or view visibility. Branches 5 and 10
     * dismiss nothing, and branch 14 dismisses only after storing the brands.
     */
    @Override
    public final void onSuccess(ApiResponse response, int code) {
        // Each branch checks response and then casts target to the type its constructor took,
        // which always matches. The later casts of the target's view to concrete activities or
        // fragments are where a mismatched screen would throw ClassCastException.
        switch (presenterType) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                GroupPresenterHolder presenterHolder = (GroupPresenterHolder) target;
                ((BaseImagePickerActivity) presenterHolder.view).dismissLoading();
                // The payload is cast to a list of pricing entries. A null payload becomes the
                // shared empty list, so in the else branch both adapters receive empty lists
                // instead of being skipped.
                List<AuthenticityCardPricing> data = (ArrayList<AuthenticityCardPricing>) response.getData();
                if (data == null) {
                    data = EmptyList.EMPTY;
                }
                // The same view is cast again, now to the concrete activity, to reach its loaded
                // flag and its two pricing adapters.
                AuthenticityCardInformationActivity activity = (AuthenticityCardInformationActivity) presenterHolder.view;
                // loaded acts as a one-shot flag. When it is set, this response only clears it and
                // opens RequestAuthenticityCardActivity, and neither FilterState nor the adapters
                // are touched. The next response takes the else branch unless something sets the
                // flag again.
                if (activity.loaded) {
                    activity.loaded = false;
                    ActivityNavigator.navigateTo(activity, RequestAuthenticityCardActivity.class, true);
                } else {
                    // Stores a copy of the full list, domestic and international entries together,
                    // in a static FilterState field. Because it is a new ArrayList, later changes
                    // to data do not reach it.
                    FilterState.selectedCountries = new ArrayList<>(data);
                    // The list is walked twice, once keeping the isDomestic() entries and once
                    // keeping the rest, so every entry lands in exactly one of the two lists. For
                    // example, five entries with two domestic give two rows in the domestic
                    // adapter and three in the international one.
                    Iterable iterable = data;
                    Collection destination = new ArrayList();
                    // Elements are iterated as Object and cast one by one, so a payload element of
                    // any other class would throw ClassCastException here.
                    for (Object element : iterable) {
                        if (((AuthenticityCardPricing) element).isDomestic()) {
                            destination.add(element);
                        }
                    }
                    Collection destination2 = new ArrayList();
                    for (Object element2 : iterable) {
                        if (!((AuthenticityCardPricing) element2).isDomestic()) {
                            destination2.add(element2);
                        }
                    }

                    // An adapter that was never assigned makes the helper raise. The throw null
                    // that follows ends the branch even if the helper returns, because throwing
                    // null raises NullPointerException. The same pattern guards every late-set
                    // field below.
                    SupportCenterAdapter paginatedAdapter = activity.adapterDomesticPricing;
                    if (paginatedAdapter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterDomesticPricing");
                        throw null;
                    }
                    // Each adapter gets its own fresh list before refresh() is called. The
                    // international adapter is only reached after the domestic one has been found
                    // and filled.
                    paginatedAdapter.setItems(new ArrayList(destination));
                    paginatedAdapter.refresh();
                    SupportCenterAdapter paginatedAdapter2 = activity.adapterInternationalPricing;
                    if (paginatedAdapter2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterInternationalPricing");
                        throw null;
                    }
                    paginatedAdapter2.setItems(new ArrayList(destination2));
                    paginatedAdapter2.refresh();
                }
                break;
                
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                changePasswordActivity.dismissLoading();
                String message = response.getMessage();
                // A null server message falls back to a fixed success text, so showDefaultMessage
                // always receives a string.
                if (message == null) message = "Password Changed Successfully";
                changePasswordActivity.showDefaultMessage(message, AlertStyle.SUCCESS);
                // A Handler bound to the main looper runs a PostDelayedRunnable, built with code
                // 11 and this activity, 800 ms later on the UI thread, whatever thread delivered
                // this callback.
                new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedRunnable(11,changePasswordActivity), 800L);
                break;
            case 2:
                NullChecks.checkNotNullParameter(response, "response");
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) target;
                forgotActivity.dismissLoading();
                String forgotMessage = response.getMessage();
                // A null message falls back to a fixed text; the confirm label comes from a string
                // resource and is checked for null before use.
                if (forgotMessage == null) forgotMessage = "Email Sent";
                String okText = forgotActivity.getString(R.string.alert_confirm_);
                NullChecks.checkNotNullExpressionValue(okText, "getString(...)");
                // The follow-up runnable with code 12 is posted with a 5000 ms delay, the same
                // number passed to showSnackbar as its duration.
                forgotActivity.showSnackbar(okText, forgotMessage, 5000, AlertStyle.SUCCESS);
                new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedRunnable(12,forgotActivity), 5000L);
                break;
            case 3:
                NullChecks.checkNotNullParameter(response, "response");
                ReceiptPresenter receiptPresenter = (ReceiptPresenter) target;
                ((BaseImagePickerActivity) receiptPresenter.view).dismissLoading();
                // A null seller list becomes an empty ArrayList, so the adapter is still given a
                // list and the layout below is still shown.
                ArrayList sellersList = (ArrayList) response.getData();
                if (sellersList == null) {
                    sellersList = new ArrayList<>();
                }
                CreateReceiptActivity receiptActivity = (CreateReceiptActivity) receiptPresenter.view;
                PaginatedAdapter paginatedAdapter3 = receiptActivity.adapter;
                if (paginatedAdapter3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The whole seller list goes in a single call, with both page arguments set to 1.
                paginatedAdapter3.setPageData(sellersList, 1, 1);
                AllSellersBinding allSellersBinding = receiptActivity.binding;
                // The adapter is filled before binding is checked, so a missing binding throws
                // only after the data is already in place.
                if (allSellersBinding != null) {
                    LinearLayout linearLayout = (LinearLayout) allSellersBinding.receiptRVLayout;
                    NullChecks.checkNotNullExpressionValue(linearLayout, "receiptRVLayout");
                    // 0 is View.VISIBLE. The seller list container is shown only after the adapter
                    // holds the data.
                    linearLayout.setVisibility(0);
                    break;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                NullChecks.checkNotNullParameter(response, "response");
                JoinGroupPresenterHolder joinGroupHolder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) joinGroupHolder.view).dismissLoading();
                ResponseJoinGroupRequest responseData = (ResponseJoinGroupRequest) response.getData();
                // membersCount() is read only when the payload exists; otherwise the count is 0.
                int membersCount = responseData != null ? responseData.membersCount() : 0;
                // For example, 12 members give the text "12 Members", and a null payload gives "0
                // Members".
                String memberCountString = membersCount + " Members";
                AnswerQuestionActivity answerActivity = (AnswerQuestionActivity) joinGroupHolder.view;
                NullChecks.checkNotNullParameter(memberCountString, "count");
                // The extra is added to the intent that started this activity, and that same
                // intent is returned as the result. The caller therefore gets back its own extras
                // plus MEMBER_COUNTS_EXTRAS.
                android.content.Intent resultIntent = answerActivity.getIntent();
                resultIntent.putExtra("MEMBER_COUNTS_EXTRAS", memberCountString);
                answerActivity.setResult(Activity.RESULT_OK, answerActivity.getIntent());
                // setResult must come before finish() for Android to deliver RESULT_OK and the
                // intent to the caller.
                answerActivity.finish();
                break;
                
            case 5:
                NullChecks.checkNotNullParameter(response, "response");
                // The view comes from reference.get(). If that returns null, the whole branch is
                // skipped and nothing is updated, and unlike most branches no loading indicator is
                // dismissed here.
                GroupProfileView groupProfileView = (GroupProfileView) ((LaunchResultCallback) target).reference.get();
                if (groupProfileView != null) {
                    GroupProfile responseData2 = (GroupProfile) response.getData();
                    if (responseData2 == null) {
                        // A null payload is replaced with a new GroupProfile, so the rule and
                        // moderator getters below always have an object to call.
                        responseData2 = new GroupProfile();
                    }
                    GroupInfoFragment groupInfoFragment = (GroupInfoFragment) groupProfileView;
                    // binding is read and checked again before each of the three views it
                    // supplies.
                    GroupProfileBinding groupInfoBinding = groupInfoFragment.binding;
                    if (groupInfoBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ALinearLayout aLinearLayout = (ALinearLayout) groupInfoBinding.rootMods;
                    NullChecks.checkNotNullExpressionValue(aLinearLayout, "rootMods");
                    // 8 is View.GONE. The moderators block is hidden on every successful load.
                    aLinearLayout.setVisibility(8);
                    GroupProfileBinding groupInfoBinding2 = groupInfoFragment.binding;
                    if (groupInfoBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ALinearLayout aLinearLayout2 = (ALinearLayout) groupInfoBinding2.rootRules;
                    NullChecks.checkNotNullExpressionValue(aLinearLayout2, "rootRules");
                    // rootRules and noData take opposite visibilities from the same emptiness
                    // test, so exactly one of them shows. With three rules the rules block is
                    // visible and noData is gone; with no rules it is the reverse.
                    aLinearLayout2.setVisibility(!responseData2.getGroupRules().isEmpty() ? 0 : 8);
                    GroupProfileBinding groupInfoBinding3 = groupInfoFragment.binding;
                    if (groupInfoBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ATextView aTextView = (ATextView) groupInfoBinding3.noData;
                    NullChecks.checkNotNullExpressionValue(aTextView, "noData");
                    aTextView.setVisibility(responseData2.getGroupRules().isEmpty() ? 0 : 8);
                    ForumAdapter forumAdapter = groupInfoFragment.adapterAbout;
                    if (forumAdapter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterAbout");
                        throw null;
                    }
                    // Moderators go to the about adapter first and rules to adapterRules through
                    // its p method. A missing adapterRules therefore throws only after the about
                    // adapter has been updated.
                    forumAdapter.setItems(responseData2.getModerator());
                    z1_2 rulesAdapter = groupInfoFragment.adapterRules;
                    if (rulesAdapter != null) {
                        rulesAdapter.p(responseData2.getGroupRules());
                        break;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapterRules");
                        throw null;
                    }
                }
                break;
                
            case 6:
                NullChecks.checkNotNullParameter(response, "response");
                GroupRulesPresenter groupRulesPresenter = (GroupRulesPresenter) target;
                ((BaseImagePickerActivity) groupRulesPresenter.view).dismissLoading();
                // The rule list comes from the GroupProfile payload. A missing payload and a null
                // list both end as an empty list, so the adapter always gets a list.
                GroupProfile groupProfile = (GroupProfile) response.getData();
                ArrayList<GroupRules> rules = null;
                if (groupProfile != null) {
                    rules = groupProfile.getGroupRules();
                }
                if (rules == null) {
                    rules = new ArrayList<>();
                }
                GroupRulesActivity ruleActivity = (GroupRulesActivity) groupRulesPresenter.view;
                z1_2 ruleAdapter = ruleActivity.adapter;
                if (ruleAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The rules reach the adapter through its p method, the same call that branch 5
                // uses for its rules adapter.
                ruleAdapter.p(rules);
                break;

            case 7:
                NullChecks.checkNotNullParameter(response, "response");
                PostToPresenterHolder postToHolder = (PostToPresenterHolder) target;
                ((BaseImagePickerActivity) postToHolder.view).dismissLoading();
                PostToView postToView = postToHolder.view;
                // A null payload becomes an empty list, which leaves joinedGroups empty and makes
                // noData visible.
                List<JoinedGroup> joinedGroupsList = (ArrayList<JoinedGroup>) response.getData();
                if (joinedGroupsList == null) {
                    joinedGroupsList = new ArrayList<>();
                }
                PostToActivity postToActivity = (PostToActivity) postToView;
                Iterable groupsIterable = (Iterable) joinedGroupsList;
                Collection availableGroups = new ArrayList();
                // Only groups where isGroupAvailable() is true are kept. They are copied into
                // joinedGroups and later read from there.
                for (Object element : groupsIterable) {
                    if (((JoinedGroup) element).isGroupAvailable()) {
                        availableGroups.add(element);
                    }
                }
                // joinedGroups is replaced rather than appended to, so the activity holds only the
                // available groups from this response.
                postToActivity.joinedGroups = new ArrayList<>(availableGroups);
                ContactUsBinding postToBinding = postToActivity.binding;
                if (postToBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ATextView aTextView2 = (ATextView) postToBinding.noData;
                NullChecks.checkNotNullExpressionValue(aTextView2, "noData");
                // noData (0 is View.VISIBLE) shows only when no available group is left after
                // filtering.
                aTextView2.setVisibility(postToActivity.joinedGroups.isEmpty() ? 0 : 8);
                ContactUsBinding postToBinding2 = postToActivity.binding;
                if (postToBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ATextView aTextView3 = (ATextView) postToBinding2.btnSecond;
                NullChecks.checkNotNullExpressionValue(aTextView3, "btnSeeMore");
                // The field is btnSecond, checked under the label btnSeeMore, and it shows only
                // when there are more than three groups. For example, five groups show it and list
                // three, while exactly three groups hide it and list all three.
                aTextView3.setVisibility(postToActivity.joinedGroups.size() > 3 ? 0 : 8);
                GroupListAdapter postToAdapter = postToActivity.adapter;
                if (postToAdapter != null) {
                    // The adapter gets a new list holding at most the first three groups, while
                    // the full filtered list stays in joinedGroups.
                    postToAdapter.setItems(new ArrayList<>(CollectionJoiner.take(postToActivity.joinedGroups, 3)));
                    break;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 8:
                NullChecks.checkNotNullParameter(response, "response");
                ReviewPresenterHolderRef reviewHolderRef = (ReviewPresenterHolderRef) target;
                ((BaseFragment) reviewHolderRef.view).dismissLoading();
                ((BaseFragment) reviewHolderRef.view).showFragmentMessage("Review Deleted", AlertStyle.SUCCESS, false);
                // The same view is cast to BaseFragment for the loading and message calls and to
                // ReviewsFragment for its fields, so it must be both.
                ReviewsFragment reviewFragment = (ReviewsFragment) reviewHolderRef.view;
                // The field named binding has the type PostRequest, and its text field holds the
                // add-review button (see the null-check label below).
                PostRequest postRequest = reviewFragment.binding;
                if (postRequest == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AFrameLayout aFrameLayout = (AFrameLayout) postRequest.text;
                NullChecks.checkNotNullExpressionValue(aFrameLayout, "btnAddReview");
                // Shows the add-review button (0 is View.VISIBLE) once the deletion has succeeded.
                aFrameLayout.setVisibility(0);
                PostHolder postHolder = reviewFragment.adapterReviews;
                if (postHolder == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterReviews");
                    throw null;
                }
                // selectedPosition must be a valid index into the adapter's items when this runs.
                // An out-of-range value makes ArrayList.remove throw IndexOutOfBoundsException.
                int selectedPosition = reviewFragment.selectedPosition;
                ((ArrayList) postHolder.items).remove(selectedPosition);
                // The list is changed before notifyItemRemoved is called, so the adapter's item
                // count already reflects the removal when it is notified of the same position.
                postHolder.notifyItemRemoved(selectedPosition);
                break;
                
            case 9:
                NullChecks.checkNotNullParameter(response, "response");
                DashBoardActivity dashBoardActivity = (DashBoardActivity) target;
                dashBoardActivity.dismissLoading();
                // A null payload becomes an empty list. Unlike branch 0, the list object itself is
                // stored in the static FilterState.selectedCategories rather than a copy.
                ArrayList categoriesList = (ArrayList) response.getData();
                if (categoriesList == null) {
                    categoriesList = new ArrayList<>();
                }
                FilterState.selectedCategories = categoriesList;
                break;
                
            case 10:
                NullChecks.checkNotNullParameter(response, "response");
                PresenterView presenterView = ((PresenterHolder) target).view;
                // The Integer payload is read but not used. This branch only reloads the notifications.
                Integer responseData3 = (Integer) response.getData();
                // The view must be a CreateReceiptFragment, whose own presenter field makes the
                // reload call.
                CreateReceiptFragment receiptFragment = (CreateReceiptFragment) presenterView;
                // A presenter that was never assigned on the fragment throws here instead of
                // reloading.
                PresenterHolder presenterHolder2 = receiptFragment.presenter;
                if (presenterHolder2 != null) {
                    // Reloads the notifications from page 1. Unlike the other branches, it does
                    // not dismiss a loading indicator first.
                    presenterHolder2.fetchNotifications(receiptFragment.r0(), 1);
                    break;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                
            case 11:
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesPresenter certificatesPresenter = (CertificatesPresenter) target;
                ((BaseFragment) certificatesPresenter.view).dismissLoading();
                CertificatesView certificatesView = certificatesPresenter.view;
                ((BaseFragment) certificatesView).showFragmentMessage("Reply Deleted", AlertStyle.SUCCESS, false);
                // After the success message, hideLoading() is called on the view interface as well
                // as dismissLoading() on the fragment.
                certificatesView.hideLoading();
                break;
            case 12:
                NullChecks.checkNotNullParameter(response, "response");
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                SettingsActivity settingsActivity = (SettingsActivity) settingsPresenter.view;
                // A successful response for this target ends in logout(), with no message shown
                // first.
                settingsActivity.logout();
                break;
            case 13:
                NullChecks.checkNotNullParameter(response, "response");
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                contactUsActivity.dismissLoading();
                // The success text is fixed, and no part of the response body is read.
                contactUsActivity.showDefaultMessage("Your request has been submitted successfully", AlertStyle.SUCCESS);
                break;

            case 14:
                NullChecks.checkNotNullParameter(response, "response");
                EditProfileView editProfileView = ((EditProfilePresenter) target).view;
                // A null payload becomes an empty ResponceAuthenticateNow, so getBrands() always
                // has an object to call; its result is checked before it is stored.
                ResponceAuthenticateNow responseData4 = (ResponceAuthenticateNow) response.getData();
                if (responseData4 == null) {
                    responseData4 = new ResponceAuthenticateNow();
                }
                java.util.ArrayList<Brand> brands = responseData4.getBrands();
                EditProfileActivity editProfileActivity = (EditProfileActivity) editProfileView;
                NullChecks.checkNotNullParameter(brands, "brands");
                // Replaces the activity's brand list and uncovers the form.
                editProfileActivity.brands = brands;
                // No success message is shown for this code, only the loading indicator is
                // dismissed.
                editProfileActivity.dismissLoading();
                break;

            // Only codes outside 0 to 14 reach this case, and no constructor sets one.
            default:
                break;
        }
    }

    /**
     * Handles a failed call, mostly with the generic error message. Codes 9 and 10 leave out
     * either the message or the dismissLoading call.
     */
    @Override
    public final void onFail(Call all, Throwable t) {
        // Activity-backed codes report failure through showMessage with a string resource. The
        // fragment-backed codes 5, 8, 10 and 11 use showFragmentMessageRes with false as the last
        // argument. The Throwable is checked but not otherwise used.
        switch (presenterType) {
            case 0:
                // Both arguments are checked before target is cast, and every branch repeats this
                // check.
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                GroupPresenterHolder presenterHolder = (GroupPresenterHolder) target;
                ((BaseImagePickerActivity) presenterHolder.view).dismissLoading();
                ((BaseImagePickerActivity) presenterHolder.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 1:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                changePasswordActivity.dismissLoading();
                changePasswordActivity.showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 2:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) target;
                forgotActivity.dismissLoading();
                forgotActivity.showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 3:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ReceiptPresenter receiptPresenter = (ReceiptPresenter) target;
                ((BaseImagePickerActivity) receiptPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) receiptPresenter.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 4:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                JoinGroupPresenterHolder joinGroupHolder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) joinGroupHolder.view).dismissLoading();
                ((BaseImagePickerActivity) joinGroupHolder.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 5:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                // If reference.get() gives null, the failure is dropped without any message; this
                // code never calls dismissLoading.
                GroupProfileView groupProfileView = (GroupProfileView) ((LaunchResultCallback) target).reference.get();
                if (groupProfileView != null) {
                    ((BaseFragment) groupProfileView).showFragmentMessageRes(R.string.msg_something_went_wrong, AlertStyle.ERROR, false);
                    break;
                }
                break;
            case 6:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                GroupRulesPresenter groupRulesPresenter = (GroupRulesPresenter) target;
                ((BaseImagePickerActivity) groupRulesPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) groupRulesPresenter.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 7:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                PostToPresenterHolder postToHolder = (PostToPresenterHolder) target;
                ((BaseImagePickerActivity) postToHolder.view).dismissLoading();
                ((BaseImagePickerActivity) postToHolder.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 8:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ReviewPresenterHolderRef reviewHolderRef = (ReviewPresenterHolderRef) target;
                ((BaseFragment) reviewHolderRef.view).dismissLoading();
                ((BaseFragment) reviewHolderRef.view).showFragmentMessageRes(R.string.msg_something_went_wrong, AlertStyle.ERROR, false);
                break;
            case 9:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((DashBoardActivity) target).dismissLoading();
                break;
            case 10:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                PresenterView presenterView = ((PresenterHolder) target).view;
                ((BaseFragment) presenterView).showFragmentMessageRes(R.string.msg_something_went_wrong, AlertStyle.ERROR, false);
                break;
            case 11:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesPresenter certificatesPresenter = (CertificatesPresenter) target;
                ((BaseFragment) certificatesPresenter.view).dismissLoading();
                // The message goes through the CertificatesView reference, cast to BaseFragment,
                // which is the same object dismissLoading was called on.
                CertificatesView certificatesView = certificatesPresenter.view;
                ((BaseFragment) certificatesView).showFragmentMessageRes(R.string.msg_something_went_wrong, AlertStyle.ERROR, false);
                break;
            case 12:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) settingsPresenter.view).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 13:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                contactUsActivity.dismissLoading();
                contactUsActivity.showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            case 14:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                // The failure branch for code 14 dismisses loading and shows the generic message.
                EditProfileView editProfileView = ((EditProfilePresenter) target).view;
                ((BaseImagePickerActivity) editProfileView).dismissLoading();
                ((BaseImagePickerActivity) editProfileView).showMessage(R.string.msg_something_went_wrong, AlertStyle.ERROR);
                break;
            default:
                break;
        }
    }

    /**
     * Activity-backed targets dismiss loading and then call showAppInfo(). The fragment-backed
     * codes 5, 8, 10 and 11 call handleSessionError() instead. Code 13 only dismisses loading, and
     * codes 5 and 10 dismiss nothing. No message text is built in this method.
     */
    @Override
    public final void onSessionError() {
        // This callback takes no arguments, so its branches start directly with the cast.
        switch (presenterType) {
            case 0:
                GroupPresenterHolder presenterHolder = (GroupPresenterHolder) target;
                ((BaseImagePickerActivity) presenterHolder.view).dismissLoading();
                ((BaseImagePickerActivity) presenterHolder.view).showAppInfo();
                break;
            case 1:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                changePasswordActivity.dismissLoading();
                changePasswordActivity.showAppInfo();
                break;
            case 2:
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) target;
                forgotActivity.dismissLoading();
                forgotActivity.showAppInfo();
                break;
            case 3:
                ReceiptPresenter receiptPresenter = (ReceiptPresenter) target;
                ((BaseImagePickerActivity) receiptPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) receiptPresenter.view).showAppInfo();
                break;
            case 4:
                JoinGroupPresenterHolder joinGroupHolder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) joinGroupHolder.view).dismissLoading();
                ((BaseImagePickerActivity) joinGroupHolder.view).showAppInfo();
                break;
            case 5:
                // A null from reference.get() means the session error is not passed to any view.
                GroupProfileView groupProfileView = (GroupProfileView) ((LaunchResultCallback) target).reference.get();
                if (groupProfileView != null) {
                    ((BaseFragment) groupProfileView).handleSessionError();
                }
                break;
            case 6:
                GroupRulesPresenter groupRulesPresenter = (GroupRulesPresenter) target;
                ((BaseImagePickerActivity) groupRulesPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) groupRulesPresenter.view).showAppInfo();
                break;
            case 7:
                PostToPresenterHolder postToHolder = (PostToPresenterHolder) target;
                ((BaseImagePickerActivity) postToHolder.view).dismissLoading();
                ((BaseImagePickerActivity) postToHolder.view).showAppInfo();
                break;
            case 8:
                ReviewPresenterHolderRef reviewHolderRef = (ReviewPresenterHolderRef) target;
                ((BaseFragment) reviewHolderRef.view).dismissLoading();
                ((BaseFragment) reviewHolderRef.view).handleSessionError();
                break;
            case 9:
                DashBoardActivity dashBoardActivity = (DashBoardActivity) target;
                dashBoardActivity.dismissLoading();
                dashBoardActivity.showAppInfo();
                break;
            case 10:
                PresenterView presenterView = ((PresenterHolder) target).view;
                ((BaseFragment) presenterView).handleSessionError();
                break;
            case 11:
                CertificatesPresenter certificatesPresenter = (CertificatesPresenter) target;
                ((BaseFragment) certificatesPresenter.view).dismissLoading();
                ((BaseFragment) certificatesPresenter.view).handleSessionError();
                break;
            case 12:
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) settingsPresenter.view).showAppInfo();
                break;
            case 13:
                // Code 13 only dismisses loading here; neither showAppInfo() nor
                // handleSessionError() is called.
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                contactUsActivity.dismissLoading();
                break;
            case 14:
                EditProfilePresenter editProfilePresenter = (EditProfilePresenter) target;
                ((BaseImagePickerActivity) editProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) editProfilePresenter.view).showAppInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the server's error text, picked by the same chain in each branch: getAdditionalMsg()
     * if non-null, else getMessage(), else the fixed "Something went wrong". For example,
     * additionalMsg null and message "Invalid email" show "Invalid email", and both null show the
     * fallback. Code 9 shows nothing, and codes 5 and 10 skip dismissLoading.
     */
    @Override
    public final void onError(ApiResponse response, int code) {
        switch (presenterType) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                GroupPresenterHolder presenterHolder = (GroupPresenterHolder) target;
                ((BaseImagePickerActivity) presenterHolder.view).dismissLoading();
                // getAdditionalMsg() is called once for the test and once for the value, so both
                // calls must return the same text. A non-null additionalMsg wins even when message
                // is also set.
                String errorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) presenterHolder.view).showDefaultMessage(errorMessage, AlertStyle.ERROR);
                break;
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                changePasswordActivity.dismissLoading();
                String passwordErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                changePasswordActivity.showDefaultMessage(passwordErrorMessage, AlertStyle.ERROR);
                break;
            case 2:
                NullChecks.checkNotNullParameter(response, "response");
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) target;
                forgotActivity.dismissLoading();
                String forgotErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                forgotActivity.showDefaultMessage(forgotErrorMessage, AlertStyle.ERROR);
                break;
            case 3:
                NullChecks.checkNotNullParameter(response, "response");
                ReceiptPresenter receiptPresenter = (ReceiptPresenter) target;
                ((BaseImagePickerActivity) receiptPresenter.view).dismissLoading();
                String receiptErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) receiptPresenter.view).showDefaultMessage(receiptErrorMessage, AlertStyle.ERROR);
                break;
            case 4:
                NullChecks.checkNotNullParameter(response, "response");
                JoinGroupPresenterHolder joinGroupHolder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) joinGroupHolder.view).dismissLoading();
                String joinErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) joinGroupHolder.view).showDefaultMessage(joinErrorMessage, AlertStyle.ERROR);
                break;
            case 5:
                NullChecks.checkNotNullParameter(response, "response");
                // A null from reference.get() drops the error without showing anything.
                GroupProfileView groupProfileView = (GroupProfileView) ((LaunchResultCallback) target).reference.get();
                if (groupProfileView != null) {
                    java.lang.String groupProfileErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                    ((BaseFragment) groupProfileView).showFragmentMessage(groupProfileErrorMessage, AlertStyle.ERROR, false);
                    break;
                }
                break;
            case 6:
                NullChecks.checkNotNullParameter(response, "response");
                GroupRulesPresenter groupRulesPresenter = (GroupRulesPresenter) target;
                ((BaseImagePickerActivity) groupRulesPresenter.view).dismissLoading();
                String rulesErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) groupRulesPresenter.view).showDefaultMessage(rulesErrorMessage, AlertStyle.ERROR);
                break;
            case 7:
                NullChecks.checkNotNullParameter(response, "response");
                PostToPresenterHolder postToHolder = (PostToPresenterHolder) target;
                ((BaseImagePickerActivity) postToHolder.view).dismissLoading();
                PostToView postToView = postToHolder.view;
                String postErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) postToView).showDefaultMessage(postErrorMessage, AlertStyle.ERROR);
                break;
            case 8:
                NullChecks.checkNotNullParameter(response, "response");
                ReviewPresenterHolderRef reviewHolderRef = (ReviewPresenterHolderRef) target;
                ((BaseFragment) reviewHolderRef.view).dismissLoading();
                String reviewErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseFragment) reviewHolderRef.view).showFragmentMessage(reviewErrorMessage, AlertStyle.ERROR, false);
                break;
            case 9:
                // Code 9 dismisses loading and does not read any text from the response.
                NullChecks.checkNotNullParameter(response, "response");
                ((DashBoardActivity) target).dismissLoading();
                break;
            case 10:
                NullChecks.checkNotNullParameter(response, "response");
                // Code 10 shows the chosen text in the fragment but has no dismissLoading call.
                PresenterView presenterView = ((PresenterHolder) target).view;
                java.lang.String presenterErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseFragment) presenterView).showFragmentMessage(presenterErrorMessage, AlertStyle.ERROR, false);
                break;
            case 11:
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesPresenter certificatesPresenter = (CertificatesPresenter) target;
                ((BaseFragment) certificatesPresenter.view).dismissLoading();
                // The message goes through the CertificatesView reference cast to BaseFragment,
                // which is the same object dismissLoading was called on.
                CertificatesView certificatesView = certificatesPresenter.view;
                String certificatesErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseFragment) certificatesView).showFragmentMessage(certificatesErrorMessage, AlertStyle.ERROR, false);
                break;
            case 12:
                NullChecks.checkNotNullParameter(response, "response");
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                SettingsView settingsView = settingsPresenter.view;
                java.lang.String settingsErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) settingsView).showDefaultMessage(settingsErrorMessage, AlertStyle.ERROR);
                break;
            case 13:
                NullChecks.checkNotNullParameter(response, "response");
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                contactUsActivity.dismissLoading();
                java.lang.String contactErrorMessage = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                contactUsActivity.showDefaultMessage(contactErrorMessage, AlertStyle.ERROR);
                break;
            case 14:
                NullChecks.checkNotNullParameter(response, "response");
                // The local named editProfilePresenter holds the presenter's view, not the
                // presenter, and is cast to BaseImagePickerActivity for both calls.
                EditProfileView editProfilePresenter = ((EditProfilePresenter) target).view;
                ((BaseImagePickerActivity) editProfilePresenter).dismissLoading();
                java.lang.String settingsErrorMessage1 = response.getAdditionalMsg() != null ? response.getAdditionalMsg() : response.getMessage() != null ? response.getMessage() : "Something went wrong";
                ((BaseImagePickerActivity) editProfilePresenter).showDefaultMessage(settingsErrorMessage1, AlertStyle.ERROR);
                break;
            default:
                break;
        }
    }

    /**
     * Handles no connectivity with the network-error string. Codes 9 and 10 leave out either
     * the message or the dismissLoading call, as in onFail.
     */
    @Override
    public final void onInternetError() {
        // Each branch shows R.string.msg_network_error where onFail shows the generic failure
        // text. Otherwise each code makes the same calls, in the same order, as its onFail branch.
        switch (presenterType) {
            case 0:
                GroupPresenterHolder presenterHolder = (GroupPresenterHolder) target;
                ((BaseImagePickerActivity) presenterHolder.view).dismissLoading();
                ((BaseImagePickerActivity) presenterHolder.view).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 1:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                changePasswordActivity.dismissLoading();
                changePasswordActivity.showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 2:
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) target;
                forgotActivity.dismissLoading();
                forgotActivity.showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 3:
                ReceiptPresenter receiptPresenter = (ReceiptPresenter) target;
                ((BaseImagePickerActivity) receiptPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) receiptPresenter.view).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 4:
                JoinGroupPresenterHolder joinGroupHolder = (JoinGroupPresenterHolder) target;
                ((BaseImagePickerActivity) joinGroupHolder.view).dismissLoading();
                ((BaseImagePickerActivity) joinGroupHolder.view).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 5:
                // A null from reference.get() means no message is shown and nothing else happens.
                GroupProfileView groupProfileView = (GroupProfileView) ((LaunchResultCallback) target).reference.get();
                if (groupProfileView != null) {
                    ((BaseFragment) groupProfileView).showFragmentMessageRes(R.string.msg_network_error, AlertStyle.ERROR, false);
                    break;
                }
                break;
            case 6:
                GroupRulesPresenter groupRulesPresenter = (GroupRulesPresenter) target;
                ((BaseImagePickerActivity) groupRulesPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) groupRulesPresenter.view).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 7:
                PostToPresenterHolder postToHolder = (PostToPresenterHolder) target;
                ((BaseImagePickerActivity) postToHolder.view).dismissLoading();
                ((BaseImagePickerActivity) postToHolder.view).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 8:
                ReviewPresenterHolderRef reviewHolderRef = (ReviewPresenterHolderRef) target;
                ((BaseFragment) reviewHolderRef.view).dismissLoading();
                ((BaseFragment) reviewHolderRef.view).showFragmentMessageRes(R.string.msg_network_error, AlertStyle.ERROR, false);
                break;
            case 9:
                DashBoardActivity dashBoardActivity = (DashBoardActivity) target;
                dashBoardActivity.dismissLoading();
                break;
            case 10:
                PresenterView presenterView = ((PresenterHolder) target).view;
                ((BaseFragment) presenterView).showFragmentMessageRes(R.string.msg_network_error, AlertStyle.ERROR, false);
                break;
            case 11:
                CertificatesPresenter certificatesPresenter = (CertificatesPresenter) target;
                ((BaseFragment) certificatesPresenter.view).dismissLoading();
                CertificatesView certificatesView = certificatesPresenter.view;
                ((BaseFragment) certificatesView).showFragmentMessageRes(R.string.msg_network_error, AlertStyle.ERROR, false);
                break;
            case 12:
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                // The message is shown through the SettingsView reference cast to
                // BaseImagePickerActivity, which is the same object dismissLoading was called on.
                SettingsView settingsView = settingsPresenter.view;
                ((BaseImagePickerActivity) settingsView).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 13:
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                contactUsActivity.dismissLoading();
                contactUsActivity.showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            case 14:
                // As in onError, this local holds the presenter's view, not the presenter.
                EditProfileView editProfilePresenter = ((EditProfilePresenter) target).view;
                ((BaseImagePickerActivity) editProfilePresenter).dismissLoading();
                ((BaseImagePickerActivity) editProfilePresenter).showMessage(R.string.msg_network_error, AlertStyle.ERROR);
                break;
            default:
                break;
        }
    }
}

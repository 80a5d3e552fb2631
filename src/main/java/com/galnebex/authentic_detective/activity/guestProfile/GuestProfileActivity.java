/*
 * Shows the profile screen of another user or of a business, choosing between the two from the
 * intent extras and laying out the screen to match. For a business it shows the rating,
 * tvRichAlpha and review rows and adds a reviews tab to the pager; for a user it shows the
 * reputation panel and keeps a single tab. onCreate wires the views and ends with refreshData,
 * which resets paging and asks GuestProfilePresenter for page one; getProfileNextPage asks for
 * later pages while currentPage is below pageCount. While started, the activity is registered with
 * GuestProfileProfileWhistler and in WhistlerRegistry, and it is removed again in onStop.
 * startConversation reuses or builds a room id and opens ChatActivity with a ChatUser that
 * describes the guest.
 */
package com.galnebex.authentic_detective.activity.guestProfile;

import checks.NullChecks;

import app.review.ReviewsFragment;

import navigation.ActivityNavigator;

import callbacks.ResultCallback;

import text.StringUtils;

import app.ui.binding.ReviewScreenBinding;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.launchers.BaseImagePickerActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileWhistlerListeners;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

import certificate.CertificateAdapter;

import guestprofile.GuestClickListener;
import app.guestprofile.GuestProfilePresenter;
import app.guestprofile.ViewContract;

import session.SessionHelper;

import api.WhistlerRegistry;

import app.adapters2.FragmentTabAdapter;

import app.forum.group.ActionClickListener;

import compat.ColorResources;

import app.guestprofile2.GuestProfileFragment;

public final class GuestProfileActivity extends BaseImagePickerActivity implements ViewContract, GuestProfileWhistlerListeners, CertificateAdapter {
    /**
     * The companion's index constant, read by the listeners before they act.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate before anything else reads it; every later access null-checks it first and
     * reports an unset value through NullChecks.throwUninitializedPropertyAccess.
     */
    public ReviewScreenBinding binding;
    /**
     * Paging cursor for reviews; refreshData resets both this and pageCount to 0, and
     * getProfileNextPage requests currentPage + 1 only while currentPage is below pageCount.
     */
    public int currentPage;
    public int pageCount;
    /**
     * Taken only from BUSINESS_ID_EXTRAS, so it can stay null; the presenter calls pass "" in that
     * case.
     */
    public String businessId;
    /**
     * Read from IS_BUSINESS_EXTRAS and defaults to false; it picks the layout, the tab count,
     * which presenter loader runs, the room-key form and the ChatUser constructor.
     */
    public boolean isBusiness;
    public GuestProfilePresenter presenter;
    /**
     * Stays "" when USER_ID_EXTRAS is absent, and is then passed to the whistler and to
     * loadUserReviews as it is.
     */
    public String userId = "";
    public ArrayList reviews = new ArrayList<>();
    /**
     * Starts as an empty User; updateRoomIds and startConversation read its email and id, and
     * nothing in this file replaces it.
     */
    public User user = new User();
    /**
     * Holds one fragment for user guests and two for business guests, and is rebuilt from scratch
     * in onCreate.
     */
    public final ArrayList tabFragments = new ArrayList<>();
    public FragmentTabAdapter pagerAdapter;
    /**
     * Index of the highlighted tab row; selectTab stores it and onCreate applies it, so the first
     * row is highlighted initially.
     */
    public int selectedTab = 0;
    /**
     * Not assigned in this file, yet startConversation reads it for business guests and reports it
     * uninitialized if it is still null.
     */
    public Business business;
    public final int initialPage = 1;
    /**
     * Empty until updateRoomIds finds a matching room or startConversation builds one, and reused
     * for every later conversation.
     */
    public String roomId = "";
    public String unusedText1 = "";
    public String unusedText2 = "";
    public String unusedText3 = "";
    public String unusedText4 = "";

    public GuestProfileActivity() {
        new ArrayList<>();
        new BusinessProfileAdditionalData();
    }

    /**
     * Marks the row at index, and each direct child of that row, as selected, and clears the
     * selected state on all other rows and their children. Every child of reviewPanelContainer
     * must be an ALinearLayout, or the cast fails. An index outside the rows leaves all of them
     * unselected. For example, with two rows and index 1, row 0 and its children become unselected
     * and row 1 and its children become selected.
     */
    public final void selectTab(int index) {
        selectedTab = index;
        ReviewScreenBinding viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            viewBinding = null;
        }
        ALinearLayout rootTabView = viewBinding.reviewPanelContainer;
        NullChecks.checkNotNullExpressionValue(rootTabView, "rootTabView");
        int childCount = rootTabView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = rootTabView.getChildAt(i);
            if (i == index) {
                child.setSelected(true);
                ALinearLayout ll = (ALinearLayout) child;
                int childCntInner = ll.getChildCount();
                for (int j = 0; j < childCntInner; j++) {
                    ll.getChildAt(j).setSelected(true);
                }
            } else {
                child.setSelected(false);
                ALinearLayout ll2 = (ALinearLayout) child;
                int childCntInner2 = ll2.getChildCount();
                for (int j2 = 0; j2 < childCntInner2; j2++) {
                    ll2.getChildAt(j2).setSelected(false);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is keyed by the simple class name, so another instance of this activity
        // registering later takes over the same key.
        GuestProfileProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
        WhistlerRegistry.guestProfileWhistlers.put(getClass().getSimpleName(), this);
        // Runs on every start, so roomId reflects whatever rooms DataRack knows at that moment.
        updateRoomIds();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart, so the whistler and the registry stop calling back into an activity
        // that is no longer visible.
        GuestProfileProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
        WhistlerRegistry.guestProfileWhistlers.remove(getClass().getSimpleName());
    }

    /**
     * Picks the first room id from DataRack that contains the guest's key, and skips the search
     * entirely when the guest's email is blank. For a business guest the key is the result of
     * b0_2.g on the email and "business". For a user guest any room that also contains email +
     * "business" is excluded. For example, with email a@x and rooms "me+a@x" and "me+a@xbusiness",
     * only "me+a@x" matches.
     */
    public final void updateRoomIds() {
        if (!ActivityNavigator.isBlank(this.user.getUserEmail())) {
            Iterable roomIds = DataRack.INSTANCE.getRoomIds();
            ArrayList roomList = new ArrayList();
            boolean z = false;
            for (Object element : roomIds) {
                String it2 = (String) element;
                String email = this.isBusiness ? b0_2.g(this.user.getUserEmail(), "business") : this.user.getUserEmail();
                // For user guests the extra check keeps the guest's business room out of the list,
                // because that room's id also contains the plain email.
                if (!(this.isBusiness ? StringUtils.contains(it2, email, false) : StringUtils.contains(it2, email, false) && !StringUtils.contains(it2, email + "business", false))) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    roomList.add(element);
                }
            }
            // When nothing matches, roomId keeps its previous value, which may still be "".
            if (!roomList.isEmpty()) {
                this.roomId = (String) roomList.get(0);
            }
            Log.i("TAG", "updateRoomIds: ROOM ID = " + this.roomId);
        }
    }

    @Override
    public final void onBackNavigation() {
        // When this activity is the task root there is nothing beneath it, so back goes to
        // DashBoardActivity instead of closing the task.
        if (isTaskRoot()) {
            ActivityNavigator.navigateTo(this, DashBoardActivity.class, true);
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here: binding is set before any view access, the presenter gets this
        // activity as its view before refreshData, and the extras are read before the whistler IDs
        // and the visibility choices that depend on isBusiness.
        super.onCreate(savedInstanceState);
        ReviewScreenBinding inflatedBinding = ReviewScreenBinding.inflate(getLayoutInflater());
        binding = inflatedBinding;
        setContentView((FrameLayout) inflatedBinding.getRoot());
        Resources resources = getResources();
        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.statusBarCol, null));
        GuestProfilePresenter guestProfilePresenter = new GuestProfilePresenter();
        guestProfilePresenter.view = this;
        this.presenter = guestProfilePresenter;
        // Each extra only overrides the field's default when it is present; an extra that is
        // present but null fails checkNotNull.
        if (getIntent().hasExtra("USER_ID_EXTRAS")) {
            String it2 = getIntent().getStringExtra("USER_ID_EXTRAS");
            NullChecks.checkNotNull(it2);
            this.userId = it2;
        }
        if (getIntent().hasExtra("BUSINESS_ID_EXTRAS")) {
            String it3 = getIntent().getStringExtra("BUSINESS_ID_EXTRAS");
            NullChecks.checkNotNull(it3);
            this.businessId = it3;
        }
        if (getIntent().hasExtra("IS_BUSINESS_EXTRAS")) {
            this.isBusiness = getIntent().getBooleanExtra("IS_BUSINESS_EXTRAS", false);
        }
        // The whistler receives both IDs; businessId is still null here for user guests.
        GuestProfileProfileWhistler.INSTANCE.setUserID(this.userId);
        GuestProfileProfileWhistler.INSTANCE.setBusinessID(this.businessId);
        ReviewScreenBinding it = binding;
        if (it == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            it = null;
        }
        View rootRating = it.ratingPanel;
        NullChecks.checkNotNullExpressionValue(rootRating, "rootRating");
        boolean z = false;
        // The rating panel, tvRichAlpha and reviewRow show only for businesses, and reviewPanel
        // shows only for users, so exactly one of the two sets is visible.
        rootRating.setVisibility(this.isBusiness ? View.VISIBLE : View.GONE);
        ReviewScreenBinding reviewScreenBinding = binding;
        if (reviewScreenBinding == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding = null;
        }
        ATextView viewBinding = reviewScreenBinding.tvRichAlpha;
        NullChecks.checkNotNullExpressionValue(viewBinding, "tvAddress");
        viewBinding.setVisibility(this.isBusiness ? View.VISIBLE : View.GONE);
        ReviewScreenBinding reviewScreenBinding2 = binding;
        if (reviewScreenBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding2 = null;
        }
        LinearLayout rootRep = reviewScreenBinding2.reviewPanel;
        NullChecks.checkNotNullExpressionValue(rootRep, "rootRep");
        rootRep.setVisibility(this.isBusiness ? View.GONE : View.VISIBLE);
        ReviewScreenBinding reviewScreenBinding3 = binding;
        if (reviewScreenBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding3 = null;
        }
        ALinearLayout rootReviews = reviewScreenBinding3.reviewRow;
        NullChecks.checkNotNullExpressionValue(rootReviews, "rootReviews");
        rootReviews.setVisibility(this.isBusiness ? View.VISIBLE : View.GONE);
        ReviewScreenBinding reviewScreenBinding4 = binding;
        if (reviewScreenBinding4 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding4 = null;
        }
        ALinearLayout rootTabView = reviewScreenBinding4.reviewPanelContainer;
        NullChecks.checkNotNullExpressionValue(rootTabView, "rootTabView");
        // Gives every tab row the gray background and gives its text and divider children the
        // unselected colours; which row looks selected is left to selectTab.
        int childCount = rootTabView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = rootTabView.getChildAt(i);
            child.setBackgroundTintList(ColorResources.getColorStateList(this, R.color.grayBg));
            child.setBackgroundTintMode(PorterDuff.Mode.SRC);
            ALinearLayout ll = (ALinearLayout) child;
            int childCntInner = ll.getChildCount();
            for (int j = 0; j < childCntInner; j++) {
                View childelement = ll.getChildAt(j);
                if (childelement instanceof ATextView) {
                    ((ATextView) childelement).setTextColor(ColorResources.getColorStateList(this, R.color.tabTextUnSelectedCol));
                } else if (childelement instanceof AView) {
                    ((AView) childelement).setBackgroundTintList(ColorResources.getColorStateList(this, R.color.tabDivider));
                    childelement.setBackgroundTintMode(PorterDuff.Mode.SRC);
                }
            }
        }
        // Cleared first so the list always holds exactly one fragment for a user and two for a
        // business.
        this.tabFragments.clear();
        this.tabFragments.add(new GuestProfileFragment());
        if (this.isBusiness) {
            this.tabFragments.add(new ReviewsFragment());
        }
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(this, 2);
        this.pagerAdapter = fragmentTabAdapter;
        fragmentTabAdapter.fragments.addAll(this.tabFragments);
        ReviewScreenBinding reviewScreenBinding5 = binding;
        if (reviewScreenBinding5 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding5 = null;
        }
        ViewPager2 viewPager2 = reviewScreenBinding5.viewPagerReview;
        FragmentTabAdapter fragmentTabAdapter2 = this.pagerAdapter;
        if (fragmentTabAdapter2 == null) {
            NullChecks.throwUninitializedPropertyAccess("pager");
            fragmentTabAdapter2 = null;
        }
        viewPager2.setAdapter(fragmentTabAdapter2);
        ReviewScreenBinding reviewScreenBinding6 = binding;
        if (reviewScreenBinding6 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding6 = null;
        }
        // Swiping between pages is disabled, so the page changes only through code.
        reviewScreenBinding6.viewPagerReview.setUserInputEnabled(false);
        ReviewScreenBinding reviewScreenBinding7 = binding;
        if (reviewScreenBinding7 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding7 = null;
        }
        // An offscreen limit of 2 keeps both possible tabs alive when the pager switches between
        // them.
        reviewScreenBinding7.viewPagerReview.setOffscreenPageLimit(2);
        ReviewScreenBinding reviewScreenBinding8 = binding;
        if (reviewScreenBinding8 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding8 = null;
        }
        ALinearLayout aLinearLayout = reviewScreenBinding8.reviewPanelContainer;
        NullChecks.checkNotNullExpressionValue(aLinearLayout, "rootTabView");
        ALinearLayout it7 = aLinearLayout;
        // The tab strip shows only when there is more than one fragment, which in this file means
        // a business guest.
        if (this.tabFragments.size() > 1) {
            z = true;
        }
        it7.setVisibility(z ? View.VISIBLE : View.GONE);
        ReviewScreenBinding reviewScreenBinding9 = binding;
        if (reviewScreenBinding9 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding9 = null;
        }
        reviewScreenBinding9.viewPagerReview.a(new androidx.viewpager2.adapter.b_2(3, this));
        // Applies the stored selection after the rows have been tinted, so the selected state is
        // set on top of the default colours.
        selectTab(this.selectedTab);
        ReviewScreenBinding reviewScreenBinding10 = binding;
        if (reviewScreenBinding10 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding10 = null;
        }
        AppBarLayout appBarLayout = reviewScreenBinding10.appBar;
        ActionClickListener listener = new ActionClickListener(1, this);
        appBarLayout.addOnOffsetChangedListener(listener);
        ReviewScreenBinding reviewScreenBinding11 = binding;
        if (reviewScreenBinding11 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding11 = null;
        }
        reviewScreenBinding11.swipeRefresh.setOnRefreshListener(new ResultCallback(9, this));

        ReviewScreenBinding reviewScreenBinding12 = binding;
        if (reviewScreenBinding12 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding12 = null;
        }
        // Each clickable view gets its own GuestClickListener with a distinct integer from 0 to
        // 12, and that integer is the only thing that differs between these listeners.
        reviewScreenBinding12.dashBetaText.setOnClickListener(new GuestClickListener(this, 4));

        ReviewScreenBinding reviewScreenBinding13 = binding;
        if (reviewScreenBinding13 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding13 = null;
        }
        reviewScreenBinding13.reviewRow.setOnClickListener(new GuestClickListener(this, 5));

        ReviewScreenBinding reviewScreenBinding14 = binding;
        if (reviewScreenBinding14 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding14 = null;
        }
        reviewScreenBinding14.ratingRow.setOnClickListener(new GuestClickListener(this, 6));

        ReviewScreenBinding reviewScreenBinding15 = binding;
        if (reviewScreenBinding15 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding15 = null;
        }
        reviewScreenBinding15.dashAlpha.setOnClickListener(new GuestClickListener(this, 7));

        ReviewScreenBinding reviewScreenBinding16 = binding;
        if (reviewScreenBinding16 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding16 = null;
        }
        reviewScreenBinding16.dashBeta.setOnClickListener(new GuestClickListener(this, 8));

        ReviewScreenBinding reviewScreenBinding17 = binding;
        if (reviewScreenBinding17 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding17 = null;
        }
        reviewScreenBinding17.dashGamma.setOnClickListener(new GuestClickListener(this, 9));

        ReviewScreenBinding reviewScreenBinding18 = binding;
        if (reviewScreenBinding18 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding18 = null;
        }
        reviewScreenBinding18.dashDelta.setOnClickListener(new GuestClickListener(this, 10));

        ReviewScreenBinding reviewScreenBinding19 = binding;
        if (reviewScreenBinding19 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding19 = null;
        }
        reviewScreenBinding19.reviewPanel.setOnClickListener(new GuestClickListener(this, 11));

        ReviewScreenBinding reviewScreenBinding20 = binding;
        if (reviewScreenBinding20 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding20 = null;
        }
        reviewScreenBinding20.iconTopRight.setOnClickListener(new GuestClickListener(this, 12));

        ReviewScreenBinding reviewScreenBinding21 = binding;
        if (reviewScreenBinding21 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding21 = null;
        }
        reviewScreenBinding21.iconTopLeft.setOnClickListener(new GuestClickListener(this, 0));

        ReviewScreenBinding reviewScreenBinding22 = binding;
        if (reviewScreenBinding22 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding22 = null;
        }
        reviewScreenBinding22.titleText.setOnClickListener(new GuestClickListener(this, 1));

        ReviewScreenBinding reviewScreenBinding23 = binding;
        if (reviewScreenBinding23 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding23 = null;
        }
        reviewScreenBinding23.iconBottomRight.setOnClickListener(new GuestClickListener(this, 2));

        ReviewScreenBinding reviewScreenBinding24 = binding;
        if (reviewScreenBinding24 == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
        } else {
            reviewScreenBinding2 = reviewScreenBinding24;
        }
        reviewScreenBinding2.dashAlphaText.setOnClickListener(new GuestClickListener(this, 3));
        // Loading starts last, after the presenter, the pager and all listeners exist.
        refreshData();
    }

    @Override
    public final void updateReviews(final ArrayList reviews) {
        // Delegates to the interface's default implementation with no handling of its own.
        GuestProfileWhistlerListeners.DefaultImpls.updateReviews(this, reviews);
    }

    @Override
    public final void onRepCount(final int i) {
        ReviewScreenBinding reviewScreenBinding = binding;
        if (reviewScreenBinding == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding = null;
        }
        // binding is null-checked here too, because this callback can arrive through the whistler.
        reviewScreenBinding.tvRichEta.setText(getString(R.string.rep_count, new Object[]{String.valueOf(i)}));
    }

    @Override
    public final void updateBusinessAdditionalData(final BusinessProfileAdditionalData it) {
        GuestProfileWhistlerListeners.DefaultImpls.updateBusinessAdditionalData(this, it);
    }

    /**
     * Reuses roomId when updateRoomIds found one. Otherwise it builds a new id by passing b0_2.y
     * the current account's key, "+", and the guest's key, where each key takes the business form
     * when that side is a business. It then starts the conversation in DataManager and opens
     * ChatActivity with the room id and the receiver.
     */
    public final void startConversation() {
        if (ActivityNavigator.isBlank(this.roomId)) {
            // The current account's side comes from SessionHelper.isBusinessAccount, and the
            // guest's side comes from isBusiness, so the two sides can differ.
            this.roomId = b0_2.y(SessionHelper.isBusinessAccount(this) ? b0_2.g(SessionHelper.getCurrentUser(this).getUserEmail(), "business") : SessionHelper.getCurrentUser(this).getUserEmail(), "+", this.isBusiness ? b0_2.g(this.user.getUserEmail(), "business") : this.user.getUserEmail());
        }
        DataManager.INSTANCE.startConversation(this.roomId);
        Bundle extras = new Bundle();
        ChatUser object;
        // A business receiver carries the business name, picture and ID along with the user ID,
        // and needs the business field to be set. A user receiver carries only the user's name,
        // email, picture and ID.
        if (this.isBusiness) {
            Business guestBusiness = this.business;
            if (guestBusiness == null) {
                NullChecks.throwUninitializedPropertyAccess("business");
                guestBusiness = null;
            }
            object = new ChatUser(guestBusiness.getBusinessName(), b0_2.g(this.user.getUserEmail(), "business"), guestBusiness.getBusinessProfile(), this.user.getUserId(), guestBusiness.getBusinessID(), this.isBusiness);
        } else {
            object = new ChatUser(this.user.getUserName(), this.user.getUserEmail(), this.user.getUserPicture(), this.user.getUserId());
        }
        // ChatActivity receives the room under ROOM_ID and the receiver under
        // CHAT_RECEIVER_EXTRAS, stored as a Serializable.
        extras.putString("ROOM_ID", this.roomId);
        extras.putSerializable("CHAT_RECEIVER_EXTRAS", object);
        ActivityNavigator.navigateWithExtras(this, ChatActivity.class, false, extras);
    }

    @Override
    public final void requestToUpdateProfile() {
        refreshData();
    }

    @Override
    public final void refreshData() {
        this.currentPage = 0;
        this.pageCount = 0;
        ReviewScreenBinding reviewScreenBinding = binding;
        if (reviewScreenBinding == null) {
            NullChecks.throwUninitializedPropertyAccess("binding");
            reviewScreenBinding = null;
        }
        reviewScreenBinding.swipeRefresh.setRefreshing(true);
        if (this.isBusiness) {
            GuestProfilePresenter guestProfilePresenter = this.presenter;
            if (guestProfilePresenter == null) {
                NullChecks.throwUninitializedPropertyAccess("presenter");
                guestProfilePresenter = null;
            }
            GuestProfilePresenter guestProfilePresenter2 = guestProfilePresenter;
            String str = this.businessId;
            // A null businessId is passed as "" rather than null.
            guestProfilePresenter2.loadBusinessReviews(1, this, str == null ? "" : str);
        } else {
            GuestProfilePresenter guestProfilePresenter3 = this.presenter;
            if (guestProfilePresenter3 == null) {
                NullChecks.throwUninitializedPropertyAccess("presenter");
                guestProfilePresenter3 = null;
            }
            GuestProfilePresenter guestProfilePresenter4 = guestProfilePresenter3;
            String str2 = this.userId;
            guestProfilePresenter4.loadUserReviews(1, this, str2);
        }
    }

    @Override
    public final boolean getProfileNextPage() {
        int i = this.currentPage;
        int i2 = this.pageCount;
        if (i < i2) {
            if (this.isBusiness) {
                GuestProfilePresenter guestProfilePresenter = this.presenter;
                if (guestProfilePresenter == null) {
                    NullChecks.throwUninitializedPropertyAccess("presenter");
                    guestProfilePresenter = null;
                }
                GuestProfilePresenter guestProfilePresenter2 = guestProfilePresenter;
                int i3 = this.currentPage + 1;
                String businessId = this.businessId;
                // Same null-to-"" substitution for businessId as in refreshData.
                guestProfilePresenter2.loadBusinessReviews(i3, this, businessId == null ? "" : businessId);
            } else {
                GuestProfilePresenter guestProfilePresenter3 = this.presenter;
                if (guestProfilePresenter3 == null) {
                    NullChecks.throwUninitializedPropertyAccess("presenter");
                    guestProfilePresenter3 = null;
                }
                GuestProfilePresenter guestProfilePresenter4 = guestProfilePresenter3;
                int i4 = this.currentPage + 1;
                String str = this.userId;
                guestProfilePresenter4.loadUserReviews(i4, this, str);
            }
        }
        return this.currentPage < this.pageCount;
    }

    @Override
    public final void updateUserAdditionalData(final UserProfileAdditionalData it) {
        // Delegates to the interface's default implementation, as updateReviews and
        // updateBusinessAdditionalData do.
        GuestProfileWhistlerListeners.DefaultImpls.updateUserAdditionalData(this, it);
    }
}

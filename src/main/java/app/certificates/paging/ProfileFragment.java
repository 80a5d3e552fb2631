/*
 * Shows the signed-in profile, either a business or a personal user, as a header with pictures,
 * cover, social links and rating above a two-page ViewPager2. The pager's second page is
 * ReviewsFragment for businesses and CertificatesFragment for users. onCreateView looks up every
 * view and builds the binding; onViewCreated then creates the CertificatesPresenter, styles the
 * tab strip, builds the pages with setupTabs and loads data with refreshData. refreshData binds
 * the profile cached by SessionHelper at once and requests review page 1. Replies arrive in
 * showBusinessReviews or showUserReviews, which merge pages into reviews, rebind and store the
 * fresh profile, and pass reviews and certificates on through UserProfileWhistler, while
 * currentPage and totalPages carry paging state to getProfileNextPage.
 */
package app.certificates.paging;

import app.profile.ui.AboutFragment;

import app.adapters2.FragmentTabAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.L_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.feedback.BaseFragment;

import app.certificates.authenticate.CertificatesFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.user.User;

import compat.ColorResources;

import contract.ResultContract;

import app.ui.binding.ProfileScreenBinding;

import kotlin.Pair;

import app.forum.group.ActionClickListener;
import app.forum.group.GroupFragment;

import helpers.ImageLoader;

import java.util.ArrayList;

import com.google.gson.Gson;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.ResultCallback;

import app.reviews.ReviewsFragment;

import session.SessionHelper;

import app.typetoken.UserCopyToken;

import checks.NullChecks;

public final class ProfileFragment extends BaseFragment implements CertificatesView, ProfileWhistlerListeners, DashboardWhistlerListeners {
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Filled once in onCreateView and read by nearly every other method, so none of them may run
     * before onCreateView has returned successfully.
     */
    public ProfileScreenBinding binding;
    /**
     * Created in onViewCreated before setupTabs and refreshData run, because refreshData and
     * getProfileNextPage call it straight away and would throw on a null presenter.
     */
    public CertificatesPresenter presenter;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Both launchers are created in onCreateView with their own ResultCallbackListener (0 for this
     * one, 1 for pickCoverLauncher) and a fresh ResultContract.
     */
    public ActivityResultLauncher pickImageLauncher;
    public ActivityResultLauncher pickCoverLauncher;
    /**
     * Page number of the last review reply, and the page count from that reply. refreshData resets
     * both to 0, so getProfileNextPage does nothing until page 1 has arrived.
     */
    public int currentPage;
    public int totalPages;
    /**
     * Cleared and refilled by each setupTabs call, so a profile switch never stacks extra pages.
     * Index 0 is always AboutFragment; index 1 depends on the account type.
     */
    public final ArrayList tabFragments = new ArrayList<>();
    /**
     * Fixed at 1 in the constructor; onViewCreated passes it to selectTab for personal users.
     * thirdTabIndex is fixed at 2.
     */
    public final int secondTabIndex;
    public final int thirdTabIndex;
    /**
     * A value of -1 means the pager has no such page. setupTabs sets exactly one of aboutTabIndex
     * and reviewsTabIndex to 1 and the other to -1.
     */
    public int aboutTabIndex;
    public int reviewsTabIndex;
    /**
     * Review pages accumulated across replies: page 1 replaces the list, and later pages are
     * appended to it.
     */
    public ArrayList reviews;
    /**
     * Replaced by the certificate list of every review reply, whatever page that reply carries.
     */
    public ArrayList certificates;
    /**
     * Social links from the last bindBusiness or bindUser call. They start as empty strings so
     * they are non-null before the first bind.
     */
    public String facebookUrl;
    public String twitterUrl;
    public String instagramUrl;
    public String marketplaceUrl;

    public ProfileFragment() {
        this.secondTabIndex = 1;
        this.thirdTabIndex = 2;
        this.aboutTabIndex = -1;
        this.reviewsTabIndex = -1;
        this.reviews = new ArrayList<>();
        this.certificates = new ArrayList<>();
        this.facebookUrl = "";
        this.twitterUrl = "";
        this.instagramUrl = "";
        this.marketplaceUrl = "";
    }

    /**
     * Rebuilds the pager for the current account type, read from the IS_BUSINESS preference.
     * Business accounts get ReviewsFragment at index 1 and show swipeContainerThree; other
     * accounts get CertificatesFragment at index 1 and show swipeContainerZero. It can be called
     * again, as switchProfile does: the page list is cleared and a new adapter replaces the old
     * one.
     */
    public final void setupTabs() {
        ArrayList fragments = tabFragments;
        fragments.clear();
        fragments.add(new AboutFragment());
        // Mode 0 is the private preferences mode. The flag defaults to false, so an account with
        // no stored flag gets the personal layout.
        SharedPreferences sharedPreferences = r0().getSharedPreferences("authentic_detective", 0);
        if (sharedPreferences.getBoolean("IS_BUSINESS", false)) {
            // Business layout: the container bound as swipeContainerZero is hidden (8 is
            // View.GONE) and swipeContainerThree is shown (0 is View.VISIBLE). Index 1 then points
            // at the reviews page.
            ALinearLayout rootAbout = binding.swipeContainerZero;
            rootAbout.setVisibility(8);
            ALinearLayout rootReviews = binding.swipeContainerThree;
            rootReviews.setVisibility(0);
            fragments.add(new ReviewsFragment());
            this.reviewsTabIndex = 1;
            this.aboutTabIndex = -1;
        } else {
            // Personal layout is the mirror image: swipeContainerZero is shown,
            // swipeContainerThree is hidden, and index 1 holds the certificates page.
            // aboutTabIndex is set to 1 here even though that index holds CertificatesFragment.
            ALinearLayout rootAbout = binding.swipeContainerZero;
            rootAbout.setVisibility(0);
            ALinearLayout rootReviews = binding.swipeContainerThree;
            rootReviews.setVisibility(8);
            fragments.add(new CertificatesFragment());
            this.aboutTabIndex = 1;
            this.reviewsTabIndex = -1;
        }
        // A new adapter is made on every call and given the same pages as tabFragments, so the
        // pager never keeps pages from the previous account type.
        this.pagerAdapter = new FragmentTabAdapter(q0(), 2);
        this.pagerAdapter.fragments.addAll(fragments);
        ViewPager2 viewPager2 = binding.viewPagerTasks;
        viewPager2.setAdapter(this.pagerAdapter);
        // Swiping is disabled, so the page changes only through setCurrentItem, as in
        // onViewCreated and onRenderState.
        binding.viewPagerTasks.setUserInputEnabled(false);
        // A limit of 2 covers every page of this two-page pager, so both pages stay created while
        // the fragment is shown.
        binding.viewPagerTasks.setOffscreenPageLimit(2);
        binding.viewPagerTasks.a(new androidx.viewpager2.adapter.b_2(5, this));
    }

    /**
     * Fills the header from a Business. Each optional item is shown only when its string is
     * non-empty: a business whose website is "" gets userDetailsText hidden with 8, while a
     * non-empty address keeps tvRichBeta visible with 0. The getters must return non-null strings,
     * or length() throws. The social link URLs are copied into the fields afterwards.
     */
    public final void bindBusiness(Business business) {
        DashboardWhistler.INSTANCE.updateProfilePicture();
        AImageView ivVerified = binding.iconEpsilon;
        // The verified icon follows isVerifiedSeller, and the rating row is always shown for
        // businesses.
        ivVerified.setVisibility(business.isVerifiedSeller() ? 0 : 8);
        ALinearLayout rootRating = binding.swipeContainerTwo;
        rootRating.setVisibility(0);
        ATextView tvAddress = binding.tvRichBeta;
        tvAddress.setVisibility(business.getBusinessAddress().length() > 0 ? 0 : 8);
        ATextView tvWebsite = binding.userDetailsText;
        tvWebsite.setVisibility(business.getBusinessWebsite().length() > 0 ? 0 : 8);
        ATextView tvCountry = binding.tvRichGamma;
        tvCountry.setVisibility(business.getBusinessCountryName().length() > 0 ? 0 : 8);
        AImageView facebook = binding.bottomRightIcon;
        facebook.setVisibility(business.getFacebookUrl().length() > 0 ? 0 : 8);
        AImageView instagram = binding.iconAlpha;
        instagram.setVisibility(business.getInstagramUrl().length() > 0 ? 0 : 8);
        AImageView twitter = binding.footerIcon;
        twitter.setVisibility(business.getTwitterUrl().length() > 0 ? 0 : 8);
        AImageView marketplace = binding.iconZeta;
        marketplace.setVisibility(business.getMarketplaceUrl().length() > 0 ? 0 : 8);
        ATextView moderatorBadge = binding.titleText;
        // The badge shown to admins in bindUser is always hidden for a business.
        moderatorBadge.setVisibility(8);
        binding.tvRichDelta3.setText(business.getBusinessName());
        // The same profile picture is loaded twice, once for iconGamma and once for iconDelta, and
        // the cover goes to iconBeta. Each request is used only when ImageLoader returns a
        // non-null one.
        com.bumptech.glide.m_2 profileRequest = ImageLoader.load(this, StorageTypes.BUSINESS_PROFILE, business.getBusinessProfile(), 2131231184);
        if (profileRequest != null) {
            profileRequest.E(binding.iconGamma);
        }
        com.bumptech.glide.m_2 headerProfileRequest = ImageLoader.load(this, StorageTypes.BUSINESS_PROFILE, business.getBusinessProfile(), 2131231184);
        if (headerProfileRequest != null) {
            headerProfileRequest.E(binding.iconDelta);
        }
        com.bumptech.glide.m_2 coverRequest = ImageLoader.load(this, StorageTypes.BUSINESS_COVER, business.getBusinessCover(), 2131231184);
        if (coverRequest != null) {
            coverRequest.E(binding.iconBeta);
        }
        // The rating feeds both the bar and its text label. The review count is passed with a
        // resource id to C0, and tvRichEta shows the result.
        binding.ratingBar.setRating(business.getBusinessRating());
        binding.tvRichZeta.setText(String.valueOf(business.getBusinessRating()));
        binding.tvRichEta.setText(C0(2131951617, Integer.valueOf(business.getBusinessReviewsCount())));
        binding.tvRichDelta2.setText(business.getBusinessName());
        binding.tvRichGamma.setText(business.getBusinessCountryName());
        binding.tvRichBeta.setText(business.getBusinessAddress());
        binding.userDetailsText.setText(business.getBusinessWebsite());
        binding.tvRichDelta.setText(business.getAboutBusiness());
        // Cached here so the social icon click listeners set in onViewCreated can open the links
        // of the profile currently on screen.
        this.facebookUrl = business.getFacebookUrl();
        this.twitterUrl = business.getTwitterUrl();
        this.instagramUrl = business.getInstagramUrl();
        this.marketplaceUrl = business.getMarketplaceUrl();
    }

    /**
     * Personal-user version of bindBusiness. The verified icon, rating row, address and website
     * are always hidden, and the rating and review count are not set. The moderator badge follows
     * isAdmin, while social icons and country follow the same non-empty rule as for businesses.
     */
    public final void bindUser(User user) {
        DashboardWhistler.INSTANCE.updateProfilePicture();
        AImageView ivVerified = binding.iconEpsilon;
        ivVerified.setVisibility(8);
        ALinearLayout rootRating = binding.swipeContainerTwo;
        rootRating.setVisibility(8);
        ATextView tvAddress = binding.tvRichBeta;
        tvAddress.setVisibility(8);
        ATextView tvWebsite = binding.userDetailsText;
        tvWebsite.setVisibility(8);
        AImageView facebook = binding.bottomRightIcon;
        facebook.setVisibility(user.getFacebookUrl().length() > 0 ? 0 : 8);
        AImageView instagram = binding.iconAlpha;
        instagram.setVisibility(user.getInstagramUrl().length() > 0 ? 0 : 8);
        AImageView twitter = binding.footerIcon;
        twitter.setVisibility(user.getTwitterUrl().length() > 0 ? 0 : 8);
        AImageView marketplace = binding.iconZeta;
        marketplace.setVisibility(user.getMarketplaceUrl().length() > 0 ? 0 : 8);
        ATextView tvCountry = binding.tvRichGamma;
        tvCountry.setVisibility(user.getUserCountry().length() > 0 ? 0 : 8);
        ATextView moderatorBadge = binding.titleText;
        // Only users whose isAdmin is true see the badge; 8 hides it for everyone else.
        moderatorBadge.setVisibility(user.isAdmin() ? 0 : 8);
        binding.tvRichDelta3.setText(user.getUserName());
        // Profile and cover images come from the USER_PROFILE and USER_COVER storage types instead
        // of the business ones. Each view again gets its own request, used only when non-null.
        com.bumptech.glide.m_2 profileRequest = ImageLoader.load(this, StorageTypes.USER_PROFILE, user.getUserPicture(), 2131231184);
        if (profileRequest != null) {
            profileRequest.E(binding.iconGamma);
        }
        com.bumptech.glide.m_2 headerProfileRequest = ImageLoader.load(this, StorageTypes.USER_PROFILE, user.getUserPicture(), 2131231184);
        if (headerProfileRequest != null) {
            headerProfileRequest.E(binding.iconDelta);
        }
        com.bumptech.glide.m_2 coverRequest = ImageLoader.load(this, StorageTypes.USER_COVER, user.getCover(), 2131231184);
        if (coverRequest != null) {
            coverRequest.E(binding.iconBeta);
        }
        binding.tvRichDelta2.setText(user.getUserName());
        binding.tvRichGamma.setText(user.getUserCountry());
        binding.tvRichDelta.setText(user.getAboutUser());
        // As in bindBusiness, these fields are overwritten on every bind, so they always match the
        // last profile bound.
        this.facebookUrl = user.getFacebookUrl();
        this.twitterUrl = user.getTwitterUrl();
        this.instagramUrl = user.getInstagramUrl();
        this.marketplaceUrl = user.getMarketplaceUrl();
    }

    /**
     * Marks the child of swipeContainer at index i, and that child's direct children, as selected,
     * and clears selection on every other tab. For example, with two tabs selectTab(1) selects tab
     * 1 and deselects tab 0. An index outside the range, such as -1, leaves every tab deselected.
     * Every child must be an ALinearLayout, or the cast throws ClassCastException.
     */
    public final void selectTab(int i) {
        ALinearLayout rootTabView = binding.swipeContainer;
        int childCount = rootTabView.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View tab = rootTabView.getChildAt(i2);
            // Logs each pair of requested and visited index, so one call logs once per tab.
            Log.d("STATE_INDEX", i + " ----- " + i2);
            if (i2 == i) {
                tab.setSelected(true);
                ALinearLayout selectedTab = (ALinearLayout) tab;
                int childCount2 = selectedTab.getChildCount();
                for (int i3 = 0; i3 < childCount2; i3++) {
                    selectedTab.getChildAt(i3).setSelected(true);
                }
            } else {
                tab.setSelected(false);
                ALinearLayout otherTab = (ALinearLayout) tab;
                int childCount3 = otherTab.getChildCount();
                for (int i4 = 0; i4 < childCount3; i4++) {
                    otherTab.getChildAt(i4).setSelected(false);
                }
            }
        }
    }

    @Override
    public final void onCertificateCount(int i) {
        // A count of 3 shows "Certificates (3)". Zero shows the bare label, and any other value,
        // including a negative one, is put in brackets.
        if (i != 0) {
            binding.tvRichAlpha.setText("Certificates (" + i + ")");
            return;
        }
        binding.tvRichAlpha.setText("Certificates");
    }

    @Override
    public final void getProfileNextPage() {
        // Requests the page after currentPage only while more pages remain. For example,
        // currentPage 2 of totalPages 5 requests page 3, while 5 of 5, or 0 of 0 right after
        // refreshData, requests nothing.
        if (this.currentPage < this.totalPages) {
            SharedPreferences sharedPreferences = r0().getSharedPreferences("authentic_detective", 0);
            // Picks the endpoint from the IS_BUSINESS preference, whereas refreshData decides with
            // SessionHelper.isBusiness.
            if (sharedPreferences.getBoolean("IS_BUSINESS", false)) {
                this.presenter.refreshBusinessReviews(r0(), this.currentPage + 1);
                return;
            }
            this.presenter.refreshUserReviews(r0(), this.currentPage + 1);
        }
    }

    @Override
    public final void onRenderState(int i) {
        // Moves the pager to page i; swiping is off, so this is one of the ways the page changes.
        // No range check is done here.
        binding.viewPagerTasks.setCurrentItem(i);
    }

    @Override
    public final void updateCertificates(ArrayList list) {
        // Forwards to the interface's default body in DefaultImpls, so this class adds no
        // behaviour of its own for these whistler events.
        ProfileWhistlerListeners.DefaultImpls.updateCertificates(this, list);
    }

    @Override
    public final void updateReviews(ArrayList list, int i, int i2) {
        ProfileWhistlerListeners.DefaultImpls.updateReviews(this, list, i, i2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout container) {
        // Inflated with attachToRoot false, so the view is not added to the container here; the
        // returned root view is what gets shown.
        View inflatedView = inflater.inflate(2131558576, container, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int i = 2131361895;
        AppBarLayout appBar = (AppBarLayout) NullChecks.findChildViewById(2131361895, inflatedView);
        if (appBar != null) {
            i = 2131362022;
            AImageView imageOne = (AImageView) NullChecks.findChildViewById(2131362022, inflatedView);
            if (imageOne != null) {
                i = 2131362068;
                AImageView imageTwo = (AImageView) NullChecks.findChildViewById(2131362068, inflatedView);
                if (imageTwo != null) {
                    i = 2131362069;
                    AImageView imageThree = (AImageView) NullChecks.findChildViewById(2131362069, inflatedView);
                    if (imageThree != null) {
                        i = 2131362317;
                        AImageView facebook = (AImageView) NullChecks.findChildViewById(2131362317, inflatedView);
                        if (facebook != null) {
                            i = 2131362410;
                            // Some ids are only checked for presence and are not passed to the
                            // binding: these three AView ids, and later one AImageView, the
                            // toolbar and one ATextView.
                            if (((AView) NullChecks.findChildViewById(2131362410, inflatedView)) != null) {
                                i = 2131362412;
                                if (((AView) NullChecks.findChildViewById(2131362412, inflatedView)) != null) {
                                    i = 2131362413;
                                    if (((AView) NullChecks.findChildViewById(2131362413, inflatedView)) != null) {
                                        i = 2131362415;
                                        AImageView instagram = (AImageView) NullChecks.findChildViewById(2131362415, inflatedView);
                                        if (instagram != null) {
                                            i = 2131362425;
                                            if (((AImageView) NullChecks.findChildViewById(2131362425, inflatedView)) != null) {
                                                i = 2131362432;
                                                AImageView imageSix = (AImageView) NullChecks.findChildViewById(2131362432, inflatedView);
                                                if (imageSix != null) {
                                                    i = 2131362433;
                                                    AImageView imageSeven = (AImageView) NullChecks.findChildViewById(2131362433, inflatedView);
                                                    if (imageSeven != null) {
                                                        i = 2131362434;
                                                        AImageView imageEight = (AImageView) NullChecks.findChildViewById(2131362434, inflatedView);
                                                        if (imageEight != null) {
                                                            i = 2131362452;
                                                            if (((AImageView) NullChecks.findChildViewById(2131362452, inflatedView)) != null) {
                                                                i = 2131362469;
                                                                AImageView ivVerified = (AImageView) NullChecks.findChildViewById(2131362469, inflatedView);
                                                                if (ivVerified != null) {
                                                                    i = 2131362498;
                                                                    AImageView marketplace = (AImageView) NullChecks.findChildViewById(2131362498, inflatedView);
                                                                    if (marketplace != null) {
                                                                        i = 2131362530;
                                                                        ATextView moderatorBadge = (ATextView) NullChecks.findChildViewById(2131362530, inflatedView);
                                                                        if (moderatorBadge != null) {
                                                                            i = 2131362645;
                                                                            AppCompatImageView profileSwitcerDropDown = (AppCompatImageView) NullChecks.findChildViewById(2131362645, inflatedView);
                                                                            if (profileSwitcerDropDown != null) {
                                                                                i = 2131362657;
                                                                                RatingBar ratingBar = (RatingBar) NullChecks.findChildViewById(2131362657, inflatedView);
                                                                                if (ratingBar != null) {
                                                                                    i = 2131362687;
                                                                                    ALinearLayout rootAbout = (ALinearLayout) NullChecks.findChildViewById(2131362687, inflatedView);
                                                                                    if (rootAbout != null) {
                                                                                        // The root of the inflated layout must be an
                                                                                        // AFrameLayout; any other root makes this cast throw
                                                                                        // ClassCastException.
                                                                                        AFrameLayout root = (AFrameLayout) inflatedView;
                                                                                        i = 2131362729;
                                                                                        ACardView profileCard = (ACardView) NullChecks.findChildViewById(2131362729, inflatedView);
                                                                                        if (profileCard != null) {
                                                                                            i = 2131362759;
                                                                                            LinearLayout rootNameOnHeader = (LinearLayout) NullChecks.findChildViewById(2131362759, inflatedView);
                                                                                            if (rootNameOnHeader != null) {
                                                                                                i = 2131362771;
                                                                                                ALinearLayout panelTwo = (ALinearLayout) NullChecks.findChildViewById(2131362771, inflatedView);
                                                                                                if (panelTwo != null) {
                                                                                                    i = 2131362778;
                                                                                                    ALinearLayout rootRating = (ALinearLayout) NullChecks.findChildViewById(2131362778, inflatedView);
                                                                                                    if (rootRating != null) {
                                                                                                        i = 2131362782;
                                                                                                        LinearLayout layoutTwo = (LinearLayout) NullChecks.findChildViewById(2131362782, inflatedView);
                                                                                                        if (layoutTwo != null) {
                                                                                                            i = 2131362787;
                                                                                                            ALinearLayout rootReviews = (ALinearLayout) NullChecks.findChildViewById(2131362787, inflatedView);
                                                                                                            if (rootReviews != null) {
                                                                                                                i = 2131362798;
                                                                                                                ALinearLayout rootTabView = (ALinearLayout) NullChecks.findChildViewById(2131362798, inflatedView);
                                                                                                                if (rootTabView != null) {
                                                                                                                    i = 2131362958;
                                                                                                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) NullChecks.findChildViewById(2131362958, inflatedView);
                                                                                                                    if (refreshLayout != null) {
                                                                                                                        i = 2131363006;
                                                                                                                        if (((Toolbar) NullChecks.findChildViewById(2131363006, inflatedView)) != null) {
                                                                                                                            i = 2131363025;
                                                                                                                            ATextView textOne = (ATextView) NullChecks.findChildViewById(2131363025, inflatedView);
                                                                                                                            if (textOne != null) {
                                                                                                                                i = 2131363026;
                                                                                                                                ATextView tvAddress = (ATextView) NullChecks.findChildViewById(2131363026, inflatedView);
                                                                                                                                if (tvAddress != null) {
                                                                                                                                    i = 2131363051;
                                                                                                                                    ATextView tvCountry = (ATextView) NullChecks.findChildViewById(2131363051, inflatedView);
                                                                                                                                    if (tvCountry != null) {
                                                                                                                                        i = 2131363055;
                                                                                                                                        ATextView textFour = (ATextView) NullChecks.findChildViewById(2131363055, inflatedView);
                                                                                                                                        if (textFour != null) {
                                                                                                                                            i = 2131363086;
                                                                                                                                            ATextView textFive = (ATextView) NullChecks.findChildViewById(2131363086, inflatedView);
                                                                                                                                            if (textFive != null) {
                                                                                                                                                i = 2131363099;
                                                                                                                                                if (((ATextView) NullChecks.findChildViewById(2131363099, inflatedView)) != null) {
                                                                                                                                                    i = 2131363104;
                                                                                                                                                    ATextView textSix = (ATextView) NullChecks.findChildViewById(2131363104, inflatedView);
                                                                                                                                                    if (textSix != null) {
                                                                                                                                                        i = 2131363107;
                                                                                                                                                        ATextView textSeven = (ATextView) NullChecks.findChildViewById(2131363107, inflatedView);
                                                                                                                                                        if (textSeven != null) {
                                                                                                                                                            i = 2131363108;
                                                                                                                                                            ATextView textEight = (ATextView) NullChecks.findChildViewById(2131363108, inflatedView);
                                                                                                                                                            if (textEight != null) {
                                                                                                                                                                i = 2131363114;
                                                                                                                                                                ATextView textNine = (ATextView) NullChecks.findChildViewById(2131363114, inflatedView);
                                                                                                                                                                if (textNine != null) {
                                                                                                                                                                    i = 2131363121;
                                                                                                                                                                    ATextView textTen = (ATextView) NullChecks.findChildViewById(2131363121, inflatedView);
                                                                                                                                                                    if (textTen != null) {
                                                                                                                                                                        i = 2131363142;
                                                                                                                                                                        ATextView tvWebsite = (ATextView) NullChecks.findChildViewById(2131363142, inflatedView);
                                                                                                                                                                        if (tvWebsite != null) {
                                                                                                                                                                            i = 2131363151;
                                                                                                                                                                            AImageView twitter = (AImageView) NullChecks.findChildViewById(2131363151, inflatedView);
                                                                                                                                                                            if (twitter != null) {
                                                                                                                                                                                i = 2131363167;
                                                                                                                                                                                ViewPager2 pager = (ViewPager2) NullChecks.findChildViewById(2131363167, inflatedView);
                                                                                                                                                                                if (pager != null) {
                                                                                                                                                                                    // Reached only when every lookup above found its
                                                                                                                                                                                    // view. The binding takes the views in this exact
                                                                                                                                                                                    // order, so changing the argument list means
                                                                                                                                                                                    // changing ProfileScreenBinding too.
                                                                                                                                                                                    this.binding = new ProfileScreenBinding(root, appBar, imageOne, imageTwo, imageThree, facebook, instagram, imageSix, imageSeven, imageEight, ivVerified, marketplace, moderatorBadge, profileSwitcerDropDown, ratingBar, rootAbout, profileCard, rootNameOnHeader, panelTwo, rootRating, layoutTwo, rootReviews, rootTabView, refreshLayout, textOne, tvAddress, tvCountry, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, tvWebsite, twitter, pager);
                                                                                                                                                                                    // Listener 0 is used for the profile image picker
                                                                                                                                                                                    // and listener 1 for the cover picker; both receive
                                                                                                                                                                                    // this fragment.
                                                                                                                                                                                    this.pickImageLauncher = j0(new ResultCallbackListener(this, 0), new ResultContract());
                                                                                                                                                                                    this.pickCoverLauncher = j0(new ResultCallbackListener(this, 1), new ResultContract());
                                                                                                                                                                                    return binding.rootView;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point i still holds the id of the view
        // that failed, so the exception names the first view the layout does not have.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // Order matters: the presenter must exist before setupTabs and refreshData, and
        // refreshData needs the binding made in onCreateView.
        this.presenter = new CertificatesPresenter(this);
        // ActionClickListener with code 2 listens to app bar offset changes.
        binding.appBar.addOnOffsetChangedListener(new ActionClickListener(2, this));
        // Shows "0" through the same resource as onRepCount until the first real count arrives.
        binding.tvRichTheta.setText(C0(2131952088, "0"));
        ALinearLayout rootTabView = binding.swipeContainer;
        int childCount = rootTabView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View tab = rootTabView.getChildAt(i);
            // Each tab gets colour state lists for its background, its labels and its indicator.
            // With PorterDuff SRC mode the tint replaces the drawable's own colour, so the
            // selected flags set by selectTab alone decide the colours. Children that are neither
            // ATextView nor AView are left as they are.
            tab.setBackgroundTintList(ColorResources.getColorStateList(r0(), 2131100568));
            tab.setBackgroundTintMode(PorterDuff.Mode.SRC);
            ALinearLayout tabLayout = (ALinearLayout) tab;
            int childCount2 = tabLayout.getChildCount();
            for (int i2 = 0; i2 < childCount2; i2++) {
                View child = tabLayout.getChildAt(i2);
                if (child instanceof ATextView) {
                    ((ATextView) child).setTextColor(ColorResources.getColorStateList(r0(), 2131100571));
                } else if (child instanceof AView) {
                    AView tabIndicator = (AView) child;
                    tabIndicator.setBackgroundTintList(ColorResources.getColorStateList(r0(), 2131100570));
                    tabIndicator.setBackgroundTintMode(PorterDuff.Mode.SRC);
                }
            }
        }
        // setupTabs must come first so the pager has pages before refreshData starts loading and
        // before setCurrentItem below.
        setupTabs();
        refreshData();
        SharedPreferences sharedPreferences = r0().getSharedPreferences("authentic_detective", 0);
        // Personal users start on page 1 (certificates), with tab secondTabIndex highlighted.
        // Business users keep the pager on its first item and highlight tab 0.
        if (!sharedPreferences.getBoolean("IS_BUSINESS", false)) {
            binding.viewPagerTasks.setCurrentItem(1);
            selectTab(this.secondTabIndex);
        } else {
            selectTab(0);
        }
        // Pull-to-refresh goes to ResultCallback with code 10, and the spinner is stopped by
        // showBusinessReviews or showUserReviews.
        binding.profileSwipeContainer.setOnRefreshListener(new ResultCallback(10, this));
        // Each clickable view gets its own ProfileClickListener, with a distinct code from 0 to
        // 13. The four social icons use codes 10 to 13 and read the URLs cached by the last bind.
        binding.bg.setOnClickListener(new ProfileClickListener(this, 5));
        binding.swipeContainerThree.setOnClickListener(new ProfileClickListener(this, 6));
        binding.swipeContainerOne.setOnClickListener(new ProfileClickListener(this, 7));
        binding.swipeContainerZero.setOnClickListener(new ProfileClickListener(this, 8));
        binding.statsContainer.setOnClickListener(new ProfileClickListener(this, 9));
        binding.bottomRightIcon.setOnClickListener(new ProfileClickListener(this, 10));
        binding.footerIcon.setOnClickListener(new ProfileClickListener(this, 11));
        binding.iconAlpha.setOnClickListener(new ProfileClickListener(this, 12));
        binding.iconZeta.setOnClickListener(new ProfileClickListener(this, 13));
        binding.topLeftIcon.setOnClickListener(new ProfileClickListener(this, 0));
        binding.centralDecorativeIcon.setOnClickListener(new ProfileClickListener(this, 1));
        binding.iconGamma.setOnClickListener(new ProfileClickListener(this, 2));
        binding.iconBeta.setOnClickListener(new ProfileClickListener(this, 3));
        binding.profileSummaryContainer.setOnClickListener(new ProfileClickListener(this, 4));
    }

    @Override
    public final void c0() {
        C_3 = true;
        // Sets C_3, then posts DashboardTaskRunnable with code 0 to the main thread 500 ms later
        // instead of running it right away.
        new Handler(Looper.getMainLooper()).postDelayed(new DashboardTaskRunnable(this, 0), 500L);
    }

    @Override
    public final void openMyDrawer() {
        DashboardWhistlerListeners.DefaultImpls.openMyDrawer(this);
    }

    @Override
    public final void refreshData() {
        // Resetting paging to 0 stops getProfileNextPage from asking for more pages while the
        // page-1 request below is still pending.
        this.currentPage = 0;
        this.totalPages = 0;
        Log.d("PROFILE_FRAGMENT_TAG", "REFRESH DATA CALLED");
        // The cached profile is bound at once so the header is filled before the network reply.
        // The reply later rebinds it from fresh data through showBusinessReviews or
        // showUserReviews.
        if (SessionHelper.isBusiness(r0())) {
            bindBusiness(SessionHelper.getBusiness(r0()));
            this.presenter.refreshBusinessReviews(r0(), 1);
        } else {
            bindUser(SessionHelper.getUser(r0()));
            this.presenter.refreshUserReviews(r0(), 1);
        }
        LinearLayout rootNameOnHeader = binding.profileSummaryContainer;
        // The profile summary container and the drop-down arrow share the
        // SHOULD_SHOW_PROFILE_SWITCHER flag. It defaults to false, so both stay hidden unless the
        // flag is stored as true.
        rootNameOnHeader.setVisibility(SessionHelper.getPreferences(r0()).getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false) ? 0 : 8);
        AppCompatImageView profileSwitcerDropDown = binding.backIcon;
        profileSwitcerDropDown.setVisibility(SessionHelper.getPreferences(r0()).getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false) ? 0 : 8);
    }

    @Override
    public final void scrollToTheTop() {
        DashboardWhistlerListeners.DefaultImpls.scrollToTheTop(this);
    }

    @Override
    public final void scrollToTheTopOrShowExitApp() {
        DashboardWhistlerListeners.DefaultImpls.scrollToTheTopOrShowExitApp(this);
    }

    @Override
    public final void loadFragment(int i) {
        DashboardWhistlerListeners.DefaultImpls.loadFragment(this, i);
    }

    @Override
    public final void updateUnreadNotifications(int i) {
        DashboardWhistlerListeners.DefaultImpls.updateUnreadNotifications(this, i);
    }

    @Override
    public final void updateProfilePicture() {
        DashboardWhistlerListeners.DefaultImpls.updateProfilePicture(this);
    }

    @Override
    public final void requestToUpdateProfile() {
        // A profile update request becomes a full refresh: paging is reset and review page 1 is
        // requested again.
        refreshData();
    }

    @Override
    public final void slideDownBottomView() {
        DashboardWhistlerListeners.DefaultImpls.slideDownBottomView(this);
    }

    @Override
    public final void slideUpBottomView() {
        DashboardWhistlerListeners.DefaultImpls.slideUpBottomView(this);
    }

    @Override
    public final void switchProfile() {
        // Stops the DataManager and restarts it for the user before the UI is rebuilt. setupTabs
        // runs before refreshData so the pager matches the new account type before new data
        // arrives, and notifications are reloaded last.
        DataManager dataManager = DataManager.INSTANCE;
        dataManager.stop();
        dataManager.startUser(r0());
        setupTabs();
        refreshData();
        NotificationWhistler.INSTANCE.loadNewNotifications();
    }

    @Override
    public final void e0() {
        // Registers with both whistlers. V removes the same two registrations, so whistler
        // callbacks reach this fragment only between a call to e0 and the following call to V.
        C_3 = true;
        Log.e("PROFILE_FRAGMENT_TAG", "Register Profile Whistler");
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
        DashboardWhistler.INSTANCE.registerDashboardWhistlerListener(this);
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void V() {
        C_3 = true;
        Log.e("PROFILE_FRAGMENT_TAG", "UnRegister Profile Whistler");
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
        DashboardWhistler.INSTANCE.unregisterDashboardWhistlerListener(this);
    }

    @Override
    public final void showBusinessReviews(ArrayList newReviews, BusinessProfileAdditionalData additionalData, int page, int pageCount) {
        // Stores the paging state first so getProfileNextPage works from this reply. Page 2 or
        // later is appended to reviews; page 1, or any lower value, replaces the list with
        // newReviews itself.
        this.currentPage = page;
        this.totalPages = pageCount;
        if (page > 1) {
            this.reviews.addAll(newReviews);
        } else {
            this.reviews = newReviews;
        }
        // Certificates are replaced on every reply but passed on only with page 1, before the
        // reviews. showUserReviews sends them in the opposite order.
        this.certificates = additionalData.getCertificates();
        // The label is given this reply's size, not the total: after a second page of 10 reviews,
        // reviews holds 20 but tvRichIota is given 10.
        binding.tvRichIota.setText(C0(2131952093, String.valueOf(newReviews.size())));
        if (page == 1) {
            UserProfileWhistler.INSTANCE.updateCertificates(this.certificates);
        }
        UserProfileWhistler.INSTANCE.updateReviews(this.reviews, page, pageCount);
        // Rebinds the header from the business in the reply and stores it through SessionHelper,
        // so the next refreshData starts from this newer copy.
        bindBusiness(additionalData.getBusiness());
        SessionHelper.saveBusiness(r0(), additionalData.getBusiness());
        // Stops the pull-to-refresh spinner that was started by a swipe.
        binding.profileSwipeContainer.setRefreshing(false);
    }

    @Override
    public final void showUserReviews(ArrayList newReviews, UserProfileAdditionalData additionalData, int page, int pageCount) {
        // Same paging and merge rules as showBusinessReviews. In addition, the review count from
        // the reply is shown in tvRichEta, because bindUser does not set it.
        Log.d("PROFILE_FRAGMENT_TAG", "DATA REFRESHED");
        this.currentPage = page;
        this.totalPages = pageCount;
        if (page > 1) {
            this.reviews.addAll(newReviews);
        } else {
            this.reviews = newReviews;
        }
        this.certificates = additionalData.getCertificates();
        binding.tvRichEta.setText(C0(2131951617, Integer.valueOf(additionalData.getReviewsCount())));
        binding.tvRichIota.setText(C0(2131952093, String.valueOf(newReviews.size())));
        // Reviews are passed on before the page-1 certificates, the reverse of
        // showBusinessReviews.
        UserProfileWhistler.INSTANCE.updateReviews(this.reviews, page, pageCount);
        if (page == 1) {
            UserProfileWhistler.INSTANCE.updateCertificates(this.certificates);
        }
        // The fresh user is rebound, then stored as JSON under CURRENT_USER in the private
        // preferences file. The JSON is built with Gson using the token from UserCopyToken, and
        // apply() writes it without waiting for the write to finish.
        bindUser(additionalData.getUser());
        Context context = r0();
        User user = additionalData.getUser();
        String userJson = new Gson().toJson(user, new UserCopyToken().b);
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        sharedPreferences.edit().putString("CURRENT_USER", userJson).apply();
        binding.profileSwipeContainer.setRefreshing(false);
    }

    /**
     * These CertificatesView callbacks have no effect in this fragment; showCertificatePage,
     * markCertificateUnsold and markCertificateSold below also do nothing.
     */
    @Override
    public final void showCertificates(ArrayList list, int i, int i2, CertificateCount certificateCount) {
    }

    @Override
    public final void showFilteredCertificates(ArrayList list, int i, int i2, CertificateCount certificateCount) {
    }

    @Override
    public final void showCertificatePage(ArrayList list, int i, int i2) {
    }

    @Override
    public final void markCertificateUnsold(int i) {
    }

    @Override
    public final void markCertificateSold(int i) {
    }

    @Override
    public final void onRepCount(int i) {
        // Shows the count as text through the same resource used for the initial "0" in
        // onViewCreated.
        binding.tvRichTheta.setText(C0(2131952088, String.valueOf(i)));
    }

    @Override
    public final void openGroupProfile(int i) {
        // The group id is passed as text under GROUP_ID_EXTRAS, so id 42 becomes "42" in the
        // bundle given to the new GroupFragment.
        androidx.fragment.app.u_2 groupFragment = new GroupFragment();
        Pair[] extraPairs = {new Pair("GROUP_ID_EXTRAS", String.valueOf(i))};
        groupFragment.o0(NullChecks.bundleOf(extraPairs));
        L_2 fragmentManager = C();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The transaction is built on the fragment manager from C() and given the new
        // GroupFragment with a container id, and "GroupProfile" is passed to c.
        transaction.j(2131362724, groupFragment, null);
        transaction.c("GroupProfile");
        transaction.e(false);
    }
}

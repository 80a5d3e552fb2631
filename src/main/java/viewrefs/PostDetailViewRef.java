/*
 * Holds the home tab's views as public final references, filled once by the constructor, so a
 * screen reads each view through a field instead of looking it up again. The constructor takes
 * every view as a positional argument and stores each into one field. Two arguments are stored
 * under field names that differ from their parameter names, so callers must follow the parameter
 * order and not the field names. Nothing here is reassigned after construction.
 */
package viewrefs;

import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * View binding of the home tab (fragment_dashboard): add-on cards, counters, search, the trending
 * slider with its indicator, the add-ons panel and its toggle, recent groups, verified sellers and the refresh layout.
 */
public final class PostDetailViewRef {
    /**
     * Every field is final and public, so holders read the views directly and cannot swap one
     * after construction.
     */
    public final FrameLayout rootView;
    public final MaterialCardView cardCallPersonal;
    public final ATextView cardLiveStream;
    public final ATextView cardPhoneCall;
    public final ATextView cardVideoCall;
    public final AImageView closedIcon;
    public final ATextView lblAuthentication;
    public final ATextView lblCounts;
    public final ATextView lblQuestions;
    public final ATextView lblResponses;
    public final AEditText etSearch;
    public final CircleIndicator2 pageIndicatorView;
    public final AImageView addsOnToggle;
    public final AImageView scrollViewIcon;
    public final FrameLayout sliderBannerImages;
    public final ACardView rootMsgCount;
    public final ALinearLayout rootAddsOn;
    public final ARecyclerView rvRecent;
    public final ARecyclerView rvTrendingPosts;
    public final ARecyclerView rvVerifiedSellers;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ATextView lblPrice;
    public final ATextView unreadCountTxt;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null passed here stays
     * null in its field.
     */
    public PostDetailViewRef(FrameLayout rootView, MaterialCardView cardCallPersonal, ATextView cardLiveStream,
            ATextView cardPhoneCall, ATextView cardVideoCall, AImageView closedIcon, ATextView lblAuthentication,
            ATextView lblCounts, ATextView lblQuestions, ATextView lblResponses, AEditText etSearch,
            CircleIndicator2 pageIndicatorView, AImageView postScrollIcon, AImageView scrollViewIcon,
            FrameLayout sliderBannerImages, ACardView rootMsgCount, ALinearLayout startCetop, ARecyclerView rvRecent,
            ARecyclerView rvTrendingPosts, ARecyclerView rvVerifiedSellers, SwipeRefreshLayout swipeRefreshLayout,
            ATextView lblPrice, ATextView unreadCountTxt) {
        this.rootView = rootView;
        this.cardCallPersonal = cardCallPersonal;
        this.cardLiveStream = cardLiveStream;
        this.cardPhoneCall = cardPhoneCall;
        this.cardVideoCall = cardVideoCall;
        this.closedIcon = closedIcon;
        this.lblAuthentication = lblAuthentication;
        this.lblCounts = lblCounts;
        this.lblQuestions = lblQuestions;
        this.lblResponses = lblResponses;
        this.etSearch = etSearch;
        this.pageIndicatorView = pageIndicatorView;
        // The view passed as postScrollIcon is the one that addsOnToggle holds, so code reading
        // addsOnToggle gets the view from this argument slot.
        this.addsOnToggle = postScrollIcon;
        this.scrollViewIcon = scrollViewIcon;
        this.sliderBannerImages = sliderBannerImages;
        this.rootMsgCount = rootMsgCount;
        // The view passed as startCetop becomes rootAddsOn, the add-ons panel that the class
        // comment pairs with its toggle.
        this.rootAddsOn = startCetop;
        this.rvRecent = rvRecent;
        this.rvTrendingPosts = rvTrendingPosts;
        this.rvVerifiedSellers = rvVerifiedSellers;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.lblPrice = lblPrice;
        // unreadCountTxt and lblCounts are separate views, each taken from its own argument.
        this.unreadCountTxt = unreadCountTxt;
    }
}

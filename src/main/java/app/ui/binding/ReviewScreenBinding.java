/*
 * Inflates the guest profile layout and keeps final references to its views. inflate creates the
 * layout with no parent, looks each view up by id and passes the views through the constructor in
 * a fixed positional order. It then stores the inflated root for getRoot. Field names follow the
 * constructor, not the ids, so the mapping lives only in inflate's argument list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class ReviewScreenBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AImageView dashAlpha;

  /**
   * Filled by inflate from guestReport.
   */
  @NonNull
  public final ATextView dashAlphaText;

  @NonNull
  public final AImageView dashBeta;

  /**
   * Filled by inflate from guestShare.
   */
  @NonNull
  public final ATextView dashBetaText;

  @NonNull
  public final AImageView dashDelta;

  @NonNull
  public final AImageView dashGamma;

  /**
   * Filled by inflate from guestHeaderPicture.
   */
  @NonNull
  public final AImageView icon;

  /**
   * Filled by inflate from guestModerator.
   */
  @NonNull
  public final AImageView iconBottomLeft;

  @NonNull
  public final AImageView iconBottomRight;

  @NonNull
  public final AImageView iconCenter;

  @NonNull
  public final AImageView iconTopLeft;

  @NonNull
  public final AImageView iconTopRight;

  @NonNull
  public final AImageView decorIcon;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Filled by inflate from guestHeaderBar, while ratingPanel gets guestRating.
   */
  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final ALinearLayout ratingPanel;

  @NonNull
  public final ALinearLayout ratingRow;

  /**
   * Filled by inflate from guestRep; ratingRow and reviewRow get guestTabInfo and guestTabReviews.
   */
  @NonNull
  public final LinearLayout reviewPanel;

  @NonNull
  public final ALinearLayout reviewPanelContainer;

  @NonNull
  public final ALinearLayout reviewRow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ATextView titleText;

  /**
   * inflate fills the tvRich fields from guestAddress, guestAbout, guestName, guestCountry,
   * guestHeaderName, guestRatingValue, guestRatingTotal, guestRepCount, guestReviewCount and
   * guestWebsite. They are assigned in that order to Alpha, Beta, Delta, Gamma, Delta2, Epsilon,
   * Zeta, Eta, Theta, Iota.
   */
  @NonNull
  public final ATextView tvRichAlpha;

  @NonNull
  public final ATextView tvRichBeta;

  @NonNull
  public final ATextView tvRichDelta;

  @NonNull
  public final ATextView tvRichGamma;

  @NonNull
  public final ATextView tvRichDelta2;

  @NonNull
  public final ATextView tvRichEpsilon;

  @NonNull
  public final ATextView tvRichZeta;

  @NonNull
  public final ATextView tvRichEta;

  @NonNull
  public final ATextView tvRichTheta;

  @NonNull
  public final ATextView tvRichIota;

  /**
   * Filled by inflate from guestVerified.
   */
  @NonNull
  public final AImageView bottomIcon;

  @NonNull
  public final ViewPager2 viewPagerReview;

  /**
   * Takes thirty-six views, twelve of them AImageView and thirteen ATextView, so a swap within
   * either type compiles and binds the wrong view. It leaves root unassigned for inflate to set.
   */
  public ReviewScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AImageView dashAlpha, @NonNull ATextView dashAlphaText,
      @NonNull AImageView dashBeta, @NonNull ATextView dashBetaText,
      @NonNull AImageView dashGamma, @NonNull AImageView dashDelta, @NonNull AImageView icon,
      @NonNull AImageView iconBottomLeft, @NonNull AImageView iconBottomRight,
      @NonNull AImageView iconCenter, @NonNull AImageView iconTopLeft,
      @NonNull AImageView iconTopRight, @NonNull AImageView decorIcon,
      @NonNull ATextView titleText, @NonNull RatingBar ratingBar,
      @NonNull ALinearLayout ratingPanel, @NonNull LinearLayout ratingLayout,
      @NonNull ALinearLayout reviewPanelContainer, @NonNull LinearLayout reviewPanel,
      @NonNull ALinearLayout ratingRow, @NonNull ALinearLayout reviewRow,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ATextView tvRichAlpha,
      @NonNull ATextView tvRichBeta, @NonNull ATextView tvRichDelta,
      @NonNull ATextView tvRichGamma, @NonNull ATextView tvRichDelta2,
      @NonNull ATextView tvRichEpsilon, @NonNull ATextView tvRichZeta,
      @NonNull ATextView tvRichEta, @NonNull ATextView tvRichTheta,
      @NonNull ATextView tvRichIota, @NonNull AImageView bottomIcon,
      @NonNull ViewPager2 viewPagerReview) {
    this.appBar = appBar;
    this.dashAlpha = dashAlpha;
    this.dashAlphaText = dashAlphaText;
    this.dashBeta = dashBeta;
    this.dashBetaText = dashBetaText;
    this.dashDelta = dashDelta;
    this.dashGamma = dashGamma;
    this.icon = icon;
    this.iconBottomLeft = iconBottomLeft;
    this.iconBottomRight = iconBottomRight;
    this.iconCenter = iconCenter;
    this.iconTopLeft = iconTopLeft;
    this.iconTopRight = iconTopRight;
    this.decorIcon = decorIcon;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingPanel = ratingPanel;
    this.ratingRow = ratingRow;
    this.reviewPanel = reviewPanel;
    this.reviewPanelContainer = reviewPanelContainer;
    this.reviewRow = reviewRow;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.tvRichAlpha = tvRichAlpha;
    this.tvRichBeta = tvRichBeta;
    this.tvRichDelta = tvRichDelta;
    this.tvRichGamma = tvRichGamma;
    this.tvRichDelta2 = tvRichDelta2;
    this.tvRichEpsilon = tvRichEpsilon;
    this.tvRichZeta = tvRichZeta;
    this.tvRichEta = tvRichEta;
    this.tvRichTheta = tvRichTheta;
    this.tvRichIota = tvRichIota;
    this.bottomIcon = bottomIcon;
    this.viewPagerReview = viewPagerReview;
  }

  /**
   * Assigned only by inflate after construction; null on objects built with the constructor
   * directly.
   */
  private FrameLayout root;

  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates the guest profile screen (activity_guest_profile) in the constructor's order: the
   * social links in dashAlpha, dashBeta, dashGamma and dashDelta, the back, claim and message
   * buttons in iconTopLeft, iconTopRight and iconBottomRight, the profile picture in iconCenter,
   * the cover in decorIcon, the tab strip in reviewPanelContainer with its two tabs, and the
   * profile texts in the tvRich fields.
   */
  public static ReviewScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root's layout_ attributes are not resolved against
    // any parent until the caller attaches it. The root must be a FrameLayout or the cast throws.
    FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.activity_guest_profile, null, false);
    // findViewById returns null for an absent id and the casts let null through, so a missing view
    // surfaces only when its field is used. A view of another class fails here with
    // ClassCastException.
    ReviewScreenBinding binding = new ReviewScreenBinding(rootView,
        (AppBarLayout) rootView.findViewById(R.id.guestAppBar),
        (AImageView) rootView.findViewById(R.id.guestFacebook),
        (ATextView) rootView.findViewById(R.id.guestReport),
        (AImageView) rootView.findViewById(R.id.guestTwitter),
        (ATextView) rootView.findViewById(R.id.guestShare),
        (AImageView) rootView.findViewById(R.id.guestInstagram),
        (AImageView) rootView.findViewById(R.id.guestMarketplace),
        (AImageView) rootView.findViewById(R.id.guestHeaderPicture),
        (AImageView) rootView.findViewById(R.id.guestModerator),
        (AImageView) rootView.findViewById(R.id.guestMessage),
        (AImageView) rootView.findViewById(R.id.guestPicture),
        (AImageView) rootView.findViewById(R.id.guestBack),
        (AImageView) rootView.findViewById(R.id.guestClaim),
        (AImageView) rootView.findViewById(R.id.guestCover),
        (ATextView) rootView.findViewById(R.id.guestTitle),
        (RatingBar) rootView.findViewById(R.id.guestRatingBar),
        (ALinearLayout) rootView.findViewById(R.id.guestRating),
        (LinearLayout) rootView.findViewById(R.id.guestHeaderBar),
        (ALinearLayout) rootView.findViewById(R.id.guestTabs),
        (LinearLayout) rootView.findViewById(R.id.guestRep),
        (ALinearLayout) rootView.findViewById(R.id.guestTabInfo),
        (ALinearLayout) rootView.findViewById(R.id.guestTabReviews),
        (SwipeRefreshLayout) rootView.findViewById(R.id.guestRefresh),
        (ATextView) rootView.findViewById(R.id.guestAddress),
        (ATextView) rootView.findViewById(R.id.guestAbout),
        (ATextView) rootView.findViewById(R.id.guestName),
        (ATextView) rootView.findViewById(R.id.guestCountry),
        (ATextView) rootView.findViewById(R.id.guestHeaderName),
        (ATextView) rootView.findViewById(R.id.guestRatingValue),
        (ATextView) rootView.findViewById(R.id.guestRatingTotal),
        (ATextView) rootView.findViewById(R.id.guestRepCount),
        (ATextView) rootView.findViewById(R.id.guestReviewCount),
        (ATextView) rootView.findViewById(R.id.guestWebsite),
        (AImageView) rootView.findViewById(R.id.guestVerified),
        (ViewPager2) rootView.findViewById(R.id.guestPager));
    // Done after construction because the constructor leaves root unassigned; without it getRoot
    // returns null.
    binding.root = rootView;
    return binding;
  }
}

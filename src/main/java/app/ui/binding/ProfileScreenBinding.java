/*
 * Holds final references to a profile screen's views: an AFrameLayout root and app bar, background
 * and decorative icons, a rating bar, several linear containers, ten tvRich texts and a ViewPager2
 * for tasks. There is no inflate or bind method. The caller locates every view and passes all
 * thirty-seven in one constructor call, and the fields never change afterwards.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class ProfileScreenBinding {
  @NonNull
  public final AFrameLayout rootView;

  /**
   * A plain AppCompatImageView, whereas every other image field here is an AImageView.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AImageView bg;

  @NonNull
  public final AImageView bottomRightIcon;

  @NonNull
  public final AImageView centralDecorativeIcon;

  @NonNull
  public final AImageView iconAlpha;

  @NonNull
  public final AImageView iconBeta;

  @NonNull
  public final AImageView iconGamma;

  @NonNull
  public final AImageView iconDelta;

  @NonNull
  public final AImageView iconEpsilon;

  @NonNull
  public final AImageView iconZeta;

  @NonNull
  public final ACardView profileCard;

  @NonNull
  public final LinearLayout profileSummaryContainer;

  /**
   * The only SwipeRefreshLayout in this class; swipeContainer and swipeContainerZero through
   * swipeContainerThree are all ALinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout profileSwipeContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final ALinearLayout swipeContainer;

  @NonNull
  public final ALinearLayout swipeContainerOne;

  @NonNull
  public final ALinearLayout swipeContainerThree;

  @NonNull
  public final ALinearLayout swipeContainerTwo;

  @NonNull
  public final ALinearLayout swipeContainerZero;

  @NonNull
  public final ATextView titleText;

  @NonNull
  public final AImageView topLeftIcon;

  /**
   * The constructor takes the tvRich texts as Alpha, Beta, Gamma, Delta, Delta2, Delta3, Zeta,
   * Eta, Theta, Iota, which is not the order of these declarations, where Delta, Delta2 and Delta3
   * precede Gamma.
   */
  @NonNull
  public final ATextView tvRichAlpha;

  @NonNull
  public final ATextView tvRichBeta;

  @NonNull
  public final ATextView tvRichDelta;

  @NonNull
  public final ATextView tvRichDelta2;

  @NonNull
  public final ATextView tvRichDelta3;

  @NonNull
  public final ATextView tvRichGamma;

  @NonNull
  public final ATextView tvRichZeta;

  @NonNull
  public final ATextView tvRichEta;

  @NonNull
  public final ATextView tvRichTheta;

  @NonNull
  public final ATextView tvRichIota;

  @NonNull
  public final ATextView userDetailsText;

  @NonNull
  public final AImageView footerIcon;

  @NonNull
  public final ViewPager2 viewPagerTasks;

  /**
   * Arguments follow a grouping of their own rather than the field list. swipeContainerZero is the
   * sixteenth argument, while swipeContainerOne to Three are spread among profileCard,
   * profileSummaryContainer and statsContainer. With eleven AImageView and twelve ATextView
   * arguments, positional swaps compile, so check each position against this list.
   */
  public ProfileScreenBinding(@NonNull AFrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AImageView bg, @NonNull AImageView topLeftIcon,
      @NonNull AImageView centralDecorativeIcon, @NonNull AImageView bottomRightIcon,
      @NonNull AImageView iconAlpha, @NonNull AImageView iconBeta,
      @NonNull AImageView iconGamma, @NonNull AImageView iconDelta,
      @NonNull AImageView iconEpsilon, @NonNull AImageView iconZeta,
      @NonNull ATextView titleText, @NonNull AppCompatImageView backIcon,
      @NonNull RatingBar ratingBar, @NonNull ALinearLayout swipeContainerZero,
      @NonNull ACardView profileCard, @NonNull LinearLayout profileSummaryContainer,
      @NonNull ALinearLayout swipeContainerOne, @NonNull ALinearLayout swipeContainerTwo,
      @NonNull LinearLayout statsContainer, @NonNull ALinearLayout swipeContainerThree,
      @NonNull ALinearLayout swipeContainer, @NonNull SwipeRefreshLayout profileSwipeContainer,
      @NonNull ATextView tvRichAlpha, @NonNull ATextView tvRichBeta,
      @NonNull ATextView tvRichGamma, @NonNull ATextView tvRichDelta,
      @NonNull ATextView tvRichDelta2, @NonNull ATextView tvRichDelta3,
      @NonNull ATextView tvRichZeta, @NonNull ATextView tvRichEta,
      @NonNull ATextView tvRichTheta, @NonNull ATextView tvRichIota,
      @NonNull ATextView userDetailsText, @NonNull AImageView footerIcon,
      @NonNull ViewPager2 viewPagerTasks) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.appBar = appBar;
    this.bg = bg;
    this.bottomRightIcon = bottomRightIcon;
    this.centralDecorativeIcon = centralDecorativeIcon;
    this.iconAlpha = iconAlpha;
    this.iconBeta = iconBeta;
    this.iconGamma = iconGamma;
    this.iconDelta = iconDelta;
    this.iconEpsilon = iconEpsilon;
    this.iconZeta = iconZeta;
    this.profileCard = profileCard;
    this.profileSummaryContainer = profileSummaryContainer;
    this.profileSwipeContainer = profileSwipeContainer;
    this.ratingBar = ratingBar;
    this.statsContainer = statsContainer;
    this.swipeContainer = swipeContainer;
    this.swipeContainerOne = swipeContainerOne;
    this.swipeContainerThree = swipeContainerThree;
    this.swipeContainerTwo = swipeContainerTwo;
    this.swipeContainerZero = swipeContainerZero;
    this.titleText = titleText;
    this.topLeftIcon = topLeftIcon;
    this.tvRichAlpha = tvRichAlpha;
    this.tvRichBeta = tvRichBeta;
    this.tvRichDelta = tvRichDelta;
    this.tvRichDelta2 = tvRichDelta2;
    this.tvRichDelta3 = tvRichDelta3;
    this.tvRichGamma = tvRichGamma;
    this.tvRichZeta = tvRichZeta;
    this.tvRichEta = tvRichEta;
    this.tvRichTheta = tvRichTheta;
    this.tvRichIota = tvRichIota;
    this.userDetailsText = userDetailsText;
    this.footerIcon = footerIcon;
    this.viewPagerTasks = viewPagerTasks;
  }
}

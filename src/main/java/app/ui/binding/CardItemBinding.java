/*
 * Holds final references to eighteen views, filled by one of two constructors whose parameter
 * types differ slot by slot, plus a separately set root for getRoot. inflate builds the
 * certificates layout, resolves each view by id, feeds them through the second constructor and
 * then records the inflated root. The wide field types (View, ViewGroup) let both constructors
 * store different widget classes in the same slot. Code reading a field must therefore know which
 * constructor built the object before casting it to a concrete widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.AProgressBar;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ASwipeLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

public final class CardItemBinding {
  @NonNull
  public final ALinearLayout panel;

  /**
   * Receives an ATextView from the first constructor but a CardView from the second, so it is not
   * the layout root; getRoot returns that.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ViewGroup swipeContainer;

  @NonNull
  public final View viewEight;

  @NonNull
  public final AImageView viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewNine;

  @NonNull
  public final ViewGroup viewOne;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewEleven;

  @NonNull
  public final ATextView titleText;

  @NonNull
  public final ATextView subtitleText;

  @NonNull
  public final ATextView priceText;

  @NonNull
  public final ATextView dateText;

  /**
   * Nine arguments share the ATextView type (titleText, subtitleText, priceText, dateText,
   * viewTen, viewEleven, root, viewEight, viewSix), so two of them passed in swapped positions
   * compile and silently bind the wrong views.
   */
  public CardItemBinding(@NonNull FrameLayout viewOne, @NonNull AImageView viewFive,
      @NonNull ATextView titleText, @NonNull ATextView subtitleText,
      @NonNull ATextView priceText, @NonNull ATextView dateText, @NonNull ATextView viewTen,
      @NonNull AView viewSeven, @NonNull AppCompatImageView viewTwo,
      @NonNull AImageView viewFour, @NonNull AImageView viewThree,
      @NonNull AImageView viewNine, @NonNull ASwipeLayout swipeContainer,
      @NonNull LinearLayout rootView, @NonNull ALinearLayout panel,
      @NonNull ATextView viewEleven, @NonNull ATextView root, @NonNull ATextView viewEight,
      @NonNull ATextView viewSix) {
    this.viewOne = viewOne;
    this.viewFive = viewFive;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.viewTen = viewTen;
    this.viewSeven = viewSeven;
    this.viewTwo = viewTwo;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewNine = viewNine;
    this.swipeContainer = swipeContainer;
    this.panel = panel;
    this.viewEleven = viewEleven;
    this.root = root;
    this.viewEight = viewEight;
    this.viewSix = viewSix;
  }

  /**
   * Argument positions do not follow field order; for example panel is the seventh argument and
   * root the eighth. A new call must therefore match inflate's list rather than the field
   * declarations.
   */
  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull ATextView titleText,
      @NonNull AImageView viewFive, @NonNull LinearLayout viewOne,
      @NonNull AEditText viewSeven, @NonNull AProgressBar viewTwo,
      @NonNull ALinearLayout panel, @NonNull CardView root,
      @NonNull ALinearLayout viewFour, @NonNull ALinearLayout viewThree,
      @NonNull ALinearLayout viewNine, @NonNull ACardView viewEight,
      @NonNull ALinearLayout swipeContainer, @NonNull ALinearLayout viewEleven,
      @NonNull ARecyclerView viewSix, @NonNull LinearLayout viewTen,
      @NonNull ATextView subtitleText, @NonNull ATextView priceText,
      @NonNull ATextView dateText) {
    this.titleText = titleText;
    this.viewFive = viewFive;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewTwo = viewTwo;
    this.panel = panel;
    this.root = root;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewNine = viewNine;
    this.viewEight = viewEight;
    this.swipeContainer = swipeContainer;
    this.viewEleven = viewEleven;
    this.viewSix = viewSix;
    this.viewTen = viewTen;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
  }

  /**
   * Assigned only by inflate after construction; it stays null on objects built directly through
   * either constructor.
   */
  private View rootLayout;

  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the certificates screen (fragment_certificates) through the second constructor: the
   * main tab row in panel (Completed in viewFour, Pending in viewThree), the sub tab row in
   * viewOne inside the root card (Available in swipeContainer, Sold in viewNine), the search
   * field in viewSeven, the list in viewSix, the progress in viewTwo, the empty view in viewTen and
   * the request-count badge in viewEleven.
   */
  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters for the root
    // without adding it yet. The layout's root must be a LinearLayout or the cast throws
    // ClassCastException.
    LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.fragment_certificates, parent, false);
    // Attaching by hand keeps the local variable on the inflated root. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // findViewById returns null for an id absent from the tree and the casts let null through, so
    // no missing-view error is raised here. The argument order alone maps ids to fields:
    // certAuthenticateNow becomes titleText, certFilter viewFive, and certSearchCard viewEight.
    // certCompletedLabel, certPendingLabel and certRequestCountText become subtitleText, priceText
    // and dateText.
    CardItemBinding binding = new CardItemBinding(rootView,
        (ATextView) rootView.findViewById(R.id.certAuthenticateNow),
        (AImageView) rootView.findViewById(R.id.certFilter),
        (LinearLayout) rootView.findViewById(R.id.certSubTabs),
        (AEditText) rootView.findViewById(R.id.certSearch),
        (AProgressBar) rootView.findViewById(R.id.certProgress),
        (ALinearLayout) rootView.findViewById(R.id.certMainTabs),
        (CardView) rootView.findViewById(R.id.certSubTabsCard),
        (ALinearLayout) rootView.findViewById(R.id.certTabCompleted),
        (ALinearLayout) rootView.findViewById(R.id.certTabPending),
        (ALinearLayout) rootView.findViewById(R.id.certTabSold),
        (ACardView) rootView.findViewById(R.id.certSearchCard),
        (ALinearLayout) rootView.findViewById(R.id.certTabAvailable),
        (ALinearLayout) rootView.findViewById(R.id.certRequestCount),
        (ARecyclerView) rootView.findViewById(R.id.certList),
        (LinearLayout) rootView.findViewById(R.id.certNoData),
        (ATextView) rootView.findViewById(R.id.certCompletedLabel),
        (ATextView) rootView.findViewById(R.id.certPendingLabel),
        (ATextView) rootView.findViewById(R.id.certRequestCountText));
    // Must follow construction because the constructors leave rootLayout unassigned; without this
    // line getRoot returns null.
    binding.rootLayout = rootView;
    return binding;
  }
}

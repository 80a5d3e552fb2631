/*
 * Binds a home screen's views from an already inflated tree. bind looks up each required view by
 * numeric id and stops at the first one missing, throwing a NullPointerException that names its
 * resource. Otherwise it passes the found views to the constructor, which fills every final field.
 * textOne is the one field bind assigns after construction, so objects made directly by the
 * constructor leave it null until a caller sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

import checks.NullChecks;

public final class HomeScreenBinding {
  /**
   * The same object bind received, cast to FrameLayout; the only field not obtained through a
   * lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AImageView dashAlpha;

  @NonNull
  public final AImageView dashBeta;

  @NonNull
  public final AImageView dashGamma;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AImageView icon;

  @NonNull
  public final AImageView iconBottomLeft;

  @NonNull
  public final AImageView iconCenter;

  @NonNull
  public final AImageView iconTopRight;

  @NonNull
  public final AImageView ivClose;

  @NonNull
  public final ALinearLayout leftPanel;

  @NonNull
  public final ALinearLayout panelBottom;

  @NonNull
  public final ALinearLayout panelMiddle;

  @NonNull
  public final ALinearLayout panelTop;

  @NonNull
  public final ALinearLayout rightPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ATextView titleText;

  /** The group description (textOne); set by bind(). */
  public ATextView textOne;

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
  public final ViewPager2 viewPagerHome;

  @NonNull
  public final ATextView voiceText;

  /**
   * Parameter order differs from field order: voiceText sits between dashBeta and dashGamma, and
   * tvRichDelta comes before tvRichGamma. With seven ATextView and eight AImageView arguments,
   * swapped positions compile silently, so new calls should copy bind's order.
   */
  public HomeScreenBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ATextView titleText, @NonNull ALinearLayout leftPanel,
      @NonNull ALinearLayout rightPanel, @NonNull AImageView dashAlpha,
      @NonNull AImageView dashBeta, @NonNull ATextView voiceText,
      @NonNull AImageView dashGamma, @NonNull FloatingActionButton fab,
      @NonNull AImageView icon, @NonNull AImageView iconBottomLeft,
      @NonNull AImageView iconCenter, @NonNull AImageView iconTopRight,
      @NonNull AImageView ivClose,
      @NonNull ALinearLayout panelTop, @NonNull ALinearLayout panelMiddle,
      @NonNull ALinearLayout panelBottom, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ATextView tvRichAlpha, @NonNull ATextView tvRichBeta,
      @NonNull ATextView tvRichDelta, @NonNull ATextView tvRichGamma,
      @NonNull ATextView tvRichDelta2, @NonNull ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dashAlpha = dashAlpha;
    this.dashBeta = dashBeta;
    this.dashGamma = dashGamma;
    this.fab = fab;
    this.icon = icon;
    this.iconBottomLeft = iconBottomLeft;
    this.iconCenter = iconCenter;
    this.iconTopRight = iconTopRight;
    this.ivClose = ivClose;
    this.leftPanel = leftPanel;
    this.panelBottom = panelBottom;
    this.panelMiddle = panelMiddle;
    this.panelTop = panelTop;
    this.rightPanel = rightPanel;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.tvRichAlpha = tvRichAlpha;
    this.tvRichBeta = tvRichBeta;
    this.tvRichDelta = tvRichDelta;
    this.tvRichGamma = tvRichGamma;
    this.tvRichDelta2 = tvRichDelta2;
    this.viewPagerHome = viewPagerHome;
    this.voiceText = voiceText;
  }

  /**
   * Every lookup sets id before calling findView, so breaking out of the labeled block leaves id
   * on the view that was absent. The code after the block turns that id into a name for the
   * exception. A full pass returns from inside the block and never reaches the throw. Lookups run
   * in ascending id order, so the smallest missing id is reported: if 2131362055 and 2131363167
   * are both absent, the message names the resource of 2131362055.
   */
  public static HomeScreenBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = 2131361895;
      AppBarLayout appBar = (AppBarLayout) NullChecks.findView(2131361895, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = 2131361990;
      ATextView titleText = (ATextView) NullChecks.findView(2131361990, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362028;
      ALinearLayout leftPanel = (ALinearLayout) NullChecks.findView(2131362028, rootView);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131362029;
      ALinearLayout rightPanel = (ALinearLayout) NullChecks.findView(2131362029, rootView);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131362055;
      AImageView dashAlpha = (AImageView) NullChecks.findView(2131362055, rootView);
      if (dashAlpha == null) {
        break missingId;
      }

      id = 2131362059;
      AImageView dashBeta = (AImageView) NullChecks.findView(2131362059, rootView);
      if (dashBeta == null) {
        break missingId;
      }

      id = 2131362061;
      ATextView voiceText = (ATextView) NullChecks.findView(2131362061, rootView);
      if (voiceText == null) {
        break missingId;
      }

      id = 2131362069;
      AImageView dashGamma = (AImageView) NullChecks.findView(2131362069, rootView);
      if (dashGamma == null) {
        break missingId;
      }

      // The cast runs only after eight successful lookups. A missing earlier view is therefore
      // reported first, and a root that is not a FrameLayout throws ClassCastException only once
      // those eight have been found.
      FrameLayout root = (FrameLayout) rootView;

      id = 2131362319;
      FloatingActionButton fab = (FloatingActionButton) NullChecks.findView(2131362319, rootView);
      if (fab == null) {
        break missingId;
      }

      id = 2131362384;
      AImageView icon = (AImageView) NullChecks.findView(2131362384, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131362392;
      AImageView iconBottomLeft = (AImageView) NullChecks.findView(2131362392, rootView);
      if (iconBottomLeft == null) {
        break missingId;
      }

      id = 2131362393;
      AImageView iconCenter = (AImageView) NullChecks.findView(2131362393, rootView);
      if (iconCenter == null) {
        break missingId;
      }

      // Presence is all that is required here: removing this view or the next from the layout
      // makes bind throw, even though no field refers to either.
      id = 2131362410;
      if ((AView) NullChecks.findView(2131362410, rootView) == null) {
        break missingId;
      }

      id = 2131362412;
      if ((AView) NullChecks.findView(2131362412, rootView) == null) {
        break missingId;
      }

      id = 2131362432;
      AImageView iconTopRight = (AImageView) NullChecks.findView(2131362432, rootView);
      if (iconTopRight == null) {
        break missingId;
      }

      id = 2131362433;
      AImageView ivClose = (AImageView) NullChecks.findView(2131362433, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131362687;
      ALinearLayout panelTop = (ALinearLayout) NullChecks.findView(2131362687, rootView);
      if (panelTop == null) {
        break missingId;
      }

      id = 2131362771;
      ALinearLayout panelMiddle = (ALinearLayout) NullChecks.findView(2131362771, rootView);
      if (panelMiddle == null) {
        break missingId;
      }

      id = 2131362798;
      ALinearLayout panelBottom = (ALinearLayout) NullChecks.findView(2131362798, rootView);
      if (panelBottom == null) {
        break missingId;
      }

      id = 2131362958;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) NullChecks.findView(2131362958, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131363025;
      ATextView textOne = (ATextView) NullChecks.findView(2131363025, rootView);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363055;
      ATextView tvRichAlpha = (ATextView) NullChecks.findView(2131363055, rootView);
      if (tvRichAlpha == null) {
        break missingId;
      }

      id = 2131363071;
      ATextView tvRichBeta = (ATextView) NullChecks.findView(2131363071, rootView);
      if (tvRichBeta == null) {
        break missingId;
      }

      id = 2131363072;
      ATextView tvRichDelta = (ATextView) NullChecks.findView(2131363072, rootView);
      if (tvRichDelta == null) {
        break missingId;
      }

      id = 2131363079;
      ATextView tvRichGamma = (ATextView) NullChecks.findView(2131363079, rootView);
      if (tvRichGamma == null) {
        break missingId;
      }

      id = 2131363086;
      // The same numeric id is looked up for the label in MenuItemBinding.bindFirst.
      ATextView tvRichDelta2 = (ATextView) NullChecks.findView(2131363086, rootView);
      if (tvRichDelta2 == null) {
        break missingId;
      }

      id = 2131363099;
      // Another presence-only check; it keeps its place in the ascending sequence, so its absence
      // is reported like any other.
      if ((ATextView) NullChecks.findView(2131363099, rootView) == null) {
        break missingId;
      }

      id = 2131363167;
      ViewPager2 viewPagerHome = (ViewPager2) NullChecks.findView(2131363167, rootView);
      if (viewPagerHome == null) {
        break missingId;
      }

      HomeScreenBinding binding = new HomeScreenBinding(root, appBar, titleText, leftPanel, rightPanel,
          dashAlpha, dashBeta, voiceText, dashGamma, fab, icon, iconBottomLeft, iconCenter,
          iconTopRight, ivClose, panelTop, panelMiddle, panelBottom, swipeRefresh,
          tvRichAlpha, tvRichBeta, tvRichDelta, tvRichGamma, tvRichDelta2, viewPagerHome);
      // Set after the constructor because textOne is neither final nor a constructor parameter.
      binding.textOne = textOne;
      return binding;
    }
    // Reached only through a break; getResourceName resolves the numeric id to its
    // package:type/entry name, which is appended to a fixed prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

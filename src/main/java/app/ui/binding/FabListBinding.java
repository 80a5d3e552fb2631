/*
 * Keeps references to fourteen child views from either of two layouts, each filled by its own
 * constructor. No field records which constructor ran, and the same field can hold quite different
 * widgets. For example, rootView is a FrameLayout from the first constructor and an AImageView
 * from the second. Code reading a View-typed field must therefore know the layout or test the
 * class before casting.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View holder shared by two layouts; what each field holds depends on the constructor used.
 */
public final class FabListBinding {
  public final View rootView;
  public final ATextView captionText;
  public final AImageView thumbnailImage;
  public final View titleView;
  public final View switchView;
  /**
   * Typed as ImageView because one constructor passes a FloatingActionButton and the other an
   * AImageView; both compile into this field without a cast.
   */
  public final ImageView fabButton;
  public final AImageView iconImage;
  public final View progressView;
  public final View overlayView;
  public final LinearLayout container;
  public final ACardView cardView;
  public final ARecyclerView recyclerList;
  /**
   * This field gets a SwipeRefreshLayout from the first constructor and an AFrameLayout from the
   * second, so cast it to SwipeRefreshLayout only when the first constructor built the binding.
   */
  public final ViewGroup refreshLayout;
  public final View emptyView;

  /**
   * First layout: rootView is a FrameLayout, switchView a SwitchCompat and progressView a
   * ProgressBar, and the arguments follow the field declaration order.
   */
  public FabListBinding(FrameLayout rootView, ATextView captionText, AImageView thumbnailImage,
      ATextView titleView, SwitchCompat switchView, FloatingActionButton fabButton, AImageView iconImage,
      ProgressBar progressView, FrameLayout overlayView, LinearLayout container, ACardView cardView,
      ARecyclerView recyclerList, SwipeRefreshLayout refreshLayout, ATextView emptyView) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.thumbnailImage = thumbnailImage;
    this.titleView = titleView;
    this.switchView = switchView;
    this.fabButton = fabButton;
    this.iconImage = iconImage;
    this.progressView = progressView;
    this.overlayView = overlayView;
    this.container = container;
    this.cardView = cardView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * The parameters come in a different order from the fields and from the first constructor.
   * container comes first here, rootView receives an AImageView and overlayView receives an
   * AEditText.
   */
  public FabListBinding(LinearLayout container, AImageView thumbnailImage, AImageView iconImage,
      AImageView rootView, AImageView titleView, AImageView switchView, AEditText overlayView,
      AImageView fabButton, AImageView progressView, AFrameLayout refreshLayout, ACardView cardView,
      ALinearLayout emptyView, ARecyclerView recyclerList, ATextView captionText) {
    this.container = container;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.rootView = rootView;
    this.titleView = titleView;
    this.switchView = switchView;
    this.overlayView = overlayView;
    this.fabButton = fabButton;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.recyclerList = recyclerList;
    this.captionText = captionText;
  }
}

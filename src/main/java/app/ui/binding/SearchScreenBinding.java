/*
 * Holds final references to a search screen's views: back and clear buttons, title, subtitle and
 * footer texts, a search field with its icon, and progress and empty-state views. It also holds
 * several frames, a card, a toolbar and three lists. There is no inflate or bind method, so the
 * caller looks up each view and passes it in, after which the references never change.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class SearchScreenBinding {
  @NonNull
  public final AImageView backButton;

  @NonNull
  public final ATextView titleText;

  @NonNull
  public final ATextView subtitleText;

  @NonNull
  public final AImageView searchIcon;

  @NonNull
  public final AEditText searchInput;

  @NonNull
  public final AImageView clearButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final AFrameLayout frameFooter;

  @NonNull
  public final ACardView card;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final AFrameLayout frameBody;

  @NonNull
  public final ALinearLayout toolbar;

  /**
   * The only ARecyclerView; recyclerTop and recyclerBottom are plain RecyclerView, so code needing
   * ARecyclerView behaviour must go through this field.
   */
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final ATextView footerText;

  /**
   * Parameters follow the same order as the field declarations, so the field list doubles as the
   * call order; the root argument must be a ConstraintLayout. Three ATextView and three AImageView
   * arguments each share a type, so a swap among them compiles and binds the wrong view.
   */
  public SearchScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AImageView backButton,
      @NonNull ATextView titleText, @NonNull ATextView subtitleText,
      @NonNull AImageView searchIcon, @NonNull AEditText searchInput,
      @NonNull AImageView clearButton, @NonNull FrameLayout frameContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout emptyState,
      @NonNull AFrameLayout frameFooter, @NonNull ACardView card,
      @NonNull LinearLayout listHeader, @NonNull AFrameLayout frameBody,
      @NonNull ALinearLayout toolbar, @NonNull ARecyclerView recyclerView,
      @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerBottom,
      @NonNull ATextView footerText) {
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.emptyState = emptyState;
    this.frameFooter = frameFooter;
    this.card = card;
    this.listHeader = listHeader;
    this.frameBody = frameBody;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
    this.footerText = footerText;
  }
}

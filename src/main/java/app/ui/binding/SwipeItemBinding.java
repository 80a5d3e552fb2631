/*
 * Exposes five views of a swipeable row: its LinearLayout root, title and subtitle texts, an icon
 * and the ASwipeLayout, all final and set once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ASwipeLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

public final class SwipeItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATextView titleText;

  @NonNull
  public final ATextView subtitleText;

  @NonNull
  public final AImageView iconView;

  @NonNull
  public final ASwipeLayout swipeLayout;

  /**
   * titleText is the second of nine ATextView arguments and subtitleText the fifth; the compiler
   * cannot tell them apart, so a shifted argument binds the wrong text to these fields.
   */
  public SwipeItemBinding(@NonNull LinearLayout rootView, @NonNull ATextView headerText,
      @NonNull ATextView titleText, @NonNull ATextView infoText,
      @NonNull ATextView statusText, @NonNull ATextView subtitleText,
      @NonNull AView divider, @NonNull AppCompatImageView arrowIcon,
      @NonNull AImageView iconView, @NonNull AImageView leftCircle,
      @NonNull AImageView rightCircle, @NonNull ASwipeLayout swipeLayout,
      @NonNull LinearLayout subtitleRow, @NonNull ALinearLayout subtitleContainer,
      @NonNull ARecyclerView recyclerView, @NonNull ATextView tvSwipeText,
      @NonNull ATextView leftText, @NonNull ATextView rightText,
      @NonNull ATextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.swipeLayout = swipeLayout;
  }
}

/*
 * Groups thirty-two child views of one layout under named fields that carry each widget's exact
 * class, so callers use them without casts. A single constructor stores each argument in the field
 * of the same name. The views are supplied ready-made by the caller; nothing here looks them up or
 * validates them.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Unlike the other bindings, this holder gives every field the exact parameter type, because only
 * one constructor fills it and no field has to accept several classes.
 */
public final class ProfileViewBinding {
  public final SwitchCompat notifySwitch;
  public final AImageView avatarImage;
  public final AImageView bannerImage;
  public final AImageView coverImage;
  public final ATextView titleText;
  public final ATextView subtitleText;
  public final ATextView captionText;
  public final ATextView summaryText;
  public final ATextView detailText;
  public final AEditText inputField;
  public final AImageView iconLeft;
  public final AImageView iconRight;
  public final ProgressBar loadingBar;
  public final ProgressBar uploadBar;
  public final ProgressBar syncBar;
  public final ALinearLayout actionRow;
  public final LinearLayout leftColumn;
  public final LinearLayout rightColumn;
  public final ACardView infoCard;
  public final LinearLayout topPanel;
  public final LinearLayout bottomPanel;
  public final AFrameLayout primaryFrame;
  public final AFrameLayout secondaryFrame;
  public final ACardView detailCard;
  public final ARecyclerView listOne;
  public final ARecyclerView listTwo;
  public final ARecyclerView listThree;
  /**
   * gridOne and gridTwo are the only lists typed as plain RecyclerView. The other five are
   * ARecyclerView, so a method declared for ARecyclerView can't take these two without a cast.
   */
  public final RecyclerView gridOne;
  public final RecyclerView gridTwo;
  public final ARecyclerView listFour;
  public final ARecyclerView listFive;
  public final ATextView footerText;

  // The root layout is accepted but not kept.
  public ProfileViewBinding(LinearLayout layout, SwitchCompat notifySwitch, AImageView avatarImage,
      AImageView bannerImage, AImageView coverImage, ATextView titleText, ATextView subtitleText,
      ATextView captionText, ATextView summaryText, ATextView detailText, AEditText inputField,
      AImageView iconLeft, AImageView iconRight, ProgressBar loadingBar, ProgressBar uploadBar,
      ProgressBar syncBar, ALinearLayout actionRow, LinearLayout leftColumn, LinearLayout rightColumn,
      ACardView infoCard, LinearLayout topPanel, LinearLayout bottomPanel, AFrameLayout primaryFrame,
      AFrameLayout secondaryFrame, ACardView detailCard, ARecyclerView listOne, ARecyclerView listTwo,
      ARecyclerView listThree, RecyclerView gridOne, RecyclerView gridTwo, ARecyclerView listFour,
      ARecyclerView listFive, ATextView footerText) {
    // The assignments copy references, not views. Holding this binding keeps every referenced view
    // reachable, so drop it when its layout is discarded to avoid retaining the old hierarchy.
    this.notifySwitch = notifySwitch;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.inputField = inputField;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.loadingBar = loadingBar;
    this.uploadBar = uploadBar;
    this.syncBar = syncBar;
    this.actionRow = actionRow;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.infoCard = infoCard;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
    this.detailCard = detailCard;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.gridOne = gridOne;
    this.gridTwo = gridTwo;
    this.listFour = listFour;
    this.listFive = listFive;
    this.footerText = footerText;
  }
}

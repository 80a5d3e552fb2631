/*
 * Caches twenty-seven child views for either of two layouts; each constructor serves one layout
 * and assigns every final field once. Fields typed as View or TextView receive different widget
 * classes depending on the constructor. For example, divider is an AEditText from the first
 * constructor and a ViewPager2 from the second, and pagerView is a CardView or an AView. Only
 * rootView, the five row fields and the six ATextView labels keep the same class across both
 * constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

/**
 * View holder shared by two layouts; what each field holds depends on the constructor used.
 */
public final class PagerViewBinding {
  public final View headerPanel;
  public final View bodyPanel;
  public final ATextView primaryLabel;
  public final ATextView secondaryLabel;
  public final View fieldOne;
  public final View fieldTwo;
  public final View fieldThree;
  public final View fieldFour;
  /**
   * valueOne to valueFour and footnote are declared as TextView because the first constructor
   * passes AEditText and the second ATextView. Their text can be read or set through the TextView
   * API without a cast.
   */
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView valueFour;
  public final View divider;
  public final TextView footnote;
  public final View leftPanel;
  public final View rightPanel;
  public final ALinearLayout rootView;
  public final View pagerView;
  public final ALinearLayout rowOne;
  public final ALinearLayout rowTwo;
  public final ALinearLayout rowThree;
  public final ALinearLayout rowFour;
  public final ALinearLayout rowFive;
  public final ATextView captionText;
  public final ATextView tagText;
  public final ATextView statusText;
  public final ATextView errorText;

  /**
   * First layout: the arguments follow the field declaration order one to one. The leading
   * LinearLayout goes to headerPanel, while rootView takes the seventeenth argument, an
   * ALinearLayout.
   */
  public PagerViewBinding(LinearLayout headerPanel, AImageView bodyPanel, ATextView primaryLabel,
      ATextView secondaryLabel, AEditText fieldOne, AEditText fieldTwo, AEditText fieldThree,
      AEditText fieldFour, AEditText valueOne, AEditText valueTwo, AEditText valueThree, AEditText valueFour,
      AEditText divider, AEditText footnote, AImageView leftPanel, AImageView rightPanel,
      ALinearLayout rootView, CardView pagerView, ALinearLayout rowOne, ALinearLayout rowTwo,
      ALinearLayout rowThree, ALinearLayout rowFour, ALinearLayout rowFive, ATextView captionText,
      ATextView tagText, ATextView statusText, ATextView errorText) {
    this.headerPanel = headerPanel;
    this.bodyPanel = bodyPanel;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.divider = divider;
    this.footnote = footnote;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.rootView = rootView;
    this.pagerView = pagerView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.captionText = captionText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.errorText = errorText;
  }

  /**
   * Second layout: the arguments start with rootView and are in a different order from the fields,
   * so match them by name. Here fieldOne is a ProgressBar, fieldTwo a FrameLayout, fieldThree an
   * ALinearLayout and fieldFour an AView. From the first constructor, all four are AEditText.
   */
  public PagerViewBinding(ALinearLayout rootView, ATextView primaryLabel, AView headerPanel,
      ATextView secondaryLabel, AView bodyPanel, ATextView captionText, AView leftPanel, AView rightPanel,
      ProgressBar fieldOne, ALinearLayout rowOne, ALinearLayout rowTwo, ALinearLayout rowThree,
      ALinearLayout rowFour, ALinearLayout rowFive, FrameLayout fieldTwo, ALinearLayout fieldThree,
      ATextView tagText, AView fieldFour, ATextView statusText, ATextView errorText, ATextView valueOne,
      ATextView valueTwo, ATextView valueThree, ATextView valueFour, ViewPager2 divider, ATextView footnote,
      AView pagerView) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
    this.headerPanel = headerPanel;
    this.secondaryLabel = secondaryLabel;
    this.bodyPanel = bodyPanel;
    this.captionText = captionText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.fieldOne = fieldOne;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.tagText = tagText;
    this.fieldFour = fieldFour;
    this.statusText = statusText;
    this.errorText = errorText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.divider = divider;
    this.footnote = footnote;
    this.pagerView = pagerView;
  }
}

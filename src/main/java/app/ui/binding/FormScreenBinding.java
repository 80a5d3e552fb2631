/*
 * Holds final references to a form screen's twenty views: one avatar image, one checkbox, six text
 * inputs, and four each of labels, panels and texts. There is no inflate or bind method, so the
 * caller finds every view and passes it to the constructor. After that the references never
 * change.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class FormScreenBinding {
  @NonNull
  public final AImageView avatar;

  @NonNull
  public final ACheckBox checkBox;

  @NonNull
  public final AEditText inputFive;

  @NonNull
  public final AEditText inputFour;

  @NonNull
  public final AEditText inputOne;

  @NonNull
  public final AEditText inputSix;

  @NonNull
  public final AEditText inputThree;

  @NonNull
  public final AEditText inputTwo;

  @NonNull
  public final ATextView labelFour;

  @NonNull
  public final ATextView labelOne;

  @NonNull
  public final ATextView labelThree;

  @NonNull
  public final ATextView labelTwo;

  @NonNull
  public final ALinearLayout panelFour;

  @NonNull
  public final ALinearLayout panelOne;

  @NonNull
  public final ALinearLayout panelThree;

  @NonNull
  public final ALinearLayout panelTwo;

  @NonNull
  public final ATextView textFour;

  @NonNull
  public final ATextView textOne;

  @NonNull
  public final ATextView textThree;

  @NonNull
  public final ATextView textTwo;

  /**
   * Within each group, parameters are not in numeric order: inputs run Four, One, Six, Three, Two,
   * Five, while labels, panels and texts run Four, One, Three, Two. Arguments in a group share one
   * type, so a call written in numeric order still compiles but binds, for example, the first
   * input passed to inputFour.
   */
  public FormScreenBinding(@NonNull LinearLayout rootView, @NonNull AImageView avatar,
      @NonNull ATextView labelFour, @NonNull ATextView labelOne,
      @NonNull ATextView labelThree, @NonNull ATextView labelTwo,
      @NonNull ACheckBox checkBox, @NonNull AEditText inputFour, @NonNull AEditText inputOne,
      @NonNull AEditText inputSix, @NonNull AEditText inputThree, @NonNull AEditText inputTwo,
      @NonNull AEditText inputFive, @NonNull ALinearLayout panelFour,
      @NonNull ALinearLayout panelOne, @NonNull ALinearLayout panelThree,
      @NonNull ALinearLayout panelTwo, @NonNull ATextView textFour, @NonNull ATextView textOne,
      @NonNull ATextView textThree, @NonNull ATextView textTwo) {
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.inputFive = inputFive;
    this.inputFour = inputFour;
    this.inputOne = inputOne;
    this.inputSix = inputSix;
    this.inputThree = inputThree;
    this.inputTwo = inputTwo;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.panelFour = panelFour;
    this.panelOne = panelOne;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }
}

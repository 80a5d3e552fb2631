/*
 * Holds seventeen child views for one of five layouts; each constructor serves one layout and
 * assigns every final field once, in its own argument order. Nothing records which constructor
 * ran, so the class behind a View- or Object-typed field must be known from the layout or checked
 * with instanceof. Only the six ATextView fields (titleText, subtitleText, dateText, valueText,
 * labelText and hintText) keep one declared class everywhere.
 */
package app.ui.binding;

import app.messaging2.CoaNumberGroup;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View holder shared by several layouts; what each field holds depends on the constructor used.
 */
public final class ResultViewBinding {
  /**
   * Always some LinearLayout: a plain one from the first, third and fourth constructors, and an
   * ALinearLayout from the second and fifth.
   */
  public final LinearLayout rootLayout;
  public final ATextView titleText;
  public final View iconView;
  public final ATextView subtitleText;
  public final ATextView dateText;
  public final View checkView;
  public final View inputView;
  /**
   * searchField is a TextView in every layout (an EditText, AEditText or ATextView), so getText
   * and setText need no cast. EditText-specific methods are usable only after checking the class,
   * since the fourth constructor passes an ATextView.
   */
  public final TextView searchField;
  public final View thumbView;
  public final View footerLayout;
  /**
   * Typed as Object, so every read needs a cast. It receives an ARecyclerView from the first and
   * fifth constructors, a CoaNumberGroup from the second, a WebView from the third and an
   * ATextView from the fourth.
   */
  public final Object extraView;
  public final View listView;
  public final View secondaryListView;
  public final ATextView valueText;
  public final ATextView labelText;
  public final ATextView hintText;
  public final View progressView;

  /**
   * First layout: checkView is an ACheckBox, inputView an AutoCompleteTextView and footerLayout a
   * LinearLayout, and listView and secondaryListView hold plain RecyclerViews.
   */
  public ResultViewBinding(LinearLayout rootLayout, ATextView titleText, AImageView iconView,
      ATextView subtitleText, ATextView dateText, ACheckBox checkView, AutoCompleteTextView inputView,
      EditText searchField, AImageView thumbView, LinearLayout footerLayout, ARecyclerView extraView,
      RecyclerView listView, RecyclerView secondaryListView, ATextView valueText, ATextView labelText,
      ATextView hintText, ATextView progressView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.checkView = checkView;
    this.inputView = inputView;
    this.searchField = searchField;
    this.thumbView = thumbView;
    this.footerLayout = footerLayout;
    this.extraView = extraView;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.progressView = progressView;
  }

  /**
   * Second layout: the leading LinearLayout goes to iconView, while rootLayout takes the
   * ALinearLayout near the end. searchField, footerLayout, listView, secondaryListView, thumbView,
   * inputView, checkView and progressView all receive AEditText arguments.
   */
  public ResultViewBinding(LinearLayout iconView, ATextView titleText, ATextView subtitleText,
      AEditText searchField, ATextView dateText, AEditText footerLayout, AEditText listView,
      AEditText secondaryListView, AEditText thumbView, AEditText inputView, AEditText checkView,
      AEditText progressView, CoaNumberGroup extraView, ALinearLayout rootLayout, ATextView valueText,
      ATextView labelText, ATextView hintText) {
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchField = searchField;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.thumbView = thumbView;
    this.inputView = inputView;
    this.checkView = checkView;
    this.progressView = progressView;
    this.extraView = extraView;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  /**
   * Third layout: footerLayout receives a LinearProgressIndicator and extraView a WebView, while
   * listView, secondaryListView and progressView hold ATextView instances.
   */
  public ResultViewBinding(LinearLayout rootLayout, ATextView titleText, ATextView subtitleText,
      AImageView iconView, AImageView thumbView, ATextView dateText, AEditText searchField,
      AImageView inputView, AImageView checkView, LinearProgressIndicator footerLayout, ATextView valueText,
      ATextView labelText, ATextView hintText, ATextView listView, ATextView secondaryListView,
      ATextView progressView, WebView extraView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.dateText = dateText;
    this.searchField = searchField;
    this.inputView = inputView;
    this.checkView = checkView;
    this.footerLayout = footerLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.progressView = progressView;
    this.extraView = extraView;
  }

  /**
   * Fourth layout: apart from the root and the AImageView in iconView, every argument is an
   * ATextView. Each View-typed field filled here, and extraView, can therefore be cast to
   * ATextView.
   */
  public ResultViewBinding(LinearLayout rootLayout, ATextView titleText, ATextView subtitleText,
      ATextView dateText, ATextView valueText, ATextView labelText, ATextView hintText, ATextView thumbView,
      ATextView inputView, ATextView checkView, ATextView searchField, ATextView footerLayout,
      ATextView listView, ATextView secondaryListView, AImageView iconView, ATextView progressView,
      ATextView extraView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.thumbView = thumbView;
    this.inputView = inputView;
    this.checkView = checkView;
    this.searchField = searchField;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.extraView = extraView;
  }

  /**
   * Fifth layout: rootLayout is an ALinearLayout, inputView receives a ProgressBar and
   * progressView a CardView. extraView is again an ARecyclerView, as in the first constructor.
   */
  public ResultViewBinding(ALinearLayout rootLayout, ATextView titleText, AImageView iconView,
      AImageView thumbView, ProgressBar inputView, ATextView subtitleText, ATextView dateText,
      ACheckBox checkView, AEditText searchField, AEditText footerLayout, AEditText listView,
      AEditText secondaryListView, CardView progressView, ARecyclerView extraView, ATextView valueText,
      ATextView labelText, ATextView hintText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.inputView = inputView;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.checkView = checkView;
    this.searchField = searchField;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.progressView = progressView;
    this.extraView = extraView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }
}

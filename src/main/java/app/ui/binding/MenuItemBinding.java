/*
 * Binds a menu entry made of an icon and a label inside a LinearLayout root. Three static
 * factories run the same two-step lookup against different id pairs; each stops at the first
 * missing view and throws a NullPointerException naming its resource. The constructor stores the
 * root and both views, so getRoot returns the view the factory received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

import checks.NullChecks;

public final class MenuItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AImageView icon;

  @NonNull
  public final ATextView label;

  public MenuItemBinding(@NonNull LinearLayout rootView, @NonNull AImageView icon,
      @NonNull ATextView label, int variant) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  public static MenuItemBinding bindFirst(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = 2131362084;
      AImageView icon = (AImageView) NullChecks.findView(2131362084, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131363086;
      ATextView label = (ATextView) NullChecks.findView(2131363086, rootView);
      if (label == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing icon or label is reported before a root of
      // the wrong type can raise ClassCastException.
      return new MenuItemBinding((LinearLayout) rootView, icon, label, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same break-and-report flow as bindFirst, using its own icon and label ids; id again holds the
   * view being looked up when the block is left early.
   */
  public static MenuItemBinding bindSecond(View rootView) {
    int id;
    missingId: {
      id = 2131362453;
      AImageView icon = (AImageView) NullChecks.findView(2131362453, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131363093;
      ATextView label = (ATextView) NullChecks.findView(2131363093, rootView);
      if (label == null) {
        break missingId;
      }

      return new MenuItemBinding((LinearLayout) rootView, icon, label, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Identical flow with a third id pair; the three factories share no ids with each other.
   */
  public static MenuItemBinding bindThird(View rootView) {
    int id;
    missingId: {
      id = 2131362458;
      AImageView icon = (AImageView) NullChecks.findView(2131362458, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131363140;
      ATextView label = (ATextView) NullChecks.findView(2131363140, rootView);
      if (label == null) {
        break missingId;
      }

      return new MenuItemBinding((LinearLayout) rootView, icon, label, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds a list layout's title text and its RecyclerView, both final and set once by the
 * constructor from views the caller has already found.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.ATextView;

public final class ListBinding {
  @NonNull
  public final ATextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  public ListBinding(@NonNull LinearLayout rootView, @NonNull ATextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}

/*
 * Wraps a layout holding a title text and a WebView; inflate creates it and finds both views, and
 * the constructor stores them with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galnebex.authentic_detective.customUI.ATextView;

public final class WebContentBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ATextView titleText;

  @NonNull
  public final WebView webView;

  public WebContentBinding(@NonNull LinearLayout rootView, @NonNull ATextView titleText,
      @NonNull WebView webView, int variant) {
    this.root = rootView;
    this.titleText = titleText;
    this.webView = webView;
  }

  /** Inflates the title-and-web-page layout. */
  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    LinearLayout root = (LinearLayout) inflater.inflate(2131558501, parent, attach);
    // findViewById is generic, so its results take the constructor's parameter types without
    // casts; a view of another class throws ClassCastException and an absent id passes null.
    return new WebContentBinding(root, root.findViewById(2131361990), root.findViewById(2131363180), 0);
  }
}

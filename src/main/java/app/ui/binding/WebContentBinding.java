package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Holds the title and the WebView of a web content layout. The root and variant are not kept.
 */
public final class WebContentBinding {
  @NonNull
  public final ATextView titleText;

  @NonNull
  public final WebView webView;

  public WebContentBinding(@NonNull LinearLayout rootView, @NonNull ATextView titleText,
      @NonNull WebView webView, int variant) {
    this.titleText = titleText;
    this.webView = webView;
  }
}

/*
 * Exposes the image view of an image card layout as its only field, set once by the constructor
 * from views the caller has already looked up.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class ImageCardBinding {
  @NonNull
  public final AImageView imageView;

  public ImageCardBinding(@NonNull AImageView rootView, @NonNull AImageView imageView,
      @NonNull ACardView card, @NonNull ATextView subtitleTi,
      @NonNull ATextView tvTitle) {
    this.imageView = imageView;
  }
}

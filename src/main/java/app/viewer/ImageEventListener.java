/*
 * Image event listener that ImageLoadTarget attaches to a SubsamplingScaleImageView. When the
 * image has loaded it hides the progress bar and picks the minimum scale type from the fillScreen
 * flag. When the full image fails to load, it shows a bitmap decoded from the same file at the
 * view's measured size instead. The other events are ignored.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public final class ImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final SubsamplingScaleImageView imageView;
    public final ProgressBar progressBar;
    public final File file;
    public final boolean fillScreen;

    public ImageEventListener(SubsamplingScaleImageView subsamplingScaleImageView, ProgressBar progressBar, boolean fillScreen, File file) {
        this.imageView = subsamplingScaleImageView;
        this.progressBar = progressBar;
        this.fillScreen = fillScreen;
        this.file = file;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPreviewLoadError(Exception exc) {
    }

    @Override
    public final void onPreviewReleased() {
    }

    @Override
    public final void onTileLoadError(Exception exc) {
    }

    @Override
    public final void onImageLoadError(Exception exc) {
        SubsamplingScaleImageView subsamplingScaleImageView = this.imageView;
        // Decoding to the view's measured width and height keeps the fallback bitmap about the
        // size of the view.
        Bitmap decodeSampled = ViewUtils.decodeSampled(this.file, subsamplingScaleImageView.getMeasuredWidth(), subsamplingScaleImageView.getMeasuredHeight());
        // If the fallback decode also returns null, resource 0 is shown instead.
        subsamplingScaleImageView.setImage(decodeSampled == null ? ImageSource.resource(0) : ImageSource.bitmap(decodeSampled));
        // Value 4 is View.INVISIBLE, so the bar stays hidden on the error path as well as after a
        // normal load.
        this.progressBar.setVisibility(4);
    }

    @Override
    public final void onImageLoaded() {
        this.progressBar.setVisibility(4);
        // fillScreen is true when the image's height-to-width ratio is greater than the screen's;
        // those images get scale type 4 and all others get 1.
        if (this.fillScreen) {
            this.imageView.setMinimumScaleType(4);
        } else {
            this.imageView.setMinimumScaleType(1);
        }
    }
}

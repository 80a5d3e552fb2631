// Stand-in for subsampling-scale-image-view's SubsamplingScaleImageView (AAR only): shows the whole
// image fitted into the view (no tiling or zoom), decoding files and content Uris with
// BitmapFactory, shows the preview first when one is given, and reports loaded or failed to its
// OnImageEventListener.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class SubsamplingScaleImageView extends ImageView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_START = 4;

    private OnImageEventListener onImageEventListener;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int orientation;
    private int doubleTapZoomDpi = 160;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    public final void setOnImageEventListener(OnImageEventListener listener) {
        this.onImageEventListener = listener;
    }

    public final void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
        setScaleType(scaleType == SCALE_TYPE_START ? ScaleType.FIT_START : ScaleType.FIT_CENTER);
    }

    public final void setOrientation(int degrees) {
        this.orientation = degrees;
    }

    public final void setDoubleTapZoomDpi(int dpi) {
        // Stored but never used here; in the library it sets the scale that a double tap zooms to.
        this.doubleTapZoomDpi = dpi;
    }

    public final void setImage(ImageSource imageSource) {
        setImage(imageSource, null);
    }

    public final void setImage(ImageSource imageSource, ImageSource previewSource) {
        if (imageSource == null) {
            throw new NullPointerException("imageSource must not be null");
        }
        // The library rejects a preview when the main source is a bitmap or has no dimensions set;
        // this stub shows any bitmap preview without checks.
        if (previewSource != null && previewSource.bitmap != null) {
            setImageBitmap(previewSource.bitmap);
        }
        if (imageSource.bitmap == null && imageSource.uri == null) {
            // A resource source; 0 clears the view.
            setImageResource(imageSource.resource);
            if (imageSource.resource != 0) {
                loaded();
            }
            return;
        }
        Bitmap bitmap = imageSource.bitmap;
        if (bitmap == null) {
            // Decoded at once on the calling thread; the library decodes on a background task and
            // reports to the listener later.
            try (InputStream in = getContext().getContentResolver().openInputStream(imageSource.uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoadError(new IOException("Image failed to decode: " + imageSource.uri));
            }
            return;
        }
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        setImageBitmap(bitmap);
        loaded();
    }

    private void loaded() {
        if (onImageEventListener != null) {
            onImageEventListener.onReady();
            onImageEventListener.onImageLoaded();
        }
    }
}

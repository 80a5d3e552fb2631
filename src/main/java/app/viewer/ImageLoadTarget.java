/*
 * Glide target that receives a downloaded image file and shows it in either an AttacherHolder or a
 * SubsamplingScaleImageView. It first reads the file's pixel bounds and its EXIF rotation. For an
 * AttacherHolder it decodes a smaller, rotated bitmap when the image is larger than twice the
 * screen; otherwise it loads the file again through Glide at its own size. For the subsampling
 * view it sets the scale type, double-tap zoom, orientation, an ImageEventListener and a preview
 * bitmap.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import imageoptions.RequestOptions;

import app.imagezoom.AttacherHolder;

import java.io.File;

public final class ImageLoadTarget extends ResourceTarget {
    public final Context context;
    public final ImageViewerSource loader;
    public final ProgressBar progressBar;
    public final View view;

    public ImageLoadTarget(ImageViewerSource imageViewerSource, ProgressBar progressBar, AttacherHolder attacherHolder, Context context) {
        this.loader = imageViewerSource;
        this.progressBar = progressBar;
        this.view = attacherHolder;
        this.context = context;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Value 8 is View.GONE, so clearing always removes the progress bar.
        this.progressBar.setVisibility(8);
        View targetView = this.view;
        // The view's type decides which placeholder call is used; both branches show resource 0.
        if (targetView instanceof AttacherHolder) {
            AttacherHolder attacherHolder = (AttacherHolder) targetView;
            this.loader.getClass();
            attacherHolder.setImageResource(0);
            ((AttacherHolder) this.view).setZoomable(true);
            return;
        }
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) targetView;
        this.loader.getClass();
        subsamplingScaleImageView.setImage(ImageSource.resource(0));
    }

    @Override
    public final void onResourceReady(Object obj) {
        File file = (File) obj;
        Context viewerContext = this.context;
        // Twice the screen size is the limit above which the AttacherHolder path decodes a smaller
        // bitmap; on a 1080x1920 screen the limit is 2160x3840.
        int screenWidth = ViewUtils.screenWidth(viewerContext) * 2;
        int screenHeight = ViewUtils.screenHeight(viewerContext) * 2;
        // Read only the image bounds, without decoding the pixels
        int[] obtainSize = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
        // bitmap; both are -1 if the file can't be decoded.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        obtainSize[0] = options.outWidth;
        obtainSize[1] = options.outHeight;
        int exifRotation = ViewUtils.exifRotation(file.getAbsolutePath());
        View targetView = this.view;
        if (targetView instanceof AttacherHolder) {
            this.progressBar.setVisibility(8);
            ((AttacherHolder) targetView).setZoomable(true);
            // One dimension over the limit is enough; a 3000x2000 image on a 1080x1920 screen
            // passes 2160 in width and is downsampled.
            if (obtainSize[0] > screenWidth || obtainSize[1] > screenHeight) {
                Bitmap decodeSampled = ViewUtils.decodeSampled(file, screenWidth, screenHeight);
                float width = (float) obtainSize[0];
                float height = (float) obtainSize[1];
                if (exifRotation != 0 && decodeSampled != null) {
                    Matrix matrix = new Matrix();
                    // The pivot is the centre of the original image dimensions, not of the smaller
                    // decoded bitmap.
                    matrix.setRotate((float) exifRotation, width / 2.0f, height / 2.0f);
                    decodeSampled = Bitmap.createBitmap(decodeSampled, 0, 0, decodeSampled.getWidth(), decodeSampled.getHeight(), matrix, true);
                }
                ((AttacherHolder) targetView).setImageBitmap(decodeSampled);
                return;
            }
            // Images within the limit are loaded again through Glide, overridden to the file's own
            // width and height.
            Glide.with(targetView).as(Drawable.class).load(file).apply(((RequestOptions) new RequestOptions().g(0)).override(obtainSize[0], obtainSize[1])).into((AttacherHolder) targetView);
            return;
        }
        ProgressBar bar = this.progressBar;
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) targetView;
        Context displayContext = this.context;
        float imageWidth = ((float) obtainSize[0]) * 1.0f;
        float imageHeight = ((float) obtainSize[1]) * 1.0f;
        boolean fillScreen = true;
        // A 1000x3000 image (ratio 3) on a 1080x1920 screen (ratio about 1.78) takes this branch
        // and keeps fillScreen true.
        if (imageHeight / imageWidth > (((float) ViewUtils.screenHeight(displayContext)) * 1.0f) / (((float) ViewUtils.screenWidth(displayContext)) * 1.0f)) {
            subsamplingScaleImageView.setMinimumScaleType(4);
        } else {
            subsamplingScaleImageView.setMinimumScaleType(1);
            fillScreen = false;
        }
        int pixelCount = obtainSize[0] * obtainSize[1];
        // A zero pixel count skips the zoom setup and so avoids dividing by zero.
        if (pixelCount != 0) {
            WindowManager windowManager = (WindowManager) displayContext.getSystemService("window");
            int realWidth = -1;
            if (windowManager != null) {
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                realWidth = point.x;
            }
            // For example, real width 1080, screen width 1080 and a 1000x1000 image give 1166400 /
            // 1000000 = 1, so the double-tap DPI is 320. A divisor of 0, or a negative one when
            // the window manager is missing, leaves the view's setting unchanged.
            int zoomDivisor = (realWidth * ViewUtils.screenWidth(displayContext)) / pixelCount;
            if (zoomDivisor > 0) {
                subsamplingScaleImageView.setDoubleTapZoomDpi(320 / zoomDivisor);
            }
        }
        // The EXIF rotation is passed to the view here, while the AttacherHolder branch rotates
        // the bitmap pixels.
        subsamplingScaleImageView.setOrientation(exifRotation);
        this.loader.getClass();
        subsamplingScaleImageView.setOnImageEventListener(new ImageEventListener(subsamplingScaleImageView, bar, fillScreen, file));
        // The preview is decoded at screen size so the view has something to show while the full
        // image loads; it is left out if decoding returns null.
        Bitmap previewBitmap = ViewUtils.decodeSampled(file, ViewUtils.screenWidth(displayContext), ViewUtils.screenHeight(displayContext));
        subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(file)).dimensions(obtainSize[0], obtainSize[1]), previewBitmap != null ? ImageSource.cachedBitmap(previewBitmap) : null);
    }
}

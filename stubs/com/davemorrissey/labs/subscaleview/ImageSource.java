// Stand-in for subsampling-scale-image-view's ImageSource (AAR only): where the image comes from (a
// resource, a bitmap or a Uri), with optional known dimensions.
package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    final int resource;
    final Bitmap bitmap;
    final Uri uri;
    int width;
    int height;

    private ImageSource(int resource, Bitmap bitmap, Uri uri) {
        this.resource = resource;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(resId, null, null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(0, bitmap, null);
    }

    public static ImageSource cachedBitmap(Bitmap bitmap) {
        // Same as bitmap here; in the library the cached flag keeps the view from recycling the
        // bitmap.
        return bitmap(bitmap);
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(0, null, uri);
    }

    public ImageSource dimensions(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}

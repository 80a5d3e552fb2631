// Stand-in for the Android Image Cropper library's CropImageView.CropResult: the outcome of a crop, the cropped image's uri.
package cropper;

import android.net.Uri;

public class CroppedImage {
    public final Uri uri;

    public CroppedImage(Uri uri) {
        this.uri = uri;
    }
}

// Stand-in for the Android Image Cropper library's CropImage.ActivityResult: the crop outcome as the
// Parcelable the crop screen returns under the extra CROP_IMAGE_EXTRA_RESULT.
package cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageResult extends CroppedImage implements Parcelable {
    public static final Creator<CropImageResult> CREATOR = new Creator<CropImageResult>() {
        @Override
        public CropImageResult createFromParcel(Parcel in) {
            return new CropImageResult(in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public CropImageResult[] newArray(int size) {
            return new CropImageResult[size];
        }
    };

    public CropImageResult(Uri uri) {
        super(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the uri is parcelled here, unlike the library's result, which also carries error
        // and crop rect.
        dest.writeParcelable(uri, flags);
    }
}

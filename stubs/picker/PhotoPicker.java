// Stand-in for AndroidX ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable (AAR-only library), under the
// renamed name the code calls it by: whether the system photo picker can be launched.
package picker;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PhotoPicker {
    private PhotoPicker() {}

    public static boolean isAvailable(Context context) {
        return ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable();
    }
}

// Stand-in for AndroidX PickVisualMediaRequest (AAR-only library): which media type the photo picker offers.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickVisualMediaRequest {
    /** The media type; image and video unless set. */
    public ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.ImageAndVideo;

    public ActivityResultContracts.PickVisualMedia.VisualMediaType getMediaType() {
        return a;
    }
}

/*
 * Routes results from the image-picker host's result launchers, with kind telling which result
 * shape to expect. Kind 0 reads an ActivityResult and, by the host's pendingRequest, turns a
 * camera or gallery image into a processed file, forwards video or multi-image URIs, takes a
 * cropped image, or relaunches once a permission is granted. Kind 1 ignores the value and runs
 * only the permission relaunch branches; any other kind reads a Map and acts only on a pending
 * camera-for-image request. The host holds all shared state, and pendingRequest must be set before
 * a launcher starts or the result is dropped.
 */
package app.ui.launchers;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import cropper.CropImageResult;
import cropper.CroppedImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.download.AlertStyle;
import app.download.DialogUtils;

/**
 * Holds only the host and kind; kind 0 must be paired with an ActivityResult launcher and the
 * default kind with a Map-producing one, or the cast in onActivityResult throws
 * ClassCastException.
 */
public final class ActivityResultListener implements ActivityResultCallback {
    public final BaseImagePickerActivity host;
    public final int kind;

    public ActivityResultListener(BaseImagePickerActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object value) {
        BaseImagePickerActivity thisUI = this.host;
        Uri uri = null;
        File file = null;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) value;
                // These checks throw a NullPointerException naming this$0 or it when the host or
                // result is null, before any state is read.
                Intrinsics.checkNotNullParameter(thisUI, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                PendingRequest pendingRequest = thisUI.pendingRequest;
                int messageDuration = thisUI.messageDuration;
                int resultCode = activityResult.getResultCode();
                Intent intent = activityResult.getData();
                if (pendingRequest == null) {
                    return;
                }
                switch (pendingRequest) {
                    case CAMERA_LAUNCHER_FOR_IMAGE:
                        // -1 is Activity.RESULT_OK; a cancelled or failed capture falls through
                        // and nothing is delivered.
                        if (resultCode == -1) {
                            // With permissionPending set, the image goes to launchCropper instead
                            // of being processed and delivered here.
                            if (thisUI.permissionPending) {
                                thisUI.launchCropper();
                                return;
                            }
                            // The captured image is read from the host's imageUri, not from the
                            // result intent, which this case never looks at; a null imageUri
                            // throws here.
                            Uri capturedUri = thisUI.imageUri;
                            Intrinsics.checkNotNull(capturedUri);
                            // processFile receives the host as context, the URI, hasMaxCount and
                            // the constant 8; a null return means the file could not be prepared,
                            // so an error snackbar is shown and nothing is delivered.
                            File cameraFile = DialogUtils.processFile(thisUI, capturedUri, thisUI.hasMaxCount, 8);
                            if (cameraFile == null) {
                                thisUI.showSnackbar("", "Unable to process file", messageDuration, AlertStyle.ERROR);
                                return;
                            }
                            file = cameraFile;
                            // Delivery uses a file scheme URI of the processed file rather than
                            // the source URI.
                            Uri fileUri = Uri.fromFile(file);
                            Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(...)");
                            thisUI.deliverImage(thisUI.dismissOnBack, fileUri);
                            return;
                        }
                        return;
                    case CAMERA_LAUNCHER_FOR_VIDEO:
                        // Video capture needs both RESULT_OK and a result intent; the URI comes
                        // from the intent's data.
                        if (resultCode != -1 || intent == null) {
                            return;
                        }
                        Uri videoUri = intent.getData();
                        // imageUri is overwritten before the null test, so a result without data
                        // clears any earlier URI.
                        thisUI.imageUri = videoUri;
                        if (videoUri != null) {
                            thisUI.onImageUriReceived(videoUri);
                            return;
                        }
                        return;
                    case GALLERY_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (resultCode != -1 || intent == null) {
                            return;
                        }
                        // A single pick may come as the intent's data or as the first ClipData
                        // item; data wins when both exist, and with neither the result is dropped.
                        if (intent.getData() != null) {
                            uri = intent.getData();
                        } else {
                            ClipData clipData = intent.getClipData();
                            if (clipData == null || clipData.getItemCount() <= 0) {
                                return;
                            }
                            // The clip is fetched again; since its count was just checked above
                            // zero, item 0 exists.
                            ClipData itemClipData = intent.getClipData();
                            ClipData.Item item = itemClipData != null ? itemClipData.getItemAt(0) : null;
                            Intrinsics.checkNotNull(item);
                            uri = item.getUri();
                        }
                        // imageUri is stored before the cropper branch, so the host holds the pick
                        // on both paths.
                        thisUI.imageUri = uri;
                        if (thisUI.permissionPending) {
                            thisUI.launchCropper();
                            return;
                        }
                        // If the chosen clip item carried no URI, this throws rather than reaching
                        // processFile.
                        Intrinsics.checkNotNull(uri);
                        File galleryFile = DialogUtils.processFile(thisUI, uri, thisUI.hasMaxCount, 8);
                        if (galleryFile == null) {
                            thisUI.showSnackbar("", "Unable to process file", messageDuration, AlertStyle.ERROR);
                            return;
                        }
                        file = galleryFile;
                        Uri galleryFileUri = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(galleryFileUri, "fromFile(...)");
                        thisUI.deliverImage(thisUI.dismissOnBack, galleryFileUri);
                        return;
                    case GALLERY_LAUNCHER_FOR_MULTI_IMAGE:
                        if (resultCode != -1 || intent == null) {
                            return;
                        }
                        // ClipData takes priority and every item's URI is collected in order, so
                        // three picked images give a three-element list; with no ClipData a lone
                        // data URI is wrapped in a one-element list, and with neither nothing is
                        // reported.
                        ClipData multiClipData = intent.getClipData();
                        if (multiClipData != null) {
                            ArrayList uris = new ArrayList();
                            for (int index = 0; index < multiClipData.getItemCount(); index++) {
                                uris.add(multiClipData.getItemAt(index).getUri());
                            }
                            thisUI.onImagesSelected(uris);
                            return;
                        } else if (intent.getData() != null) {
                            thisUI.onImagesSelected(CollectionsKt.arrayListOf(intent.getData()));
                            return;
                        } else {
                            return;
                        }
                    case GALLERY_LAUNCHER_FOR_VIDEO:
                        if (resultCode != -1 || intent == null) {
                            return;
                        }
                        // Same handling as video capture: imageUri is replaced by the intent's
                        // data, possibly null, and only a non-null URI is forwarded.
                        Uri galleryVideoUri = intent.getData();
                        thisUI.imageUri = galleryVideoUri;
                        if (galleryVideoUri != null) {
                            thisUI.onImageUriReceived(galleryVideoUri);
                            return;
                        }
                        return;
                    case IMAGE_CROPPER_LAUNCHER:
                        // The cropper's output is read from the CROP_IMAGE_EXTRA_RESULT extra, and
                        // any value that is not a CropImageResult counts as no result.
                        CroppedImage cropResult = null;
                        if (intent != null) {
                            Parcelable parcelableExtra = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                            cropResult = (CropImageResult) (parcelableExtra instanceof CropImageResult ? parcelableExtra : null);
                        }
                        // The result code is not checked here; only a non-null cropped URI decides
                        // success, and that URI becomes the new imageUri before delivery.
                        if ((cropResult != null ? cropResult.uri : null) != null) {
                            Uri croppedUri = cropResult.uri;
                            Intrinsics.checkNotNull(croppedUri);
                            thisUI.imageUri = croppedUri;
                            thisUI.deliverImage(thisUI.dismissOnBack, croppedUri);
                            return;
                        }
                        return;
                    // The permission cases re-check the permission themselves instead of reading
                    // the result, and start the matching camera or gallery launch only if it is
                    // now held; otherwise the request ends quietly.
                    case CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE:
                        if (thisUI.hasCameraPermissions()) {
                            thisUI.launchCamera();
                            return;
                        }
                        return;
                    case CAMERA_PERMISSION_LAUNCHER_VIDEO:
                        if (thisUI.hasCameraPermissions()) {
                            thisUI.launchVideoCamera();
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (thisUI.hasGalleryPermission()) {
                            thisUI.launchSingleGallery();
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE:
                        if (thisUI.hasGalleryPermission()) {
                            // The multi-gallery relaunch reuses the host's pickerMode.
                            thisUI.launchMultiGallery(thisUI.pickerMode);
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO:
                        if (thisUI.hasGalleryPermission()) {
                            thisUI.launchVideoGallery();
                            return;
                        }
                        return;
                    case WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER:
                        // 0 is PackageManager.PERMISSION_GRANTED; once storage access is held,
                        // onPickerReady is called.
                        if (ContextCompat.checkSelfPermission(thisUI, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            thisUI.onPickerReady();
                            return;
                        }
                        return;
                    case NOTIFICATION_PERMISSION_LAUNCHER:
                        // Only hasNotificationPermission is called; no launch follows from this
                        // request.
                        thisUI.hasNotificationPermission();
                        return;
                    default:
                        return;
                }
            // Kind 1 never reads value, so any result type is accepted; it repeats kind 0's
            // permission branches, and launcher requests such as camera or gallery picks fall to
            // the default and are ignored.
            case 1:
                Intrinsics.checkNotNullParameter(thisUI, "this$0");
                PendingRequest permissionRequest = thisUI.pendingRequest;
                if (permissionRequest == null) {
                    return;
                }
                switch (permissionRequest) {
                    case CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE:
                        if (thisUI.hasCameraPermissions()) {
                            thisUI.launchCamera();
                            return;
                        }
                        return;
                    case CAMERA_PERMISSION_LAUNCHER_VIDEO:
                        if (thisUI.hasCameraPermissions()) {
                            thisUI.launchVideoCamera();
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (thisUI.hasGalleryPermission()) {
                            thisUI.launchSingleGallery();
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE:
                        if (thisUI.hasGalleryPermission()) {
                            thisUI.launchMultiGallery(thisUI.pickerMode);
                            return;
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO:
                        if (thisUI.hasGalleryPermission()) {
                            thisUI.launchVideoGallery();
                            return;
                        }
                        return;
                    case WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER:
                        if (ContextCompat.checkSelfPermission(thisUI, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            thisUI.onPickerReady();
                            return;
                        }
                        return;
                    case NOTIFICATION_PERMISSION_LAUNCHER:
                        thisUI.hasNotificationPermission();
                        return;
                    default:
                        return;
                }
            // Any other kind expects a Map whose contents are never read; the permission state is
            // re-checked, and only a pending CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE request can
            // launch the camera.
            default:
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(thisUI, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                PendingRequest multiPermissionRequest = thisUI.pendingRequest;
                if (multiPermissionRequest != null) {
                    if (multiPermissionRequest != PendingRequest.CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE) {
                        return;
                    }
                    if (thisUI.hasCameraPermissions()) {
                        thisUI.launchCamera();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

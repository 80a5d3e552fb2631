/*
 * Routes the results of Activity Result launches back into a BaseFragment. What it does depends on
 * the fragment's pendingLauncher. A handler built with kind 0 reads an ActivityResult: camera and
 * single gallery images become a File handed to onReceivedSingleImageFromGallery, multi-image
 * picks become a list of uris, and video and crop results are stored in the fragment's
 * selectedUri. Any other kind treats the callback as a permission reply and reopens the matching
 * camera or gallery once the permission check passes. A null pendingLauncher makes both paths
 * return at once, so the fragment has to record it before launching.
 */
package app.ui.feedback;

import checks.NullChecks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import utils.ArrayUtils;

import crop.CroppedImage;
import crop.CroppedImageResult;

import java.io.File;
import java.util.ArrayList;

import app.download.AlertStyle;
import app.download.DialogUtils;

import permission.PermissionHelper;

/**
 * kind picks the branch in onActivityResult: 0 for activity results and any other value for
 * permission replies. fragment receives every outcome.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final BaseFragment fragment;

    public ActivityResultHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Result of a camera, gallery or cropper launch
                ActivityResult activityResult = (ActivityResult) result;
                NullChecks.requireParameter(baseFragment, "this$0");
                NullChecks.requireParameter(activityResult, "it");
                // pendingLauncher tells which launch this result belongs to. With none recorded,
                // the result is dropped.
                PickerLauncher launcher = baseFragment.pendingLauncher;
                if (launcher == null) {
                    return;
                }
                int resultCode = activityResult.resultCode;
                Intent data = activityResult.data;
                File file;
                switch (launcher) {
                    case CAMERA_LAUNCHER_FOR_IMAGE:
                        // -1 is Activity.RESULT_OK, so a cancelled capture returns without
                        // touching the fragment. The image is read from the uri already held in
                        // selectedUri, not from the result's data.
                        if (resultCode == -1) {
                            Context context = baseFragment.getAppContext();
                            Uri uri = baseFragment.selectedUri;
                            NullChecks.requireValue(uri);
                            // A null File means the uri could not be turned into a file, so an
                            // error alert is shown and nothing is delivered.
                            file = DialogUtils.fileFromUri(context, uri, false, 8);
                            if (file == null) {
                                baseFragment.showAlert("", "Unable to process file", baseFragment.alertTarget, AlertStyle.ERROR, false);
                                return;
                            }
                            // break leaves the launcher switch so that the shared delivery step at
                            // the end runs with file set.
                            break;
                        }
                        return;
                    case CAMERA_LAUNCHER_FOR_VIDEO:
                        // Video captures only record the returned uri in selectedUri and notify
                        // nothing else.
                        if (resultCode == -1 && data != null) {
                            baseFragment.selectedUri = data.getData();
                            NullChecks.requireExpression(Uri.parse(String.valueOf(baseFragment.selectedUri)), "parse(...)");
                            return;
                        }
                        return;
                    case GALLERY_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (resultCode == -1 && data != null) {
                            // Unlike the camera branch, the picked uri comes from the result data
                            // and replaces selectedUri before it is converted.
                            baseFragment.selectedUri = data.getData();
                            Context context = baseFragment.getAppContext();
                            Uri uri = baseFragment.selectedUri;
                            NullChecks.requireValue(uri);
                            file = DialogUtils.fileFromUri(context, uri, false, 8);
                            if (file == null) {
                                baseFragment.showAlert("", "Unable to process file", baseFragment.alertTarget, AlertStyle.ERROR, false);
                                return;
                            }
                            break;
                        }
                        return;
                    case GALLERY_LAUNCHER_FOR_MULTI_IMAGE:
                        if (resultCode == -1 && data != null) {
                            // Several selections arrive as ClipData, and each item's uri is
                            // collected in order. For example, three picked images give a list of
                            // three uris.
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                ArrayList<Uri> uris = new ArrayList<>();
                                int itemCount = clipData.getItemCount();
                                for (int index = 0; index < itemCount; index++) {
                                    uris.add(clipData.getItemAt(index).getUri());
                                }
                                baseFragment.onReceivedMultiImages(uris);
                                return;
                            }
                            // A single pick can come back in getData instead of ClipData, so it is
                            // wrapped in a one-element list and sent through the same callback.
                            if (data.getData() != null) {
                                Uri[] single = new Uri[1];
                                single[0] = data.getData();
                                NullChecks.requireValue(single[0]);
                                baseFragment.onReceivedMultiImages(ArrayUtils.asList(single));
                                return;
                            }
                        }
                        // A cancelled pick, or a result with neither ClipData nor data, delivers
                        // nothing.
                        return;
                    case GALLERY_LAUNCHER_FOR_VIDEO:
                        if (resultCode == -1 && data != null) {
                            baseFragment.selectedUri = data.getData();
                            NullChecks.requireExpression(Uri.parse(String.valueOf(baseFragment.selectedUri)), "parse(...)");
                            return;
                        }
                        return;
                    case IMAGE_CROPPER_LAUNCHER: {
                        CroppedImage cropped;
                        if (data != null) {
                            // The extra is read whatever the result code is. A missing extra, or
                            // one that is not a CroppedImageResult, counts as no crop.
                            Parcelable parcelableExtra = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                            cropped = parcelableExtra instanceof CroppedImageResult ? (CroppedImageResult) parcelableExtra : null;
                        } else {
                            cropped = null;
                        }
                        // Only a non-null cropped uri replaces selectedUri, so without one the
                        // previous uri stays.
                        if ((cropped != null ? cropped.uri : null) != null) {
                            Uri croppedUri = cropped.uri;
                            NullChecks.requireValue(croppedUri);
                            baseFragment.selectedUri = croppedUri;
                        }
                        return;
                    }
                    // Permission launchers can also reach this path. Each one re-checks its
                    // permission and, when it is granted, opens the matching picker, the same as
                    // in the branch for other kinds.
                    case CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE:
                        if (baseFragment.hasCameraPermission()) {
                            baseFragment.openCameraForImage();
                        }
                        return;
                    case CAMERA_PERMISSION_LAUNCHER_VIDEO:
                        if (baseFragment.hasCameraPermission()) {
                            baseFragment.openCameraForVideo();
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (baseFragment.hasGalleryPermission()) {
                            baseFragment.openGalleryForSingleImage();
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE:
                        if (baseFragment.hasGalleryPermission()) {
                            // The fragment's stored multiImageRequest is passed as the argument to
                            // the reopened multi-image picker.
                            baseFragment.openGalleryForMultiImage(baseFragment.multiImageRequest);
                        }
                        return;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO:
                        if (baseFragment.hasGalleryPermission()) {
                            baseFragment.openGalleryForVideo();
                        }
                        return;
                    case WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER:
                        // For storage, only PermissionHelper.check runs with the app context, and
                        // no picker is reopened.
                        PermissionHelper.check(baseFragment.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    // Any other launcher, such as NOTIFICATION_PERMISSION_LAUNCHER, does nothing.
                    default:
                        return;
                }
                // Only the camera image and single gallery branches reach this line, and both have
                // already returned if file was null. The fragment gets the file's uri as its result.
                baseFragment.onReceivedSingleImageFromGallery(new ActivityResult(resultCode, new Intent().setData(Uri.fromFile(file))));
                return;
            }
            // The result object is not read here. Only the pending launcher and the current
            // permission state decide what happens.
            default: {
                // Result of a permission request
                NullChecks.requireParameter(baseFragment, "this$0");
                PickerLauncher launcher = baseFragment.pendingLauncher;
                if (launcher == null) {
                    return;
                }
                // Only permission launchers act in this switch. Camera, gallery and cropper
                // launchers fall to default and do nothing.
                switch (launcher) {
                    case CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE:
                        if (baseFragment.hasCameraPermission()) {
                            baseFragment.openCameraForImage();
                        }
                        break;
                    case CAMERA_PERMISSION_LAUNCHER_VIDEO:
                        if (baseFragment.hasCameraPermission()) {
                            baseFragment.openCameraForVideo();
                        }
                        break;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE:
                        if (baseFragment.hasGalleryPermission()) {
                            baseFragment.openGalleryForSingleImage();
                        }
                        break;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE:
                        if (baseFragment.hasGalleryPermission()) {
                            baseFragment.openGalleryForMultiImage(baseFragment.multiImageRequest);
                        }
                        break;
                    case GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO:
                        if (baseFragment.hasGalleryPermission()) {
                            baseFragment.openGalleryForVideo();
                        }
                        break;
                    case WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER:
                        PermissionHelper.check(baseFragment.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}

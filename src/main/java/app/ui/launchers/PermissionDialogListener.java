/*
 * Button handler shared by several dialogs of the image-picker host, with kind choosing the
 * action: kind 0 clears the session and returns to the login screen, kind 1 opens the app details
 * settings page, kind 2 only dismisses, kind 3 handles a choice of video source, and any other
 * kind dismisses and finishes the host.
 */
package app.ui.launchers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import session.SessionHelper;

import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final BaseImagePickerActivity host;
    public final int kind;

    public PermissionDialogListener(BaseImagePickerActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseImagePickerActivity host = this.host;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The session is cleared and every activity of the task's affinity finished before
                // navigating, so back navigation cannot return to the old screens.
                SessionHelper.clearSession(host);
                host.finishAffinity();
                ActivityNavigator.navigateTo(host, LoginActivity.class, true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(host, "this$0");
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.example.authenticdetetctive"));
                intent.addCategory("android.intent.category.DEFAULT");
                // The settings intent goes through genericActivityLauncher, which must be
                // registered first; if it is null the click throws an uninitialized-property
                // exception naming it.
                ActivityResultLauncher launcher = host.genericActivityLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("genericActivityLauncher");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(host, "this$0");
                PendingRequest pendingRequest = PendingRequest.CAMERA_LAUNCHER_FOR_IMAGE;
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(host, "this$0");
                dialog.dismiss();
                // which is the chosen item index: 0 records with the camera, 1 picks from the
                // gallery, and any other index only dismisses.
                if (which == 0) {
                    // The video camera starts immediately only when requestCameraPermission
                    // returns true.
                    if (host.requestCameraPermission(PendingRequest.CAMERA_PERMISSION_LAUNCHER_VIDEO)) {
                        host.launchVideoCamera();
                    }
                } else if (which == 1) {
                    if (host.hasGalleryPermission()) {
                        host.launchVideoGallery();
                        return;
                    } else {
                        // Without storage permission the pending request is recorded first, so the
                        // result listener's GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO branch can later
                        // open the video gallery; a rationale dialog is shown when Android advises
                        // one, otherwise the permission is requested directly.
                        host.pendingRequest = PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO;
                        if (ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.READ_EXTERNAL_STORAGE")) {
                            host.showSettingsDialog(host.getPermissionRationale("android.permission.READ_EXTERNAL_STORAGE"));
                        } else {
                            host.requestPermission("android.permission.READ_EXTERNAL_STORAGE");
                        }
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                dialog.dismiss();
                host.finish();
                return;
        }
    }
}

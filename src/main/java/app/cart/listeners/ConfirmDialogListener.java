/*
 * Answers two kinds of dialog. Kind 0 confirms deleting a cart row: it removes the row from the
 * activity's selected list, saves the remaining list as the bulk draft and refreshes the cart. Any
 * other kind is an image-source chooser that opens the camera or gallery, or first asks for the
 * permission it needs. For the chooser, position is reused as the number of images to pick rather
 * than as a row index.
 */
package app.cart.listeners;

import checks.NullChecks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;

import java.util.ArrayList;

import permissions.PermissionHelper;
import app.typetoken.AuthenticateNowListCopyToken;
import app.ui.launchers.BaseImagePickerActivity;
import app.ui.launchers.PendingRequest;
import com.google.gson.GsonBuilder;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final BaseImagePickerActivity target;
    public final int kind;

    public ConfirmDialogListener(BaseImagePickerActivity target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case  0: {
                // Kind 0 requires the target to be a CartActivity; any other picker activity
                // throws ClassCastException here.
                CartActivity cartActivity = (CartActivity) target;
                NullChecks.requireParameter(cartActivity, "this$0");
                dialog.dismiss();
                // remove(int) drops by index and shifts later rows down; an index outside the list
                // throws IndexOutOfBoundsException. Removal comes before serializing, so the saved
                // draft never contains the deleted row.
                cartActivity.selectedBuilders.remove(position);
                ArrayList list = cartActivity.selectedBuilders;
                String json = new GsonBuilder().create().toJson(list, new AuthenticateNowListCopyToken().b);
                NullChecks.requireExpression(json, "toJson(...)");
                SharedPreferences sharedPreferences = cartActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.requireExpression(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("BULK_AUTHENTICATE_DRAFT", json).apply();
                cartActivity.refreshCart();
                break;
            }
            default: {
                BaseImagePickerActivity target = this.target;
                NullChecks.requireParameter(target, "this$0");
                dialog.dismiss();
                // Button 0 leads to the camera and button 1 to the gallery; any other button only
                // dismisses the dialog.
                if (which == 0) {
                    if (target.requestCameraPermission(PendingRequest.CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE)) {
                        target.openCamera();
                    }
                } else if (which == 1) {
                    if (target.hasGalleryPermission()) {
                        // A count above one, e.g. 3, opens the multi-image gallery with that
                        // count; 0 or 1 opens the single picker.
                        if (position > 1) {
                            target.launchMultiGallery(position);
                        } else {
                            target.launchSingleGallery();
                        }
                    } else {
                        // The pending request is chosen from pickerMode rather than position: a
                        // pickerMode above 1 records the multi-image request, otherwise the
                        // single-image one.
                        target.pendingRequest = target.pickerMode > 1 ? PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE : PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE;
                        if (PermissionHelper.shouldShowRationale(target, "android.permission.READ_EXTERNAL_STORAGE")) {
                            String rationale = target.getPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                            target.showSettingsDialog(rationale);
                        } else {
                            target.requestPermission("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                }
                break;
            }
        }
    }
}

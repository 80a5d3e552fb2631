/*
 * Chains image uploads for a business profile edit and then submits the profile. A mode 1 callback
 * records the uploaded profile image id on the builder; if the activity holds a cover image Uri,
 * it uploads that with a new mode 0 callback that records the returned id as the banner. When no
 * upload remains, the builder's request body goes to the activity's presenter through
 * updateBusinessProfile. A failed upload hides the loading indicator and shows the internal-error
 * alert.
 */
package app.editprofile;

import checks.NullChecks;

import android.net.Uri;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import app.upload.Uploader;

import app.upload.UploadCallback;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.model.builders.EditBusinessProfileBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import auth.AuthUtils;

public final class BusinessProfileUploadCallback implements UploadCallback {

    /**
     * Step selector fixed at construction: 1 handles the profile image result, 0 the cover result,
     * and any other value follows the cover path.
     */
    public final int mode;
    public final EditBusinessProfileBuilder builder;
    public final EditProfileActivity activity;

    public BusinessProfileUploadCallback(EditBusinessProfileBuilder builder, EditProfileActivity activity, int mode) {
        this.mode = mode;
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final void onUploaded(String uuid) {
        int mode = this.mode;
        EditBusinessProfileBuilder builder = this.builder;
        EditProfileActivity activity = this.activity;
        switch (mode) {
            case 0:
                NullChecks.checkParameter(uuid, "uuid");
                // The cover upload's id goes into the banner field, so when both images were
                // picked the builder holds the profile id from step 1 plus this cover id.
                builder.setOldBanner(uuid);
                EditProfilePresenter presenter = activity.presenter;
                // Throws when the activity's presenter was never assigned, so the ids recorded on
                // the builder are not submitted.
                if (presenter == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                presenter.updateBusinessProfile(activity, builder.builder());
                break;
            case 1:
                // Profile image is uploaded; upload the cover next if one was picked.
                NullChecks.checkParameter(uuid, "uuid");
                builder.setOldImage(uuid);
                Uri uri = activity.coverImageUri;
                if (uri != null) {
                    // The follow-up callback is mode 0 and shares this builder, so e.g. profile id
                    // p and then cover id c reach updateBusinessProfile together in one request
                    // body.
                    Uploader.upload(activity, uri, StorageTypes.BUSINESS_COVER, new BusinessProfileUploadCallback(builder, activity, 0), false, AuthUtils.getAuthToken(activity));
                    break;
                } else {
                    EditProfilePresenter presenter2 = activity.presenter;
                    if (presenter2 == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    presenter2.updateBusinessProfile(activity, builder.builder());
                    break;
                }
            default:
                NullChecks.checkParameter(uuid, "uuid");
                builder.setOldBanner(uuid);
                EditProfilePresenter presenter3 = activity.presenter;
                if (presenter3 == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                presenter3.updateBusinessProfile(activity, builder.builder());
                break;
        }
    }

    @Override
    public final void onFailure() {
        int mode = this.mode;
        BaseImagePickerActivity baseImagePickerActivity = this.activity;
        switch (mode) {
            case 0:
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showMessage(R.string.alert_internal_error, AlertStyle.ERROR);
                break;
            case 1:
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showMessage(R.string.alert_internal_error, AlertStyle.ERROR);
                break;
            default:
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showMessage(R.string.alert_internal_error, AlertStyle.ERROR);
                break;
        }
    }
}

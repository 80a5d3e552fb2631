/*
 * Handles clicks on the edit-comment screen; one class serves several buttons through an action
 * code fixed at construction. Codes 0 and 3 go back, 1 opens the image picker, 2 removes the
 * attached image and resets the related views, and any other code submits. Submitting with a
 * picked image uploads it first, and UploadResultCallback then calls sendComment with the returned
 * uuid; without one, sendComment gets the stored commentImage at once. State is shared through the
 * activity's binding, imageUri, commentImage and presenter fields.
 */
package app.forum.comment;

import checks.NullChecks;

import text.StringUtils;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.ui.binding.DrawerViewBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.UploadCallback;
import app.upload.Uploader;

import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.builders.ImageUploadBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import auth.AuthUtils;

public final class EditCommentClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values outside 0 to 3, negatives included, take the submit
     * path.
     */
    public final int action;
    public final EditCommentActivity activity;

    public EditCommentClickListener(EditCommentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditCommentActivity activity = this.activity;

        switch (action) {
            case 0:
                NullChecks.checkParameterNotNull(activity, "");
                activity.goBack();
                return;

            case 1:
                NullChecks.checkParameterNotNull(activity, "");
                BaseImagePickerActivity.showPickerDialog(activity, false, 0, 0, 15);
                return;

            case 2:
                NullChecks.checkParameterNotNull(activity, "");
                DrawerViewBinding textBinding = activity.binding;
                if (textBinding == null) {
                    // throwUninitialized reports the missing binding, and the throw null after it
                    // ends the branch, so nothing below runs with a null binding.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Editable commentText = ((AEditText) textBinding.sideMenu).getText();
                // badgeText is enabled only when the comment text, after StringUtils.trim, has
                // length above zero. This keeps it in step with the text now that the image is
                // gone.
                boolean fullTextLength = String.valueOf(commentText != null ? StringUtils.trim(commentText) : null).length() > 0;
                textBinding.badgeText.setEnabled(fullTextLength);
                // Clearing both fields makes a later submit click skip the upload and send
                // commentImage as reset here.
                activity.commentImage = "";
                activity.imageUri = null;

                // binding is read and checked again before each use, with the same failure each
                // time if it is null.
                DrawerViewBinding imageBinding = activity.binding;
                if (imageBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                AFrameLayout rootCommentImage = (AFrameLayout) imageBinding.drawerList;
                NullChecks.checkValueNotNull(rootCommentImage, "rootCommentImage");
                // 8 is View.GONE and removes the preview from layout; the attachment button below
                // gets 0, View.VISIBLE, so a new image can be picked.
                rootCommentImage.setVisibility(8);

                DrawerViewBinding attachmentBinding = activity.binding;
                if (attachmentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                AImageView btnAttachment = (AImageView) attachmentBinding.avatarView;
                NullChecks.checkValueNotNull(btnAttachment, "btnAttachment");
                btnAttachment.setVisibility(0);
                return;

            case 3:
                NullChecks.checkParameterNotNull(activity, "");
                activity.goBack();
                return;

            default:
                NullChecks.checkParameterNotNull(activity, "");
                Uri imageUri = activity.imageUri;
                if (imageUri != null) {
                    MentionPresenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }

                    // The activity's lifecycle scope is handed to the uploader.
                    LifecycleCoroutineScopeImpl scope = AuthUtils.getLifecycleScope(activity);
                    ((BaseImagePickerActivity) presenter.view).showLoading2();
                    StorageTypes storageType = StorageTypes.COMMENT_MEDIA;
                    new ImageUploadBuilder(imageUri, storageType);
                    // Mode 0 makes the callback cast its target to MentionPresenter and the view
                    // to EditCommentActivity.
                    UploadCallback cb = new UploadResultCallback(presenter, 0);
                    Uploader.upload(
                        activity,
                        imageUri,
                        storageType,
                        cb,
                        false,
                        scope
                    );
                } else {
                    // No picked image means no upload, and the current commentImage value is sent
                    // directly.
                    activity.sendComment(activity.commentImage);
                }
        }
    }
}

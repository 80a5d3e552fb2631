/*
 * Reports an image upload's result to one of two comment screens, chosen by mode. Mode 0 expects a
 * MentionPresenter whose view is an EditCommentActivity. Any other mode expects a
 * PostDetailPresenter whose view is a PostDetailActivity. On success the uuid goes to that
 * activity's send or submit method; on failure loading is dismissed and an error message resource
 * shown. A target that does not match its mode throws ClassCastException at the cast.
 */
package app.forum.comment;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.UploadCallback;

import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;

import postdetail.PostDetailPresenter;

public final class UploadResultCallback implements UploadCallback {

    public final int mode;
    public final ActivityNavigator target;

    public UploadResultCallback(ActivityNavigator target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onUploaded(String uuid) {
        int mode = this.mode;
        ActivityNavigator target = this.target;

        if (mode != 0) {
            NullChecks.checkParameterNotNull(uuid, "uuid");
            PostDetailPresenter presenter = (PostDetailPresenter) target;
            PostDetailActivity activity = (PostDetailActivity) presenter.view;
            // getClass() throws NullPointerException if the view is null, before submitComment is
            // reached.
            activity.getClass();
            activity.submitComment(uuid);
        } else {
            NullChecks.checkParameterNotNull(uuid, "uuid");
            MentionPresenter presenter = (MentionPresenter) target;
            EditCommentActivity activity = (EditCommentActivity) presenter.view;
            // As in the other branch, a null view fails here rather than inside sendComment.
            activity.getClass();
            activity.sendComment(uuid);
        }
    }

    @Override
    public final void onFailure() {
        int mode = this.mode;
        ActivityNavigator target = this.target;

        if (mode != 0) {
            PostDetailPresenter presenter = (PostDetailPresenter) target;
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, alertStyle);
        } else {
            MentionPresenter presenter = (MentionPresenter) target;
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, alertStyle);
        }
    }
}

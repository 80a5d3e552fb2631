/*
 * Turns the outcome of a comment API request into updates on the edit-comment screen. Every
 * handler dismisses the loading indicator on the presenter's view and then shows an error alert,
 * shows the app info, or on success hands the returned Comment to the edit screen so it can
 * finish. The handlers reach the screen only through MentionPresenter.view, cast to the activity
 * types they need.
 */
package app.forum.comment;

import checks.NullChecks;

import app.download.AlertStyle;
import retrofit2.Call;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

/**
 * Extends APICallBack with handlers for error, failure, lost connection, session and success
 * outcomes. Each handler ends in a call on presenter.view and returns nothing.
 */
public final class CommentApiCallback extends APICallBack {

    /**
     * Chooses the branch in each handler, but both branches run the same steps, so any value gives
     * the same behaviour.
     */
    public final int mode;
    /**
     * Supplies the view every handler updates. It must be a BaseImagePickerActivity and, for
     * onSuccess, also an EditCommentActivity, or the casts throw ClassCastException.
     */
    public final MentionPresenter presenter;

    public CommentApiCallback(MentionPresenter presenter, Type type, int mode) {
        super(type);
        this.mode = mode;
        this.presenter = presenter;
        // The check runs after super(type), so a null type reaches the superclass before this
        // check rejects it.
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onError(ApiResponse response, int statusCode) {
        int mode = this.mode;
        MentionPresenter presenter = this.presenter;

        if (mode != 0) {
            NullChecks.checkParameterNotNull(response, "response");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            // The text is chosen in order: the additional message, then the main message, then a
            // fixed fallback. For example, a null additional message with message "Denied" shows
            // "Denied", and both null shows "Something went wrong".
            String msg = response.getAdditionalMsg();
            if (msg == null) {
                msg = response.getMessage();
                if (msg == null) {
                    msg = "Something went wrong";
                }
            }
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showDefaultMessage(msg, alertStyle);
        } else {
            NullChecks.checkParameterNotNull(response, "response");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            String msg = response.getAdditionalMsg();
            if (msg == null) {
                msg = response.getMessage();
                if (msg == null) {
                    msg = "Something went wrong";
                }
            }
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showDefaultMessage(msg, alertStyle);
        }
    }

    @Override
    public final void onFail(Call all, Throwable t) {
        int mode = this.mode;
        MentionPresenter presenter = this.presenter;

        if (mode != 0) {
            NullChecks.checkParameterNotNull(all, "all");
            NullChecks.checkParameterNotNull(t, "");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, alertStyle);
        } else {
            NullChecks.checkParameterNotNull(all, "all");
            NullChecks.checkParameterNotNull(t, "");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, alertStyle);
        }
    }

    @Override
    public final void onInternetError() {
        int mode = this.mode;
        MentionPresenter presenter = this.presenter;

        if (mode != 0) {
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, alertStyle);
        } else {
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, alertStyle);
        }
    }

    @Override
    public final void onSessionError() {
        int mode = this.mode;
        MentionPresenter presenter = this.presenter;

        if (mode != 0) {
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            ((BaseImagePickerActivity) presenter.view).showAppInfo();
        } else {
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            ((BaseImagePickerActivity) presenter.view).showAppInfo();
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int statusCode) {
        int mode = this.mode;
        MentionPresenter presenter = this.presenter;

        if (mode != 0) {
            NullChecks.checkParameterNotNull(response, "response");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            // The payload is cast to Comment, so a payload of another type throws
            // ClassCastException. A null payload becomes an empty Comment, so finishWithComment
            // never receives null.
            Comment data = (Comment) response.getData();
            if (data == null) {
                data = new Comment();
            }
            ((EditCommentActivity) presenter.view).finishWithComment(data);
        } else {
            NullChecks.checkParameterNotNull(response, "response");
            ((BaseImagePickerActivity) presenter.view).dismissLoading();
            Comment data = (Comment) response.getData();
            if (data == null) {
                data = new Comment();
            }
            ((EditCommentActivity) presenter.view).finishWithComment(data);
        }
    }
}

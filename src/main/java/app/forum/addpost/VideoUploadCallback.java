/*
 * Final step of a video post: stores the uploaded video's id in the AddPostBuilder and submits the
 * built multipart body through the presenter that mode selects, AddPostPresenter for 0 and
 * ForumPostPresenter for any other value. A failure shows an error and dismisses loading on that
 * presenter's view. Presenter and mode must agree or the cast throws.
 */
package app.forum.addpost;

import android.content.Context;

import com.galnebex.authentic_detective.model.builders.AddPostBuilder;

import navigation.ActivityNavigator;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.UploadCallback;
import app.forum.post.ForumPostPresenter;
import app.forum.post.EditPostView;
import checks.NullChecks;

// mode 0 serves AddPostPresenter, any other value ForumPostPresenter
public final class VideoUploadCallback implements UploadCallback {

    public final int mode;

    public final ActivityNavigator presenter;

    public final AddPostBuilder builder;

    public final Context context;

    public VideoUploadCallback(ActivityNavigator presenter, AddPostBuilder builder, Context context, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.builder = builder;
        this.context = context;
    }

    @Override
    public void onUploaded(String uuid) {
        AddPostBuilder builder = this.builder;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(uuid, "uuid");
                builder.setVideo(uuid);
                ((AddPostPresenter) this.presenter).submitPost(this.context, builder.builder());
                return;
            default:
                NullChecks.checkParameter(uuid, "uuid");
                builder.setVideo(uuid);
                ((ForumPostPresenter) this.presenter).submitPost(this.context, builder.builder());
                return;
        }
    }

    @Override
    public void onFailure() {
        // No submit happens on failure; the user sees the error and loading ends.
        switch (this.mode) {
            case 0: {
                AddPostPresenter addPostPresenter = (AddPostPresenter) this.presenter;
                PostView view = addPostPresenter.view;
                ((BaseImagePickerActivity) view).showMessageRes(2131952112, AlertStyle.ERROR);
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                return;
            }
            default: {
                ForumPostPresenter forumPostPresenter = (ForumPostPresenter) this.presenter;
                EditPostView view = forumPostPresenter.view;
                ((BaseImagePickerActivity) view).showMessageRes(2131952112, AlertStyle.ERROR);
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                return;
            }
        }
    }
}

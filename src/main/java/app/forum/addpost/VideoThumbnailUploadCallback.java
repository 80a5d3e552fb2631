/*
 * Continues a video post after its thumbnail has uploaded: the thumbnail id goes into the
 * AddPostBuilder, then the video Uri itself is uploaded with a VideoUploadCallback that later
 * submits the post. The mode field decides which presenter the stored ActivityNavigator is cast
 * to, so presenter and mode must agree or the cast throws. On failure the matching view shows an
 * error and dismisses its loading indicator, and no video upload starts.
 */
package app.forum.addpost;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.galnebex.authentic_detective.model.builders.AddPostBuilder;
import com.galnebex.authentic_detective.model.builders.VideoUploadBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import navigation.ActivityNavigator;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.UploadCallback;
import app.upload.Uploader;
import app.forum.post.ForumPostPresenter;
import app.forum.post.EditPostView;
import checks.NullChecks;

// mode 0 serves AddPostPresenter, any other value ForumPostPresenter
public final class VideoThumbnailUploadCallback implements UploadCallback {

    public final int mode;

    public final ActivityNavigator presenter;

    /**
     * The same builder is passed on to the VideoUploadCallback created below, so the thumbnail and
     * video ids end up in one builder.
     */
    public final AddPostBuilder builder;

    public final Context context;
    public final Uri uri;

    public final LifecycleCoroutineScopeImpl scope;

    public VideoThumbnailUploadCallback(ActivityNavigator presenter, AddPostBuilder builder, BaseImagePickerActivity context, Uri uri, LifecycleCoroutineScopeImpl scope, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.builder = builder;
        this.context = context;
        this.uri = uri;
        this.scope = scope;
    }

    @Override
    public void onUploaded(String uuid) {
        AddPostBuilder builder = this.builder;
        switch (this.mode) {
            case 0: {
                // The uuid is null-checked before it is stored, in both branches.
                NullChecks.checkParameter(uuid, "uuid");
                builder.setVideoThumbnail(uuid);
                AddPostPresenter addPostPresenter = (AddPostPresenter) this.presenter;
                StorageTypes types = StorageTypes.POST_MEDIA;
                // Mode 0 passes true as Uploader.upload's fifth argument while the other branch
                // passes false; the new VideoUploadCallback gets mode 0, so the post returns to
                // AddPostPresenter.
                Uploader.upload(this.context, this.uri, types, new VideoUploadCallback(addPostPresenter, builder, this.context, 0), true, this.scope);
                new VideoUploadBuilder(this.uri, types);
                return;
            }
            default: {
                NullChecks.checkParameter(uuid, "uuid");
                builder.setVideoThumbnail(uuid);
                ForumPostPresenter forumPostPresenter = (ForumPostPresenter) this.presenter;
                // Mode 1 is passed on explicitly, so any non-zero mode here continues with
                // ForumPostPresenter.
                Uploader.upload(this.context, this.uri, StorageTypes.POST_MEDIA, new VideoUploadCallback(forumPostPresenter, builder, this.context, 1), false, this.scope);
                return;
            }
        }
    }

    @Override
    public void onFailure() {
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

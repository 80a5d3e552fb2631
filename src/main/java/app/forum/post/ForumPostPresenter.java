/*
 * Presenter for an edit screen that sends post edits, poll edits and image uploads, with results
 * reported through the view it holds. Each action first checks NetworkUtils.isOnline and, when
 * that is false, shows an error on the view and stops. Otherwise the two edit actions read the
 * stored session key and enqueue an asynchronous API call, while the upload action starts an
 * upload; each callback is given this presenter. The view must be a BaseImagePickerActivity,
 * because every offline branch and API lookup casts it to one.
 */
package app.forum.post;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import api.ApiService;

import app.authenticate.listeners.ImageUploadCallback;
import navigation.ActivityNavigator;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;
import text.FieldText;
import network.NetworkUtils;

import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.builders.PollBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

public final class ForumPostPresenter extends ActivityNavigator {
    public final EditPostView view;

    public ForumPostPresenter(EditPostView view) {
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void submitPost(Context context, okhttp3.MultipartBody builder) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(builder, "builder");

        if (!NetworkUtils.isOnline(context)) {
            ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.ERROR);
            return;
        }

        ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) view);
        // Mode 0 is Context.MODE_PRIVATE; editPost reads the same preferences file and SESSION_KEY
        // entry.
        SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        String sessionKey = prefs.getString("SESSION_KEY", "");
        // The null check keeps null out of the API call: an absent or null key is sent as an empty
        // string.
        retrofit2.Call<ApiResponse<Post>> call =
                apiService.editForumPost(sessionKey != null ? sessionKey : "", builder);

        // The call is enqueued, so submitPost returns before any response arrives; the callback
        // gets mode 3, this presenter and the token's value, where editPost passes 2 and a
        // different token.
        call.enqueue(new EditPostApiCallback(3, this, new PostResponseTypeToken().b));
    }

    public final void editPost(EditPostActivity context, PollBuilder builder) {
        if (!NetworkUtils.isOnline(context)) {
            ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.ERROR);
            return;
        }

        ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) view);
        SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        String sessionKey = prefs.getString("SESSION_KEY", "");
        // Sends the PollBuilder through editForumPoll with the same session-key handling as
        // submitPost.
        retrofit2.Call<ApiResponse<Post>> call =
                apiService.editForumPoll(sessionKey != null ? sessionKey : "", builder);

        call.enqueue(new EditPostApiCallback(2, this, new PostDetailTypeToken().b));
    }

    public final void uploadImage(Context context, Uri images, LifecycleCoroutineScopeImpl scope) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(images, "images");

        if (!NetworkUtils.isOnline(context)) {
            ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.ERROR);
            return;
        }

        // Uploads the Uri as StorageTypes.POST_MEDIA in the given coroutine scope; the callback
        // gets this presenter, 3 and the same Uri.
        Uploader.upload(
                context,
                images,
                StorageTypes.POST_MEDIA,
                new ImageUploadCallback(this, 3, images),
                false,
                scope);
    }
}

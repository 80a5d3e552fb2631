/*
 * Sends new forum polls and posts to the API and starts media uploads for a post being composed,
 * reporting results through the PostView it was built with. Each entry point first checks
 * connectivity and, when offline, shows an error message on the view and stops. The two submit
 * methods read the session key from private shared preferences and enqueue an asynchronous
 * Retrofit call handled by ApiCallbacks. The view is cast to BaseImagePickerActivity, and in
 * pickImages to AddPostActivity, so it must be an instance of those activities or the casts throw.
 */
package app.forum.addpost;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.builders.PollBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import api.ApiService;
import navigation.ActivityNavigator;
import app.download.AlertStyle;
import network.NetworkUtils;
import okhttp3.MultipartBody;
import text.FieldText;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;
import retrofit2.Call;
import app.authenticate.listeners.ImageUploadCallback;
import checks.NullChecks;

import s6.a_2;

public final class AddPostPresenter extends ActivityNavigator {

    /**
     * The callback classes in this package read this field to show messages and dismiss loading
     * once a request finishes.
     */
    public final PostView view;

    public AddPostPresenter(PostView view) {
        NullChecks.checkParameter(view, "view");
        this.view = view;
    }

    public final void submitPoll(AddPostActivity context, PollBuilder builder) {

        if(!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseImagePickerActivity) this.view).showMessageRes(2131951918, AlertStyle.ERROR);
            return;
        }

        ApiService api = FieldText.apiService((BaseImagePickerActivity) this.view);

         // The empty-string default means a missing session key does not abort; the request is
         // still sent, with an empty token.
         SharedPreferences mPrefs = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
         String user_token = mPrefs.getString("SESSION_KEY", "");

        Call<ApiResponse<Object>> call = api.createForumPoll(user_token != null ? user_token : "", builder);

        // Both submit methods hand ApiCallbacks this presenter, the b field of a type token and a
        // mode number: 2 here, 3 in submitPost.
        a_2<ApiResponse<Object>> typeToken = new ObjectResponseTypeToken();
        call.enqueue(new ApiCallbacks(this, typeToken.b, 2));
    }

    /**
     * In mode 0, VideoUploadCallback calls this after the video upload succeeds, passing the body
     * from AddPostBuilder.builder().
     */
    public final void submitPost(Context context, MultipartBody builder) {

        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(builder, "builder");

        if(!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseImagePickerActivity) this.view).showMessageRes(2131951918, AlertStyle.ERROR);
            return;
        }

        ApiService api = FieldText.apiService((BaseImagePickerActivity) this.view);

        SharedPreferences mPrefs = context.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
        String sessionKey = mPrefs.getString("SESSION_KEY", "");

        Call<ApiResponse<String>> call = api.createForumPost(sessionKey != null ? sessionKey : "", builder);
        a_2<ApiResponse<String>> typeToken = new StringResponseTypeToken();
        call.enqueue(new ApiCallbacks(this, typeToken.b, 3));
    }

    public final void pickImages(Context context, Uri images, LifecycleCoroutineScopeImpl scope) {

        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(images, "images");

        if(!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseImagePickerActivity) this.view).showMessageRes(2131951918, AlertStyle.ERROR);
            ((AddPostActivity) this.view).removeMedia(images);
            return;
        }

        // Uploads the Uri as POST_MEDIA on the given coroutine scope; ImageUploadCallback receives
        // this presenter, mode 2 and the same Uri.
        Uploader.upload(context, images, StorageTypes.POST_MEDIA, new ImageUploadCallback(this, 2, images), false, scope);
    }
}

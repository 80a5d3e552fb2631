/*
 * Holds the edit-comment view and searches users that can be mentioned, one page per call. A
 * search checks connectivity, reads the stored session key and queues an asynchronous request. Its
 * result goes to a MultiScreenPaginationCallback built with this presenter. The view field is also
 * read by CommentApiCallback, UploadResultCallback and EditCommentClickListener, which cast it to
 * concrete activity types.
 */
package app.forum.comment;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import network.NetworkUtils;

import api.ApiService;
import retrofit2.Call;

import java.util.ArrayList;

public final class MentionPresenter extends ActivityNavigator {

    public final EditCommentView view;

    public MentionPresenter(EditCommentView view) {
        super();
        NullChecks.checkParameterNotNull(view, "view");
        this.view = view;
    }

    public final void searchMentionableUsers(int page, Context context, String userName) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(userName, "name");

        // With no connection an error message is shown and no request is made.
        if (!NetworkUtils.isConnected(context)) {
            AlertStyle alertStyle = AlertStyle.ERROR;
            ((BaseImagePickerActivity) this.view).showMessage(2131951918, alertStyle);
            return;
        }

        ApiService apiService = ModalDispatcher.getCurrentAdapter();

        SharedPreferences authPrefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkValueNotNull(authPrefs, "getSharedPreferences(...)");

        // A missing key yields the empty default, and the null check below also covers a stored
        // null, so the request always gets a non-null key.
        String sessionKey = authPrefs.getString("SESSION_KEY", "");
        if (sessionKey == null) sessionKey = "";

        Call<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> currentCall =
                apiService.getMentionableBusinessUsers(sessionKey, userName, page);
        MultiScreenPaginationCallback callback = new MultiScreenPaginationCallback(this,
                new MentionableUsersPageTypeToken().b);
        currentCall.enqueue(callback);
    }
}

/*
 * Handles the responses of the edit-post screen's network calls, with the call selected by a kind
 * value fixed at construction. Every callback reaches the presenter's view, which must be a
 * BaseImagePickerActivity, and the success paths also cast it to EditPostActivity, so any other
 * view type ends in ClassCastException. On failure, every kind hides the loading indicator and
 * then shows either an error message or the app info screen. On success, kinds 0 and 1 fill the
 * activity's brand, category and country lists, while kind 2 and any other value hand the returned
 * post to showPostUpdated.
 */
package app.forum.post;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import text.FieldText;

import kotlin.jvm.internal.Intrinsics;

public final class EditPostApiCallback extends APICallBack {
    /**
     * Supplies the view that every callback writes to; it is read at callback time rather than
     * captured at construction.
     */
    public final ForumPostPresenter presenter;
    /**
     * Selects the branch in each callback: 0 fills the brand list, 1 fills the additional property
     * lists and 2 handles a post update. Any other value takes the default branch, which on
     * success matches kind 2.
     */
    public final int kind;

    /**
     * The Type is handed to the APICallBack constructor and should match the kind, for example
     * ApiResponse<Post> for kinds 2 and above, because onSuccess casts getData() according to
     * kind.
     */
    public EditPostApiCallback(int i, ForumPostPresenter forumPostPresenter, Type type) {
        super(type);
        this.kind = i;
        this.presenter = forumPostPresenter;
    }

    /**
     * Server-side error: after hiding the loading indicator, shows the most specific text
     * available with AlertStyle.ERROR.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse apiResponse, int i) {
        ForumPostPresenter forumPostPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // Rejects a null response with a Kotlin null-check exception before anything on
                // screen changes.
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                String additionalMsg = apiResponse.getAdditionalMsg();
                // Falls back from the additional message to the plain message and then to a fixed
                // text. For example, additionalMsg null and message "Post not found" shows "Post
                // not found", and both null shows "Something went wrong".
                if (additionalMsg == null) {
                    String message = apiResponse.getMessage();
                    additionalMsg = message == null ? "Something went wrong" : message;
                }
                ((BaseImagePickerActivity) forumPostPresenter.view).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
                return;
            // Kinds 1 to 3 and the default repeat case 0 step for step, so a change to the error
            // handling has to be made in all five branches to keep the kinds consistent.
            case 1:
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) forumPostPresenter.view;
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                baseImagePickerActivity.dismissLoading();
                String additionalMsg2 = apiResponse.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message2 = apiResponse.getMessage();
                    additionalMsg2 = message2 == null ? "Something went wrong" : message2;
                }
                baseImagePickerActivity.showDefaultMessage(additionalMsg2, AlertStyle.ERROR);
                return;
            case 2:
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) forumPostPresenter.view;
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                baseImagePickerActivity2.dismissLoading();
                String additionalMsg3 = apiResponse.getAdditionalMsg();
                if (additionalMsg3 == null) {
                    String message3 = apiResponse.getMessage();
                    additionalMsg3 = message3 == null ? "Something went wrong" : message3;
                }
                baseImagePickerActivity2.showDefaultMessage(additionalMsg3, AlertStyle.ERROR);
                return;
            case 3:
                BaseImagePickerActivity baseImagePickerActivity3 = (BaseImagePickerActivity) forumPostPresenter.view;
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                baseImagePickerActivity3.dismissLoading();
                String additionalMsg4 = apiResponse.getAdditionalMsg();
                if (additionalMsg4 == null) {
                    String message4 = apiResponse.getMessage();
                    additionalMsg4 = message4 == null ? "Something went wrong" : message4;
                }
                baseImagePickerActivity3.showDefaultMessage(additionalMsg4, AlertStyle.ERROR);
                return;
            default:
                BaseImagePickerActivity baseImagePickerActivity4 = (BaseImagePickerActivity) forumPostPresenter.view;
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                baseImagePickerActivity4.dismissLoading();
                String additionalMsg5 = apiResponse.getAdditionalMsg();
                if (additionalMsg5 == null) {
                    String message5 = apiResponse.getMessage();
                    additionalMsg5 = message5 == null ? "Something went wrong" : message5;
                }
                baseImagePickerActivity4.showDefaultMessage(additionalMsg5, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Transport failure with no server response: the Throwable is only null-checked, never shown,
     * and the user sees the generic error string resource.
     */
    @Override
    public final void onFail(retrofit2.Call call, Throwable th) {
        ForumPostPresenter forumPostPresenter = this.presenter;
        // All five branches are identical, so the kind has no effect here.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "all");
                Intrinsics.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "all");
                Intrinsics.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "all");
                Intrinsics.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "all");
                Intrinsics.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "all");
                Intrinsics.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Called when no connection is available; every kind hides the loading indicator and shows the
     * no-internet string.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        ForumPostPresenter forumPostPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
                return;
            case 1:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
                return;
            case 2:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
                return;
            case 3:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Session problem: every kind hides the loading indicator and calls showAppInfo on the view
     * instead of showing an error text.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        ForumPostPresenter forumPostPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
                return;
            case 1:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
                return;
            case 2:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
                return;
            case 3:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
                return;
        }
    }

    /**
     * Successful response: getData() is cast according to kind, so the Type passed at construction
     * must produce that class.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse apiResponse, int i) {
        ForumPostPresenter forumPostPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                // A null payload becomes an empty list, so brandsList is still replaced and ends
                // up empty rather than keeping the previous list.
                ArrayList arrayList = (ArrayList) apiResponse.getData();
                ArrayList arrayList2 = arrayList != null ? arrayList : new ArrayList();
                EditPostActivity editPostActivity = (EditPostActivity) forumPostPresenter.view;
                // The list goes through FieldText.mapItems with code 20, and the result is copied
                // into a fresh ArrayList, so later edits to brandsList leave the collection
                // returned by mapItems untouched.
                editPostActivity.brandsList = new ArrayList<>((Collection) FieldText.mapItems(20, arrayList2));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                // Reads the same data object three times, and each checkNotNull throws if the data
                // or that list is null. All three checks run before any field is assigned, so a
                // missing list leaves all three activity lists untouched, although the loading
                // indicator is already hidden by then.
                ResponsePostAdditionalProperties responsePostAdditionalProperties = (ResponsePostAdditionalProperties) apiResponse.getData();
                ArrayList brands = responsePostAdditionalProperties != null ? responsePostAdditionalProperties.getBrands() : null;
                Intrinsics.checkNotNull(brands);
                ResponsePostAdditionalProperties responsePostAdditionalProperties2 = (ResponsePostAdditionalProperties) apiResponse.getData();
                ArrayList categories = responsePostAdditionalProperties2 != null ? responsePostAdditionalProperties2.getCategories() : null;
                Intrinsics.checkNotNull(categories);
                ResponsePostAdditionalProperties responsePostAdditionalProperties3 = (ResponsePostAdditionalProperties) apiResponse.getData();
                ArrayList countries = responsePostAdditionalProperties3 != null ? responsePostAdditionalProperties3.getCountries() : null;
                Intrinsics.checkNotNull(countries);
                EditPostActivity editPostActivity2 = (EditPostActivity) forumPostPresenter.view;
                // The three lists are mapped with codes 17, 18 and 19 respectively and copied,
                // replacing the activity's previous lists. The brand list here uses a different
                // code from kind 0's 20.
                editPostActivity2.brandsList = new ArrayList<>((Collection) FieldText.mapItems(17, brands));
                editPostActivity2.categoriesList = new ArrayList<>((Collection) FieldText.mapItems(18, categories));
                editPostActivity2.countriesList = new ArrayList<>((Collection) FieldText.mapItems(19, countries));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                // A null payload is replaced by an empty Post, so showPostUpdated is still called
                // after every successful update.
                Post post = (Post) apiResponse.getData();
                if (post == null) {
                    post = new Post();
                }
                ((EditPostActivity) forumPostPresenter.view).showPostUpdated(post);
                return;
            // Kinds 3 and above, and negative kinds, land here and behave exactly like kind 2.
            default:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
                Post post2 = (Post) apiResponse.getData();
                if (post2 == null) {
                    post2 = new Post();
                }
                ((EditPostActivity) forumPostPresenter.view).showPostUpdated(post2);
                return;
        }
    }
}

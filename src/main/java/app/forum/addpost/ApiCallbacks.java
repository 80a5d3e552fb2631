/*
 * Receives the outcome of the add post screen's API calls and reflects it on the presenter's view.
 * Every callback first dismisses the loading indicator, then shows an error message, shows the
 * session info screen, shows a success dialog or loads returned data into the AddPostActivity's
 * lists. The kinds share identical error, failure, network and session handling; only onSuccess
 * differs, with 0 loading one list, 1 loading brands, categories and countries, 2 confirming a
 * poll upload and any other kind confirming a post upload. The presenter's view is cast to
 * BaseImagePickerActivity or AddPostActivity on each call, so it must be an AddPostActivity for
 * the success paths.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.network.APICallBack;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import retrofit2.Call;
import text.FieldText;
import checks.NullChecks;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class ApiCallbacks extends APICallBack {
    /**
     * Only onSuccess behaves differently by kind; each other callback runs the same steps for
     * every kind.
     */
    public final int kind;
    /**
     * Its view field is read when each callback fires rather than captured here, so the callbacks
     * act on whatever view the presenter holds at that moment.
     */
    public final AddPostPresenter owner;

    /**
     * The type is handed to the superclass constructor before the null check below runs.
     */
    public ApiCallbacks(AddPostPresenter addPostPresenter, Type type, int i) {
        super(type);
        this.kind = i;
        this.owner = addPostPresenter;
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onError(ApiResponse apiResponse, int i) {
        int i2 = this.kind;
        AddPostPresenter addPostPresenter = this.owner;
        switch (i2) {
            // The view is cast to BaseImagePickerActivity, so a presenter whose view is of another
            // type throws ClassCastException here.
            case 0:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                // The message falls back in order: additional message, then main message, then
                // fixed text. For example, a null additional message with message "Bad request"
                // shows "Bad request", and both null shows "Something went wrong".
                String additionalMsg = apiResponse.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = apiResponse.getMessage();
                    additionalMsg = message != null ? message : "Something went wrong";
                }
                ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
                return;
            // Kinds 1, 2 and the default repeat kind 0's handling line for line, so a change to
            // how API errors are shown must be made in all four branches.
            case 1:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                String additionalMsg2 = apiResponse.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message2 = apiResponse.getMessage();
                    additionalMsg2 = message2 != null ? message2 : "Something went wrong";
                }
                ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage(additionalMsg2, AlertStyle.ERROR);
                return;
            case 2:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                String additionalMsg3 = apiResponse.getAdditionalMsg();
                if (additionalMsg3 == null) {
                    String message3 = apiResponse.getMessage();
                    additionalMsg3 = message3 != null ? message3 : "Something went wrong";
                }
                ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage(additionalMsg3, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                String additionalMsg4 = apiResponse.getAdditionalMsg();
                if (additionalMsg4 == null) {
                    String message4 = apiResponse.getMessage();
                    additionalMsg4 = message4 != null ? message4 : "Something went wrong";
                }
                ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage(additionalMsg4, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onFail(Call apiCall, Throwable th) {
        int i = this.kind;
        AddPostPresenter addPostPresenter = this.owner;
        switch (i) {
            // All four branches of this switch do the same thing, so the kind has no effect on
            // failure handling.
            case 0:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            case 1:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            case 2:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onInternetError() {
        int i = this.kind;
        AddPostPresenter addPostPresenter = this.owner;
        switch (i) {
            case 0:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.internet_erorr, AlertStyle.ERROR);
                return;
            case 1:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.internet_erorr, AlertStyle.ERROR);
                return;
            case 2:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.internet_erorr, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showMessage(R.string.internet_erorr, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onSessionError() {
        int i = this.kind;
        AddPostPresenter addPostPresenter = this.owner;
        switch (i) {
            case 0:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showAppInfo();
                return;
            case 1:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showAppInfo();
                return;
            case 2:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) addPostPresenter.view).showAppInfo();
                return;
        }
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse, int i) {
        int i2 = this.kind;
        AddPostPresenter addPostPresenter = this.owner;
        switch (i2) {
            case 0: {
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                // A null data payload becomes an empty list, so this branch hands the view an
                // empty list rather than null.
                Object data = apiResponse.getData();
                // The payload is cast unchecked; a non-null payload of another type throws
                // ClassCastException.
                ArrayList list = (ArrayList) data;
                if (((ArrayList) data) == null) {
                    list = new ArrayList();
                }
                AddPostActivity addPostActivity = (AddPostActivity) addPostPresenter.view;
                // getClass() does not change the result; it only dereferences the view, throwing
                // NullPointerException if the view is null.
                addPostActivity.getClass();
                // The converted items are copied into a new ArrayList, so the activity owns a
                // separate list from the one the conversion returned.
                addPostActivity.photoUris = new ArrayList((Collection) FieldText.convertItems(16, list));
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ResponsePostAdditionalProperties data2 = (ResponsePostAdditionalProperties) apiResponse.getData();
                // getData() is read three times and each list is checked on its own; a missing
                // payload or any missing list fails its checkNotNull before the activity is
                // changed, since all three checks come before the assignments.
                ArrayList brands = data2 != null ? data2.getBrands() : null;
                NullChecks.checkNotNull(brands);
                ResponsePostAdditionalProperties data3 = (ResponsePostAdditionalProperties) apiResponse.getData();
                ArrayList categories = data3 != null ? data3.getCategories() : null;
                NullChecks.checkNotNull(categories);
                ResponsePostAdditionalProperties data4 = (ResponsePostAdditionalProperties) apiResponse.getData();
                ArrayList countries = data4 != null ? data4.getCountries() : null;
                NullChecks.checkNotNull(countries);
                AddPostActivity addPostActivity2 = (AddPostActivity) addPostPresenter.view;
                addPostActivity2.getClass();
                // photoUris is also the field kind 0 fills, so whichever of the two responses is
                // handled last decides its contents.
                addPostActivity2.photoUris = new ArrayList((Collection) FieldText.convertItems(13, brands));
                // Categories and countries each get their own copied list, replacing what the
                // activity held before.
                addPostActivity2.pollAnswers = new ArrayList((Collection) FieldText.convertItems(14, categories));
                addPostActivity2.additionalItems = new ArrayList((Collection) FieldText.convertItems(15, countries));
                return;
            }
            // Kind 2 confirms a poll; the default branch, which also covers negative kinds and
            // kinds above 2, confirms a post.
            case 2:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((AddPostActivity) addPostPresenter.view).showSuccessDialog("Poll Uploaded Successfully");
                return;
            default:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                ((BaseImagePickerActivity) addPostPresenter.view).dismissLoading();
                ((AddPostActivity) addPostPresenter.view).showSuccessDialog("Post Uploaded Successfully");
                return;
        }
    }
}

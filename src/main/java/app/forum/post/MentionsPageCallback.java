/*
 * Delivers a paginated list response to the edit-post screen's mentions adapter. A successful page
 * hides two progress views in the EditPostActivity binding and gives the returned items to the
 * mentions adapter. Errors and failures show a message through the presenter's view, and only the
 * internet and session paths also hide the loading indicator.
 */
package app.forum.post;

import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.ui.binding.ProfileViewBinding;
import app.adapters.PaginatedAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MentionsPageCallback extends APICallBackForPagination {
    /**
     * Its view must be an EditPostActivity for onSuccess and a BaseImagePickerActivity for the
     * other callbacks, or the casts throw.
     */
    public final ForumPostPresenter presenter;

    public MentionsPageCallback(ForumPostPresenter forumPostPresenter, Type type) {
        super(type);
        this.presenter = forumPostPresenter;
    }

    /**
     * Picks the additional message, then the message, then a fixed fallback; for example, both
     * null shows "Something went wrong". This path shows the message without calling
     * dismissLoading.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBackForPagination
    public final void onError(ApiResponseWithPagination apiResponseWithPagination, int i) {
        Intrinsics.checkNotNullParameter(apiResponseWithPagination, "response");
        String additionalMessage = apiResponseWithPagination.getAdditionalMessage();
        if (additionalMessage == null) {
            additionalMessage = apiResponseWithPagination.getMessage();
            if (additionalMessage == null) {
                additionalMessage = "Something went wrong";
            }
        }
        ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(additionalMessage, AlertStyle.ERROR);
    }

    /**
     * Network or parsing failure: shows only the generic error string; the Throwable is checked
     * for null but not shown.
     */
    @Override
    public final void onFail(retrofit2.Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "all");
        Intrinsics.checkNotNullParameter(th, "t");
        ((BaseImagePickerActivity) this.presenter.view).showMessage(R.string.msg_general_error_response, AlertStyle.ERROR);
    }

    @Override
    public final void onInternetError() {
        ForumPostPresenter forumPostPresenter = this.presenter;
        ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
        ((BaseImagePickerActivity) forumPostPresenter.view).showMessage(R.string.msg_no_internet, AlertStyle.ERROR);
    }

    @Override
    public final void onSessionError() {
        ForumPostPresenter forumPostPresenter = this.presenter;
        ((BaseImagePickerActivity) forumPostPresenter.view).dismissLoading();
        ((BaseImagePickerActivity) forumPostPresenter.view).showAppInfo();
    }

    /**
     * The int argument is ignored, and setPageData always receives 1 and 1. A null data list
     * becomes empty, so the adapter is still called.
     */
    @Override // com.galnebex.authentic_detective.network.APICallBackForPagination
    public final void onSuccess(ApiResponseWithPagination apiResponseWithPagination, int i) {
        Intrinsics.checkNotNullParameter(apiResponseWithPagination, "response");
        EditPostView editPostView = this.presenter.view;
        ArrayList arrayList = (ArrayList) apiResponseWithPagination.getData();
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        EditPostActivity editPostActivity = (EditPostActivity) editPostView;
        ProfileViewBinding binding = editPostActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both progress views are set to GONE, so they take no layout space. Each binding read
        // throws UninitializedPropertyAccessException if the activity hasn't set binding yet.
        View progressBarMentionsTop = binding.syncBar;
        progressBarMentionsTop.setVisibility(View.GONE);
        ProfileViewBinding binding2 = editPostActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressBarMentionsBottom = binding2.uploadBar;
        progressBarMentionsBottom.setVisibility(View.GONE);
        // The adapter must exist before the response arrives; otherwise the uninitialized-property
        // exception fires after the progress views are already hidden.
        PaginatedAdapter adapterMentions = editPostActivity.adapterMentions;
        if (adapterMentions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMentions");
            throw null;
        }
        adapterMentions.setPageData(arrayList, 1, 1);
    }
}

/*
 * Handles a paginated API response whose list is fed to AddPostActivity's mentions adapter, and
 * routes each kind of failure to the view and to an optional LoadErrorController. The view comes
 * from the presenter and is cast to AddPostActivity or BaseImagePickerActivity as each handler
 * needs, so it must be an AddPostActivity.
 */
package app.forum.addpost;

import android.util.Log;
import android.view.View;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.adapters.LoadErrorController;
import retrofit2.Call;
import app.ui.launchers.BaseImagePickerActivity;
import app.download.AlertStyle;
import checks.NullChecks;

/*AddPostPresenter*/
public final class MentionSearchCallback extends APICallBackForPagination {

    /**
     * May be null; each handler that reports to it checks for null first.
     */
    public final LoadErrorController listener;

    public final AddPostPresenter presenter;

    public MentionSearchCallback(AddPostPresenter presenter, LoadErrorController listener, Type dataType) {
        super(dataType);
        this.presenter = presenter;
        this.listener = listener;
        NullChecks.checkNotNull(dataType);
    }

    @Override
    public void onSuccess(ApiResponseWithPagination response, int responseCode) {
        PostView view = this.presenter.view;
        ArrayList arrayList = (ArrayList) response.getData();
        // A missing data list becomes an empty one, so the adapter always receives a non-null
        // page.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        ArrayList data = arrayList;
        Integer num = response.getCurrentPage();
        // Missing page numbers default to 1; for example currentPage 3 with lastPage absent
        // reaches setPageData as (data, 3, 1).
        int currentPage = num != null ? num : 1;
        Integer num2 = response.getLastPage();
        int lastPage = num2 != null ? num2 : 1;
        AddPostActivity activity = (AddPostActivity) view;
        Log.d("descMentionBuilder", "onSearchUser: " + currentPage + " , " + lastPage);
        View progressBarMentionsTop = activity.binding.progressQ;
        // Both progress bars are hidden on every successful page, whichever page was loaded.
        progressBarMentionsTop.setVisibility(View.GONE);
        View progressBarMentionsBottom = activity.binding.progressP;
        progressBarMentionsBottom.setVisibility(View.GONE);
        activity.adapterMentions.setPageData(data, currentPage, lastPage);
    }

    @Override
    public void onError(ApiResponseWithPagination response, int responseCode) {
        PostView view = this.presenter.view;
        // Message precedence is additionalMessage, then message, then the literal fallback; the
        // same choice is computed again for the listener.
        String message = response.getAdditionalMessage();
        ((BaseImagePickerActivity) view).showMessage(message != null ? message : response.getMessage() != null ? response.getMessage() : "Something went wrong", AlertStyle.ERROR);
        if(this.listener != null) {
            LoadErrorController listener = this.listener;
            String message1 = response.getAdditionalMessage();
            listener.showError(message1 != null ? message1 : response.getMessage() != null ? response.getMessage() : "Something went wrong");
        }
    }

    /**
     * A session failure only dismisses loading and calls showAppInfo; the listener is not told.
     */
    @Override
    public void onSessionError() {
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
    }

    @Override
    public void onInternetError() {
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        if(this.listener != null)this.listener.showDefaultError();
        ((BaseImagePickerActivity) this.presenter.view).showMessageRes(2131951918, AlertStyle.ERROR);
    }

    /**
     * Transport failures show a different resource message than onInternetError and give the
     * listener its default error.
     */
    @Override
    public void onFail(Call all, Throwable t) {
        PostView view = this.presenter.view;
        ((BaseImagePickerActivity) view).showMessageRes(2131952112, AlertStyle.ERROR);
        if(this.listener != null)this.listener.showDefaultError();
    }
}

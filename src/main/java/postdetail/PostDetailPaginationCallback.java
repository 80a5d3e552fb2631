/*
 * Handles the paginated responses of the post detail screen for two kinds. Kind 0 pages the list
 * held by the activity's adapter, and any other kind pages the mentions adapter. For kind 0, every
 * callback, including each failure, sets presenter.loading to false; the other kind never touches
 * that flag. Errors show text or a fixed message id in ERROR style. A success merges the new page
 * into the matching adapter and hides the matching progress bar.
 */
package postdetail;

import app.adapters.PaginatedAdapter;

import app.download.AlertStyle;

import android.view.View;

import app.ui.binding.SearchScreenBinding;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.ui.launchers.BaseImagePickerActivity;

/**
 * Extends APICallBackForPagination; kind chooses the switch branch in every override.
 */
public final class PostDetailPaginationCallback extends APICallBackForPagination {

    // 0 loads a page of comments, any other value loads mentionable users
    public final int kind;
    /**
     * Kind 0 writes this presenter's loading flag; every kind reads its view.
     */
    public final PostDetailPresenter presenter;

    /**
     * Both branches assign the same presenter and check the same type, so kind only matters in the
     * callbacks. Type reaches the super constructor before the null check.
     */
    public PostDetailPaginationCallback(PostDetailPresenter presenter, Type type, int i11) {
        super(type);
        this.kind = i11;
        if (i11 != 1) {
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
        } else {
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
        }
    }

    /**
     * Picks the text in the same order as the single-response callback: additional message, then
     * message, then "Something went wrong". Only kind 0 resets loading, and neither kind dismisses
     * a loading dialog here.
     */
    @Override
    public final void onError(ApiResponseWithPagination apiResponseWithPagination, int i11) {
        String message;
        String additionalMessage;
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiResponseWithPagination, "response");
                PostDetailPresenter postDetailPresenter = this.presenter;
                postDetailPresenter.loading = false;
                if (apiResponseWithPagination.getAdditionalMessage() == null) {
                    additionalMessage = apiResponseWithPagination.getMessage();
                    if (additionalMessage == null) {
                        additionalMessage = "Something went wrong";
                    }
                } else {
                    additionalMessage = apiResponseWithPagination.getAdditionalMessage();
                }
                ((BaseImagePickerActivity) postDetailPresenter.view).showDefaultMessage(additionalMessage, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkParameter(apiResponseWithPagination, "response");
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                if (apiResponseWithPagination.getAdditionalMessage() == null) {
                    message = apiResponseWithPagination.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                } else {
                    message = apiResponseWithPagination.getAdditionalMessage();
                }
                ((BaseImagePickerActivity) postDetailPresenter2.view).showDefaultMessage(message, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Kind 0 resets loading first. Both kinds then pass id 2131952112 with ERROR style to
     * showMessage.
     */
    @Override
    public final void onFail(Call apiCall, Throwable th2) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter = this.presenter;
                postDetailPresenter.loading = false;
                ((BaseImagePickerActivity) postDetailPresenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkParameter(apiCall, "all");
                NullChecks.checkParameter(th2, "t");
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                PostDetailViewRef view = postDetailPresenter2.view;
                int i12 = 2131952112;
                AlertStyle alertStyle = AlertStyle.ERROR;
                ((BaseImagePickerActivity) view).showMessage(i12, alertStyle);
                return;
        }
    }

    /**
     * Like onFail, but with id 2131951918 and no parameters to check.
     */
    @Override
    public final void onInternetError() {
        switch (this.kind) {
            case 0:
                PostDetailPresenter postDetailPresenter = this.presenter;
                postDetailPresenter.loading = false;
                ((BaseImagePickerActivity) postDetailPresenter.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            default:
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Kind 0 resets loading and shows app info. The other kind instead dismisses the loading
     * dialog before calling showAppInfo.
     */
    @Override
    public final void onSessionError() {
        switch (this.kind) {
            case 0:
                PostDetailPresenter postDetailPresenter = this.presenter;
                postDetailPresenter.loading = false;
                ((BaseImagePickerActivity) postDetailPresenter.view).showAppInfo();
                return;
            default:
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ((BaseImagePickerActivity) postDetailPresenter2.view).dismissLoading();
                ((BaseImagePickerActivity) postDetailPresenter2.view).showAppInfo();
                return;
        }
    }

    /**
     * Missing data becomes an empty list, so a success with no items still hides the progress bar
     * and refreshes the adapter.
     */
    @Override
    public final void onSuccess(ApiResponseWithPagination apiResponseWithPagination, int i11) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(apiResponseWithPagination, "response");
                PostDetailPresenter postDetailPresenter = this.presenter;
                postDetailPresenter.loading = false;
                ArrayList data = (ArrayList) apiResponseWithPagination.getData();
                if (data == null) {
                    data = new ArrayList();
                }
                Integer currentPage = apiResponseWithPagination.getCurrentPage();
                // For kind 0, missing page numbers default to 0, which makes the response count as
                // a first page below.
                int intValue = currentPage != null ? currentPage.intValue() : 0;
                Integer lastPage = apiResponseWithPagination.getLastPage();
                int lastPageValue = lastPage != null ? lastPage.intValue() : 0;
                PostDetailActivity postDetailActivity = (PostDetailActivity) postDetailPresenter.view;
                postDetailActivity.getClass();
                // The activity keeps the response's current page in scrollPosition and its last
                // page in loadedPage.
                postDetailActivity.scrollPosition = intValue;
                postDetailActivity.loadedPage = lastPageValue;
                // Pages above 1 are appended, while page 1, page 0 or a missing page replaces the
                // list. For example, current page 3 adds its items after those already held, and a
                // fresh page 1 discards them.
                if (intValue > 1) {
                    postDetailActivity.mentionedUsers.addAll(data);
                } else {
                    // The response's own list becomes the stored list, so later pages are appended
                    // to that same object.
                    postDetailActivity.mentionedUsers = data;
                }
                SearchScreenBinding binding = postDetailActivity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View paginationProgressBar = binding.frameContainer;
                NullChecks.checkExpression(paginationProgressBar, "paginationProgressBar");
                // 8 is View.GONE. The frameContainer view, null-checked under the name
                // paginationProgressBar, is hidden once the page arrives.
                paginationProgressBar.setVisibility(8);
                ForumAdapter adapter = postDetailActivity.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                // The whole accumulated list is passed every time, not just the new page.
                adapter.setItems(postDetailActivity.mentionedUsers);
                return;
            default:
                NullChecks.checkParameter(apiResponseWithPagination, "response");
                PostDetailPresenter postDetailPresenter2 = this.presenter;
                ArrayList data2 = (ArrayList) apiResponseWithPagination.getData();
                if (data2 == null) {
                    data2 = new ArrayList();
                }
                Integer currentPage2 = apiResponseWithPagination.getCurrentPage();
                // For this kind, missing page numbers default to 1, so a response without them
                // becomes setPageData(data, 1, 1).
                int currentPageValue = currentPage2 != null ? currentPage2.intValue() : 1;
                Integer lastPage2 = apiResponseWithPagination.getLastPage();
                int lastPageValue2 = lastPage2 != null ? lastPage2.intValue() : 1;
                PostDetailActivity postDetailActivity2 = (PostDetailActivity) postDetailPresenter2.view;
                postDetailActivity2.getClass();
                SearchScreenBinding binding2 = postDetailActivity2.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View progressBarMentions = binding2.progressBar;
                NullChecks.checkExpression(progressBarMentions, "progressBarMentions");
                // Hides the mentions progress bar before the data is handed over.
                progressBarMentions.setVisibility(8);
                PaginatedAdapter adapterMentions = postDetailActivity2.mentionsAdapter;
                if (adapterMentions == null) {
                    NullChecks.throwUninitialized("adapterMentions");
                    throw null;
                }
                // Merging the pages is left to the adapter; this callback keeps no list of its own
                // for this kind.
                adapterMentions.setPageData(data2, currentPageValue, lastPageValue2);
                return;
        }
    }
}

/*
 * Handles paged search responses for two screens with one callback class, picking the screen by
 * the kind each constructor fixes. Every handler switches on kind and casts target to the matching
 * presenter, then dismisses the loading indicator before it shows data or an error. Kind 0 passes
 * post pages to the group search activity's postsPaginator and toggles its list and empty-state
 * views. Kind 1 fills the main search activity's userAdapter and stores the real page numbers on
 * the activity; each of its handlers clears the presenter's searching flag. The optional
 * LoadErrorController is told about error, failure and connection problems, but not about session
 * errors.
 */
package app.forum.groupsearch;

import checks.NullChecks;

import navigation.ActivityNavigator;

import retrofit2.Call;

import android.view.View;

import app.adapters.LoadErrorController;
import app.adapters.PaginatedAdapter;
import app.adapters2.ItemAdapter;
import app.download.AlertStyle;
import app.forum.PostDialogState;
import app.search.MentionUserPresenter;
import app.search.MentionUserView;
import app.ui.launchers.BaseImagePickerActivity;

import binding.AddPhotosBinding;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The kind value decides every cast below, so it must always match the presenter type the
 * constructor was given.
 */
public final class SearchPageCallback extends APICallBackForPagination {

    // 0: posts searched inside a group, 1: users searched from the main search
    public final int kind;
    /**
     * Stored as the common supertype and cast back per kind; only the two constructors set it, so
     * the cast in each branch matches.
     */
    public final ActivityNavigator target;
    /**
     * May be null; each handler checks it before calling showDefaultError.
     */
    public final LoadErrorController callback;

    /**
     * Builds the kind 0 callback for posts searched inside a group; the token is handed to the
     * superclass before it is checked.
     */
    public SearchPageCallback(GroupSearchPresenter2 target, LoadErrorController callback, Type postPageToken) {
        super(postPageToken);
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        NullChecks.checkNotNull(postPageToken);
    }

    /**
     * Builds the kind 1 callback for user search; apart from kind and target it is set up the same
     * way as the kind 0 constructor.
     */
    public SearchPageCallback(MentionUserPresenter target, LoadErrorController callback, Type userPageToken) {
        super(userPageToken);
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        NullChecks.checkNotNull(userPageToken);
    }


    /**
     * Gets a parsed page and routes it by kind; for both kinds, missing data, current page or last
     * page fall back to an empty list and page 1, so a response without paging info counts as a
     * single empty first page.
     */
    @Override
    public void onSuccess(ApiResponseWithPagination response, int currentPage) {
        switch (this.kind) {
            case 0: {
                GroupSearchPresenter2 presenter = (GroupSearchPresenter2) this.target;
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();

                // Read the page data, defaulting to an empty single page
                ArrayList<Post> posts = (ArrayList<Post>) response.getData();
                // A null data list becomes empty so that the visibility checks below still have a
                // list to test.
                if (posts == null) posts = new ArrayList<>();
                int current = 1;
                Integer currentValue = response.getCurrentPage();
                if (currentValue != null) {
                    current = currentValue.intValue();
                }
                int last = 1;
                Integer lastValue = response.getLastPage();
                if (lastValue != null) {
                    last = lastValue.intValue();
                }

                SearchInGroupView searchInGroupView = presenter.view;
                SearchInGroupActivity activity = (SearchInGroupActivity) searchInGroupView;
                AddPhotosBinding binding = activity.binding;
                // The binding is filled in later by the activity; if it is still null here,
                // throwNotInitialized reports that, and the throw null ends the branch so binding
                // counts as non-null below.
                if (binding == null) {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
                ((ATextView) binding.noDataPosts).setText(activity.getString(2131952053));


                AddPhotosBinding binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
                View view = (ARecyclerView) binding2.rvPosts;
                NullChecks.checkExpressionValue(view, "rvPosts");
                // The inner test is 0 only for an empty first page, and the outer test maps 0 to 8
                // (View.GONE), otherwise 0 (View.VISIBLE); for example, no posts on page 1 hides
                // the list, while no posts on page 3 keeps the earlier rows visible.
                view.setVisibility((posts.isEmpty() && current <= 1 ? 0 : 1) != 0 ? 0 : 8);


                AddPhotosBinding binding3 = activity.binding;
                if (binding3 == null) {
                    NullChecks.throwNotInitialized("binding");
                    throw null;
                }
                ATextView noDataPosts = (ATextView) binding3.noDataPosts;
                NullChecks.checkExpressionValue((View) noDataPosts, "noDataPosts");

                // This test uses current == 1 rather than <= 1, so a current page of 0 with no
                // posts hides both the list and the empty message.
                boolean shouldShowEmpty = posts.isEmpty() && current == 1;
                noDataPosts.setVisibility(shouldShowEmpty ? 0 :8);

                PostDialogState feedController = activity.postsPaginator;
                if (feedController != null) {
                    // Gives the paginator the page number and the last page so it can decide
                    // whether to append rows and whether more pages remain.
                    feedController.addPosts(posts, current, last);
                    break;
                } else {
                    NullChecks.throwNotInitialized("feedHelper");
                    throw null;
                }
            }
            // Any kind other than 0 is handled as user search.
            default: {
                MentionUserPresenter presenter = (MentionUserPresenter) this.target;
                NullChecks.checkNotNullParameter(response, "response");
                presenter.searching = false;
                MentionUserView mentionUserView = presenter.view;
                ((BaseImagePickerActivity) mentionUserView).dismissLoading();

                // Read the page data, defaulting to an empty single page
                ArrayList users = (ArrayList) response.getData();
                if (users == null) users = new ArrayList<>();

                int current2 = 1;
                Integer currentValue2 = response.getCurrentPage();
                if (currentValue2 != null) {
                    current2 = currentValue2.intValue();
                }

                int last2 = 1;
                Integer lastValue2 = response.getLastPage();
                if (lastValue2 != null) {
                    last2 = lastValue2.intValue();
                }

                MainSearchActivity mainSearchActivity = (MainSearchActivity) mentionUserView;
                // Pages after the first are appended to the adapter's existing items; page 1 or
                // lower goes through setPageData instead.
                if (current2 > 1) {
                    ItemAdapter itemAdapter = mainSearchActivity.userAdapter;
                    if (itemAdapter != null) {
                        // hasMore depends only on the adapter's viewType, not on last2; the
                        // adapter's own page fields are reset to 1 either way.
                        itemAdapter.hasMore = itemAdapter.viewType == 1;
                        itemAdapter.isLoading = false;
                        itemAdapter.hasError = false;
                        itemAdapter.currentPage = 1;
                        itemAdapter.totalPages = 1;
                        itemAdapter.getItems().addAll(users);
                        itemAdapter.refresh();
                    } else {
                        NullChecks.throwNotInitialized("adapterAllUsers");
                        throw null;
                    }
                } else {
                    PaginatedAdapter adapter = mainSearchActivity.userAdapter;
                    if (adapter != null) {
                        // Page and total are always passed as 1 here; the real values are kept on
                        // the activity below.
                        adapter.setPageData(users, 1, 1);
                    } else {
                        NullChecks.throwNotInitialized("adapterAllUsers");
                        throw null;
                    }
                }
                // The activity keeps the true paging state; for example, a response with current 2
                // and last 5 stores currentPage 2 and totalPages 5, while the adapter still holds
                // 1 and 1.
                mainSearchActivity.currentPage = current2;
                mainSearchActivity.totalPages = last2;
                break;
            }
        }
    }

    /**
     * Shows the server's error text, preferring additionalMessage, then message, then the fixed
     * fallback; for example, a null additionalMessage with message "Not found" shows "Not found",
     * and both null shows "Something went wrong".
     */
    @Override
    public void onError(ApiResponseWithPagination apiResponseWithPagination, int currentPage) {
        switch (this.kind) {
            case 0: {
                GroupSearchPresenter2 presenter = (GroupSearchPresenter2) this.target;
                NullChecks.checkNotNullParameter(apiResponseWithPagination, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                String message = apiResponseWithPagination.getAdditionalMessage();
                String str = "Something went wrong";
                if (message == null) {
                    String message2 = apiResponseWithPagination.getMessage();
                    if (message2 != null) {
                        str = message2;
                    }
                } else {
                    str = message;
                }
                ((BaseImagePickerActivity) presenter.view).showDefaultMessage(str, AlertStyle.ERROR);
                // The controller is notified after the alert, so the list can show its own error
                // state as well; a null controller is skipped.
                LoadErrorController loadErrorController = this.callback;
                if (loadErrorController != null) {
                    loadErrorController.showDefaultError();
                }
                break;
            }
            default: {
                MentionUserPresenter presenter = (MentionUserPresenter) this.target;
                NullChecks.checkNotNullParameter(apiResponseWithPagination, "response");
                presenter.searching = false;
                MentionUserView mentionUserView = presenter.view;
                ((BaseImagePickerActivity) mentionUserView).dismissLoading();
                String message = apiResponseWithPagination.getAdditionalMessage();
                String str = "Something went wrong";
                if (message == null) {
                    String message3 = apiResponseWithPagination.getMessage();
                    if (message3 != null) {
                        str = message3;
                    }
                } else {
                    str = message;
                }
                ((BaseImagePickerActivity) mentionUserView).showDefaultMessage(str, AlertStyle.ERROR);
                LoadErrorController loadErrorController2 = this.callback;
                if (loadErrorController2 != null) {
                    loadErrorController2.showDefaultError();
                }
                break;
            }
        }
    }

    /**
     * Runs when the request produced no usable response, so a fixed string resource is shown
     * instead of a server message.
     */
    @Override
    public void onFail(Call apiCall, Throwable t) {
        switch (this.kind) {
            case 0: {
                GroupSearchPresenter2 presenter = (GroupSearchPresenter2) this.target;
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, AlertStyle.ERROR);
                LoadErrorController loadErrorController = this.callback;
                if (loadErrorController != null) {
                    loadErrorController.showDefaultError();
                }
                break;
            }
            default: {
                MentionUserPresenter presenter = (MentionUserPresenter) this.target;
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(t, "t");
                presenter.searching = false;
                MentionUserView mentionUserView = presenter.view;
                ((BaseImagePickerActivity) mentionUserView).dismissLoading();
                ((BaseImagePickerActivity) mentionUserView).showMessage(2131952112, AlertStyle.ERROR);
                if (callback != null) {
                    callback.showDefaultError();
                }
                break;
            }
        }
    }

    /**
     * Only dismisses loading and calls showAppInfo; unlike the other error paths it shows no alert
     * and does not notify the LoadErrorController.
     */
    @Override
    public void onSessionError() {
        switch (this.kind) {
            case 0: {
                GroupSearchPresenter2 presenter = (GroupSearchPresenter2) this.target;
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showAppInfo();
                break;
            }
            default: {
                MentionUserPresenter presenter2 = (MentionUserPresenter) this.target;
                ((BaseImagePickerActivity) presenter2.view).dismissLoading();
                presenter2.searching = false;
                ((BaseImagePickerActivity) presenter2.view).showAppInfo();
                break;
            }
        }
    }

    /**
     * Same steps as onFail, but with a different string resource for the connection problem.
     */
    @Override
    public void onInternetError() {
        switch (this.kind) {
            case 0: {
                GroupSearchPresenter2 presenter = (GroupSearchPresenter2) this.target;
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, AlertStyle.ERROR);
                LoadErrorController loadErrorController = this.callback;
                if (loadErrorController != null) {
                    loadErrorController.showDefaultError();
                }
                break;
            }
            default: {
                MentionUserPresenter presenter2 = (MentionUserPresenter) this.target;
                ((BaseImagePickerActivity) presenter2.view).dismissLoading();
                presenter2.searching = false;
                ((BaseImagePickerActivity) presenter2.view).showMessage(2131951918, AlertStyle.ERROR);
                LoadErrorController loadErrorController2 = this.callback;
                if (loadErrorController2 != null) {
                    loadErrorController2.showDefaultError();
                }
                break;
            }
        }
    }
}

/*
 * Delivers paginated post responses to the view that a GroupForumPresenter holds through a weak
 * reference. Mode 0 treats a success as group posts and calls showGroupPosts. Any other mode
 * treats it as a user's posts: it first pushes the reputation count to the guest and user profile
 * whistlers, then calls showUserPosts. Every outcome hides loading first, then looks the view up
 * again and, if it still exists, shows the data, an error message or the session-expired flow.
 * Null data and page numbers become an empty list and 0; in mode 0, null additional data becomes a
 * new PostAdditionalData.
 */
package app.forum.adapter;

import app.download.AlertStyle;

import app.ui.feedback.BaseFragment;

import retrofit2.Call;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;
import com.galnebex.authentic_detective.model.forum.post.UserPostsAdditionalData;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.forum2.GroupForumPresenter;

public final class PostsPaginationCallback extends APICallBackForPagination {
    /**
     * Source of the view reference. Its viewRef is read on every callback, and the view may have
     * been collected, so each read is null-checked.
     */
    public final GroupForumPresenter presenter;
    /**
     * 0 selects group posts; any other value takes the user-posts path in onSuccess. The error
     * paths behave the same for both modes.
     */
    public final int mode;

    /**
     * type goes to the base class. onSuccess casts the additional data to PostAdditionalData in
     * mode 0 and to UserPostsAdditionalData otherwise, so the response must carry the type
     * matching the mode.
     */
    public PostsPaginationCallback(GroupForumPresenter presenter, Type type, int mode) {
        super(type);
        NullChecks.checkNotNull(type);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(ApiResponseWithPagination response, int code) {
        int mode = this.mode;
        GroupForumPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                // The view is cast to BaseFragment to hide loading, so any PostListView reached
                // here must be a BaseFragment or a ClassCastException follows.
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                // Fetched again rather than reused, and null-checked separately, since the weak
                // reference can be cleared between the two reads.
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    ArrayList data = (ArrayList) response.getData();
                    // For example, data null, currentPage 2 and lastPage null reach the view as an
                    // empty list, page 2 and last page 0.
                    ArrayList posts = data == null ? new ArrayList<>() : data;
                    PostAdditionalData additionalData = (PostAdditionalData) response.getAdditionalData();
                    PostAdditionalData postData = additionalData == null ? new PostAdditionalData() : additionalData;
                    Integer currentPage = response.getCurrentPage();
                    int page = currentPage != null ? currentPage.intValue() : 0;
                    Integer lastPage = response.getLastPage();
                    currentView.showGroupPosts(posts, postData, page, lastPage != null ? lastPage.intValue() : 0);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                // The rep count goes to both profile whistlers even when the view is gone. A
                // missing additional-data object or a null count is sent as 0.
                GuestProfileProfileWhistler guestWhistler = GuestProfileProfileWhistler.INSTANCE;
                UserPostsAdditionalData guestData = (UserPostsAdditionalData) response.getAdditionalData();
                Integer guestRepCount;
                int guestRep;
                if (guestData != null && (guestRepCount = guestData.getRepCount()) != null) {
                    guestRep = guestRepCount;
                } else {
                    guestRep = 0;
                }
                guestWhistler.updateRepCount(guestRep);
                UserProfileWhistler userWhistler = UserProfileWhistler.INSTANCE;
                UserPostsAdditionalData userData = (UserPostsAdditionalData) response.getAdditionalData();
                Integer userRepCount;
                int userRep;
                if (userData != null && (userRepCount = userData.getRepCount()) != null) {
                    userRep = userRepCount;
                } else {
                    userRep = 0;
                }
                userWhistler.updateRepCount(userRep);
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    ArrayList data = (ArrayList) response.getData();
                    ArrayList posts = data == null ? new ArrayList<>() : data;
                    Integer currentPage = response.getCurrentPage();
                    int page = currentPage != null ? currentPage.intValue() : 0;
                    Integer lastPage = response.getLastPage();
                    currentView.showUserPosts(posts, page, lastPage != null ? lastPage.intValue() : 0);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(ApiResponseWithPagination response, int code) {
        int mode = this.mode;
        String message = "Something went wrong";
        GroupForumPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    String additionalMessage = response.getAdditionalMessage();
                    if (additionalMessage == null) {
                        String responseMessage = response.getMessage();
                        if (responseMessage != null) {
                            message = responseMessage;
                        }
                    } else {
                        message = additionalMessage;
                    }
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessage(message, style, false);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    String additionalMessage = response.getAdditionalMessage();
                    if (additionalMessage == null) {
                        String responseMessage = response.getMessage();
                        if (responseMessage != null) {
                            message = responseMessage;
                        }
                    } else {
                        message = additionalMessage;
                    }
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessage(message, style, false);
                }
                return;
            }
        }
    }

    @Override
    public final void onInternetError() {
        int mode = this.mode;
        GroupForumPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessageRes(R.string.label_no_internet, style, false);
                }
                return;
            }
            default: {
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessageRes(R.string.label_no_internet, style, false);
                }
                return;
            }
        }
    }

    @Override
    public final void onSessionError() {
        int mode = this.mode;
        GroupForumPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    ((BaseFragment) currentView).onSessionExpired();
                }
                return;
            }
            default: {
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    ((BaseFragment) currentView).onSessionExpired();
                }
                return;
            }
        }
    }

    @Override
    public final void onFail(Call call, Throwable t) {
        int mode = this.mode;
        GroupForumPresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessageRes(R.string.label_general_error, style, false);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                PostListView view = (PostListView) presenter.viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).hideLoading();
                }
                PostListView currentView = (PostListView) presenter.viewRef.get();
                if (currentView != null) {
                    AlertStyle style = AlertStyle.ERROR;
                    ((BaseFragment) currentView).showMessageRes(R.string.label_general_error, style, false);
                }
                return;
            }
        }
    }
}

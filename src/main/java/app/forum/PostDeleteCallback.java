/*
 * Applies the result of a post-deletion request to the screen of whichever owner created it. Each
 * handler casts owner according to mode and works through owner.view. Mode 0 uses refresh(),
 * showMessage and showMessageAt, while mode 1 uses reloadFeed(), showError and showMessageAt with
 * a trailing false. Every outcome first refreshes or reloads that view. Failures then show a
 * message, session errors hide loading, and success updates the feed state kept in view.feed.
 */
package app.forum;

import app.download.AlertStyle;
import app.feed.FeedAdapter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import functions.PagingCallback;

import retrofit2.Call;

import java.lang.reflect.Type;

import checks.NullChecks;

public final class PostDeleteCallback extends APICallBack {
    // 0: owner is a PostActionPresenter, 1: owner is a ForumPresenterHolder
    public final int mode;
    /**
     * Each constructor stores this together with the matching mode value, so the cast in every
     * handler matches the object stored.
     */
    public final Object owner;
    /**
     * List index of the deleted post, captured at request time and used unchanged when the success
     * response arrives.
     */
    public final int position;
    /**
     * In the success handler, true sends the removal to the pinned adapter unless the feed is a
     * detail screen.
     */
    public final boolean fromFeed;

    /**
     * PostActionPresenter owner, so mode is 0.
     */
    public PostDeleteCallback(PostActionPresenter postActionPresenter, int position, boolean fromFeed, Type type) {
        super(type);
        this.mode = 0;
        this.owner = postActionPresenter;
        this.position = position;
        this.fromFeed = fromFeed;
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onError(ApiResponse response, int responseCode) {
        // Fallback text: the additional message is used first, then the message, then this; e.g.
        // additionalMsg null and message "Not allowed" shows "Not allowed".
        String errorText = "Something went wrong";
        switch (this.mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                PostActionPresenter postActionPresenter = (PostActionPresenter) this.owner;
                postActionPresenter.view.refresh();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        errorText = message;
                    }
                } else {
                    errorText = additionalMsg;
                }
                postActionPresenter.view.showMessage(errorText, AlertStyle.ERROR);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                postActions.view.reloadFeed();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        errorText = message;
                    }
                } else {
                    errorText = additionalMsg;
                }
                // Same text selection as mode 0, shown through showError with false as its third
                // argument.
                postActions.view.showError(errorText, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override
    public final void onFail(Call call, Throwable error) {
        switch (this.mode) {
            case 0: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(error, "t");
                PostActionPresenter postActionPresenter = (PostActionPresenter) this.owner;
                postActionPresenter.view.refresh();
                // A failed call shows a fixed string resource instead of server text, since no
                // ApiResponse exists.
                postActionPresenter.view.showMessageAt(2131952112, AlertStyle.ERROR);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(error, "t");
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                postActions.view.reloadFeed();
                // showMessageAt takes an extra false here, as showError does in onError.
                postActions.view.showMessageAt(2131952112, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override
    public final void onInternetError() {
        switch (this.mode) {
            case 0: {
                PostActionPresenter postActionPresenter = (PostActionPresenter) this.owner;
                postActionPresenter.view.refresh();
                // Same resource PostActionPresenter shows when it finds the device offline.
                postActionPresenter.view.showMessageAt(2131951918, AlertStyle.ERROR);
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                postActions.view.reloadFeed();
                postActions.view.showMessageAt(2131951918, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override
    public final void onSessionError() {
        switch (this.mode) {
            case 0: {
                PostActionPresenter postActionPresenter = (PostActionPresenter) this.owner;
                postActionPresenter.view.refresh();
                // A session error only hides loading; no message is shown.
                postActionPresenter.view.hideLoading();
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                postActions.view.reloadFeed();
                postActions.view.hideLoading();
                return;
            }
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int responseCode) {
        // A detail screen is reloaded; a list drops the deleted post at its position.
        switch (this.mode) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                PostActionPresenter postActionPresenter = (PostActionPresenter) this.owner;
                postActionPresenter.view.refresh();
                // Which list is updated depends on the feed's section and fromFeed, read at
                // response time rather than at request time.
                PostDialogState feedController = postActionPresenter.view.feed;
                FeedSection type = feedController.feedType;
                // A detail screen re-fetches through pagingHelper; when none is set, nothing
                // further happens.
                if (type == FeedSection.DETAIL) {
                    PagingCallback pagingCallback = feedController.pagingHelper;
                    if (pagingCallback != null) {
                        pagingCallback.fetchNextPage();
                    }
                } else if (this.fromFeed) {
                    FeedAdapter adapter = feedController.adapter;
                    if (adapter == null) {
                        // If throwUninitialized returned, throw null would still end the call with
                        // a NullPointerException, so nothing below runs with a null adapter.
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    PostAdapter groupAdapter = adapter.pinnedAdapter;
                    int position = this.position;
                    groupAdapter.removeItem(position);
                } else if (type == FeedSection.TRENDING) {
                    // Trending posts have their own adapter on the feed state, separate from
                    // FeedAdapter.
                    PostAdapter groupAdapter = feedController.trendingAdapter;
                    if (groupAdapter == null) {
                        NullChecks.throwUninitialized("adapterTrendingPosts");
                        throw null;
                    }
                    int position = this.position;
                    groupAdapter.removeItem(position);
                } else {
                    FeedAdapter adapter = feedController.adapter;
                    if (adapter == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    // Since position is an int, remove drops the element at that index;
                    // notifyItemRemoved with the same index keeps the adapter's display matching
                    // its items.
                    adapter.items.remove(this.position);
                    int position = this.position;
                    adapter.notifyItemRemoved(position);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                // Same branching as mode 0, starting with reloadFeed() instead of refresh().
                postActions.view.reloadFeed();
                PostDialogState feedController = postActions.view.feed;
                FeedSection type = feedController.feedType;
                if (type == FeedSection.DETAIL) {
                    PagingCallback pagingCallback = feedController.pagingHelper;
                    if (pagingCallback != null) {
                        pagingCallback.fetchNextPage();
                    }
                } else if (this.fromFeed) {
                    FeedAdapter adapter = feedController.adapter;
                    if (adapter == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    PostAdapter groupAdapter = adapter.pinnedAdapter;
                    int position = this.position;
                    groupAdapter.removeItem(position);
                } else if (type == FeedSection.TRENDING) {
                    PostAdapter groupAdapter = feedController.trendingAdapter;
                    if (groupAdapter == null) {
                        NullChecks.throwUninitialized("adapterTrendingPosts");
                        throw null;
                    }
                    int position = this.position;
                    groupAdapter.removeItem(position);
                } else {
                    FeedAdapter adapter = feedController.adapter;
                    if (adapter == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.items.remove(this.position);
                    int position = this.position;
                    adapter.notifyItemRemoved(position);
                }
                return;
            }
        }
    }

    /**
     * ForumPresenterHolder owner, so mode is 1; its view provides reloadFeed, showError and the
     * feed state.
     */
    public PostDeleteCallback(ForumPresenterHolder postActions, int position, boolean fromFeed, Type type) {
        super(type);
        this.mode = 1;
        this.owner = postActions;
        this.position = position;
        this.fromFeed = fromFeed;
        NullChecks.checkNotNull(type);
    }
}

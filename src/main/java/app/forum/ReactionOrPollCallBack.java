/*
 * Applies the server's answer to a reaction or poll vote on a Post held by a PostActionPresenter's
 * view. Kinds 0 and 1 handle a reaction: they set the user's reaction and replace the reaction
 * count and list with the values in the response Post. Any other kind handles a poll submission:
 * the response is read as a ResponseSubmitPoll, its option results are copied, the chosen option
 * is recorded, and the poll is marked expired. Each success path ends with updatePost at the
 * stored position. Every failure path refreshes the view and then shows a message or hides
 * loading, the same for all kinds.
 */
package app.forum;

import app.download.AlertStyle;
import retrofit2.Call;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReactionOrPollCallBack extends APICallBack {
    /**
     * Kinds 0 and 1 take identical reaction paths on success. Any other value, such as 2, is
     * handled as a poll submission.
     */
    public final int kind;
    public final PostActionPresenter presenter;
    public final boolean refreshList;
    /**
     * The reaction value for kinds 0 and 1, or the selected poll option otherwise. It is written
     * into the post only after a successful response.
     */
    public final int reactionOrOption;
    public final int position;
    /**
     * The displayed Post, mutated in place on success and then passed to updatePost.
     */
    public final Post post;

    /**
     * Every switch arm assigns the same fields, so any kind value is stored and used only to pick
     * the branches later.
     */
    public ReactionOrPollCallBack(PostActionPresenter presenter, Post post, int reactionOrOption, int position, boolean refreshList, Type type, int kind) {
        super(type);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.presenter = presenter;
                this.post = post;
                this.reactionOrOption = reactionOrOption;
                this.position = position;
                this.refreshList = refreshList;
                return;
            case 2:
                this.presenter = presenter;
                this.post = post;
                this.reactionOrOption = reactionOrOption;
                this.position = position;
                this.refreshList = refreshList;
                return;
            default:
                this.presenter = presenter;
                this.post = post;
                this.reactionOrOption = reactionOrOption;
                this.position = position;
                this.refreshList = refreshList;
                return;
        }
    }

    @Override
    public final void onError(ApiResponse response, int errorCode) {
        // Error text priority is additionalMsg, then getMessage, then "Something went wrong". The
        // response must be non-null.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                presenter.view.refresh();
                String additionalMsg = response.getAdditionalMsg();
                String message = "Something went wrong";
                if (additionalMsg != null) {
                    message = additionalMsg;
                } else {
                    String responseMessage = response.getMessage();
                    if (responseMessage != null) {
                        message = responseMessage;
                    }
                }
                presenter.view.showMessage(message, AlertStyle.ERROR);
                return;
            }
            case 1: {
                // Kind 1 uses the same refresh-then-message sequence as kind 0.
                presenter.view.refresh();
                String additionalMsg = response.getAdditionalMsg();
                String message = "Something went wrong";
                if (additionalMsg != null) {
                    message = additionalMsg;
                } else {
                    String responseMessage = response.getMessage();
                    if (responseMessage != null) {
                        message = responseMessage;
                    }
                }
                presenter.view.showMessage(message, AlertStyle.ERROR);
                return;
            }
            default: {
                // The poll kinds report errors exactly like the reaction kinds.
                presenter.view.refresh();
                String additionalMsg = response.getAdditionalMsg();
                String message = "Something went wrong";
                if (additionalMsg != null) {
                    message = additionalMsg;
                } else {
                    String responseMessage = response.getMessage();
                    if (responseMessage != null) {
                        message = responseMessage;
                    }
                }
                presenter.view.showMessage(message, AlertStyle.ERROR);
                return;
            }
        }
    }

    @Override
    public final void onSessionError() {
        // A session error never shows a message for any kind. It only refreshes and hides loading.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.hideLoading();
                return;
            }
            case 1: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.hideLoading();
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.hideLoading();
                return;
            }
        }
    }

    @Override
    public final void onInternetError() {
        // Every kind shows the no-connection string resource after refreshing.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
            case 1: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
        }
    }

    @Override
    public final void onFail(Call allM, Throwable t) {
        // The Call and the Throwable are unused. The user sees the generic error resource after a
        // refresh.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
            case 1: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int responseCode) {
        // The fields are copied into locals. Each branch refreshes the view, changes the post,
        // then calls updatePost once.
        int kind = this.kind;
        int reactionOrOption = this.reactionOrOption;
        int position = this.position;
        boolean refreshList = this.refreshList;
        Post post = this.post;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // The user's own reaction is taken from the request value, not from the response
                // payload.
                post.setUserReaction(reactionOrOption);
                Post countData = (Post) response.getData();
                // A null payload sets the count to 0. Otherwise the server's count replaces the
                // local one. For example, a payload reporting 7 gives 7.
                post.setReactionsCount(countData != null ? countData.getReactionCountInt() : 0);
                Post reactionData = (Post) response.getData();
                ArrayList<UserReaction> reactions = reactionData != null ? reactionData.getReactions() : null;
                // A missing list, whether the payload is null or has no reactions, becomes an
                // empty list, so the post never receives null here.
                if (reactions == null) {
                    reactions = new ArrayList<>();
                }
                post.setReactionsList(reactions);
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
            case 1: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // Kind 1 repeats the kind 0 reaction update step for step.
                post.setUserReaction(reactionOrOption);
                Post countData = (Post) response.getData();
                post.setReactionsCount(countData != null ? countData.getReactionCountInt() : 0);
                Post reactionData = (Post) response.getData();
                ArrayList<UserReaction> reactions = reactionData != null ? reactionData.getReactions() : null;
                if (reactions == null) {
                    reactions = new ArrayList<>();
                }
                post.setReactionsList(reactions);
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // On the poll path, the payload must be a ResponseSubmitPoll or null. A payload of
                // any other type fails the cast.
                ResponseSubmitPoll responseSubmitPoll = (ResponseSubmitPoll) response.getData();
                ArrayList<PollOptions> result = responseSubmitPoll != null ? responseSubmitPoll.getResult() : null;
                // With no payload or no result list, the post's poll options are replaced by an
                // empty list.
                if (result == null) {
                    result = new ArrayList<>();
                }
                post.setPollOptions(result);
                // The chosen option is stored, and the poll is marked expired, before the view
                // redraws the post.
                post.setPollSelectedOption(reactionOrOption);
                post.setPollExpired(true);
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
        }
    }
}

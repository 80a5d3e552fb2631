/*
 * Applies the result of a reaction or poll request to an in-memory Post and redraws it through
 * updatePost(post, position, refresh) on the holder's view. Modes 0 and 1 take the reaction count
 * and list from the returned Post and store index as the user's reaction. Any other mode reads a
 * ResponseSubmitPoll, replaces the poll options, records index as the chosen option and marks the
 * poll expired. The failure callbacks hide the loader and report the problem the same way in every
 * mode.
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

public final class ReactionCallback extends APICallBack {
    /**
     * 0 and 1 take the reaction path; any other value, such as 2, takes the poll path.
     */
    public final int mode;
    /**
     * Not a row position. It is stored as the user's reaction in modes 0 and 1, and as the
     * selected poll option otherwise.
     */
    public final int index;
    public final ForumPresenterHolder owner;
    /**
     * Handed to updatePost as its position argument on every success path.
     */
    public final int position;
    public final Post post;
    public final boolean refresh;

    /**
     * Both branches assign the same fields, so mode only matters in the callbacks. The parameter
     * order differs from PostActionCallback, with mode last.
     */
    public ReactionCallback(ForumPresenterHolder owner, Post post, int index, int position, boolean refresh, Type type, int mode) {
        super(type);
        this.mode = mode;
        switch (mode) {
            case 2:
                this.owner = owner;
                this.post = post;
                this.index = index;
                this.position = position;
                this.refresh = refresh;
                break;
            default:
                this.owner = owner;
                this.post = post;
                this.index = index;
                this.position = position;
                this.refresh = refresh;
                break;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse response, int i) {
        int i2 = this.mode;
        String str = "Something went wrong";
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i2) {
            case 0: {
                // In every branch the loader is hidden before the alert, so it does not stay on
                // screen.
                forumPresenterHolder.view.hideLoading();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                forumPresenterHolder.view.showError(str, AlertStyle.ERROR, false);
                return;
            }
            case 1: {
                forumPresenterHolder.view.hideLoading();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                forumPresenterHolder.view.showError(str, AlertStyle.ERROR, false);
                return;
            }
            default: {
                forumPresenterHolder.view.hideLoading();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                forumPresenterHolder.view.showError(str, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call all, Throwable t) {
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.error_occured, AlertStyle.ERROR, false);
                return;
            case 1:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.error_occured, AlertStyle.ERROR, false);
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.error_occured, AlertStyle.ERROR, false);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.NO_INTERNET, AlertStyle.ERROR, false);
                return;
            case 1:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.NO_INTERNET, AlertStyle.ERROR, false);
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.NO_INTERNET, AlertStyle.ERROR, false);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.handleSessionError();
                return;
            case 1:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.handleSessionError();
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.handleSessionError();
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse response, int i) {
        int i2 = this.mode;
        boolean z = this.refresh;
        int i3 = this.position;
        int i4 = this.index;
        Post post = this.post;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i2) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                // The reaction comes from index before the response is read, so it is set even
                // when the body is null.
                post.setUserReaction(i4);
                Post post2 = (Post) response.getData();
                // getData is read once per field, and each read is null-checked. A null body gives
                // a count of 0 and an empty list: no data leaves reactionsCount 0 and reactions
                // empty.
                post.setReactionsCount(post2 != null ? post2.getReactionCountInt() : 0);
                Post post3 = (Post) response.getData();
                ArrayList<UserReaction> reactions = post3 != null ? post3.getReactions() : null;
                if (reactions == null) {
                    reactions = new ArrayList<>();
                }
                post.setReactionsList(reactions);
                // The redraw happens after both the count and the list are replaced, so the row
                // shows a consistent pair.
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
            case 1:
                forumPresenterHolder.view.hideLoading();
                // Mode 1 runs exactly the same steps as mode 0.
                post.setUserReaction(i4);
                Post post4 = (Post) response.getData();
                post.setReactionsCount(post4 != null ? post4.getReactionCountInt() : 0);
                Post post5 = (Post) response.getData();
                ArrayList<UserReaction> reactions2 = post5 != null ? post5.getReactions() : null;
                if (reactions2 == null) {
                    reactions2 = new ArrayList<>();
                }
                post.setReactionsList(reactions2);
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                // A null body or a null result becomes an empty option list, so setPollOptions
                // always gets a non-null list. The cast expects ResponseSubmitPoll data and throws
                // ClassCastException otherwise.
                ResponseSubmitPoll responseSubmitPoll = (ResponseSubmitPoll) response.getData();
                ArrayList<PollOptions> result = responseSubmitPoll != null ? responseSubmitPoll.getResult() : null;
                if (result == null) {
                    result = new ArrayList<>();
                }
                post.setPollOptions(result);
                // index is stored as the chosen option, and the poll is marked expired whatever
                // the server returned.
                post.setPollSelectedOption(i4);
                post.setPollExpired(true);
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
        }
    }
}

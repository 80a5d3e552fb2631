/*
 * Applies the result of a single-post request to an in-memory Post, then redraws it through the
 * holder's view with updatePost(post, index, refresh). The mode picks the success step: 0 strips
 * poll sections, 1 marks the post reported and confirms, 2 and 3 copy vote counts from the
 * returned Post and set the user's vote to 0 or 1. The error, failure, offline and session
 * callbacks act the same in every mode, hiding the loader before reporting. The Post passed in is
 * changed directly, so the caller's instance carries the update.
 */
package app.forum;

import app.download.AlertStyle;
import retrofit2.Call;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class PostActionCallback extends APICallBack {
    /**
     * Values other than 0, 1 and 2 fall to the default branches; the second constructor always
     * stores 3.
     */
    public final int mode;
    /**
     * Passed as the second argument of updatePost on every success path.
     */
    public final int index;
    public final ForumPresenterHolder owner;
    /**
     * Changed in place on success; the view is then asked to redraw this same object.
     */
    public final Post post;
    /**
     * Forwarded unchanged as updatePost's third argument and not read otherwise.
     */
    public final boolean refresh;

    /**
     * Both switch branches assign the same four fields, so mode only changes the callbacks. Java's
     * definite-assignment rule needs every final field set on each path, which is why both
     * branches assign all of them.
     */
    public PostActionCallback(int index, int mode, ForumPresenterHolder owner, Post post, Type type, boolean refresh) {
        super(type);
        this.mode = mode;
        switch (mode) {
            case 0:
            case 1:
            case 2:
                this.owner = owner;
                this.post = post;
                this.index = index;
                this.refresh = refresh;
                break;
            default:
                this.post = post;
                this.owner = owner;
                this.index = index;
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
                // Hiding first means the loader does not outlast the request, whichever branch
                // runs.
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
            case 2: {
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
            case 2:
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
            case 2:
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
            case 2:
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
        // Fields are copied into locals first. Each branch then changes post before calling
        // updatePost, so the redraw sees the new state.
        int i2 = this.mode;
        boolean z = this.refresh;
        int i3 = this.index;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        Post post = this.post;
        switch (i2) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                // Mode 0 removes the poll parts from the post locally and does not read the
                // response body.
                post.removePollSections();
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
            case 1:
                forumPresenterHolder.view.hideLoading();
                // The reported flag is set before updatePost, so the redrawn row already carries
                // it. Then a success alert appears through showError with the SUCCESS style.
                post.setReported(true);
                TrendingViewBridge forumView = forumPresenterHolder.view;
                forumView.updatePost(post, i3, z);
                forumView.showError("Post Reported Successfully", AlertStyle.SUCCESS, false);
                return;
            case 2:
                forumPresenterHolder.view.hideLoading();
                // A null body falls back to a new Post, so the counts come from its defaults
                // instead of throwing. The cast throws ClassCastException if the data is not a
                // Post.
                Post post2 = (Post) response.getData();
                if (post2 == null) {
                    post2 = new Post();
                }
                post.setUpVoteCount(post2.getUpVoteCountInt());
                post.setDownVoteCount(post2.getDownVoteCountInt());
                // After taking the server's counts, mode 2 stores vote 0 and mode 3 stores vote 1.
                // For example, a reply with 5 up and 2 down leaves the post at 5 and 2, with
                // userVote set by the mode.
                post.setUserVote(0);
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
            default:
                // Reached by mode 3 from the second constructor and by any unlisted mode; it
                // redraws with the server's counts and vote 1.
                Post post3 = (Post) response.getData();
                if (post3 == null) {
                    post3 = new Post();
                }
                post.setUpVoteCount(post3.getUpVoteCountInt());
                post.setDownVoteCount(post3.getDownVoteCountInt());
                post.setUserVote(1);
                forumPresenterHolder.view.updatePost(post, i3, z);
                return;
        }
    }

    /**
     * Builds a mode-3 callback; the parameters match the first constructor without the mode
     * argument.
     */
    public PostActionCallback(int index, ForumPresenterHolder forumPresenterHolder, Post post, Type type, boolean z) {
        super(type);
        this.mode = 3;
        this.post = post;
        this.owner = forumPresenterHolder;
        this.index = index;
        this.refresh = z;
    }
}

/*
 * Applies the server's answer to one of four post actions to a Post held by a
 * PostActionPresenter's view. Kinds 0 to 2 come from the first constructor's argument, and kind 3
 * comes from the second constructor. On success, each kind mutates the Post in place and then
 * calls updatePost with the stored position and refreshList. Kind 0 strips poll sections. Kind 1
 * marks the post reported and shows a confirmation. Kinds 2 and 3 copy vote counts from the
 * response and set the user's vote to 0 or 1. Every failure handler behaves the same for all
 * kinds: it refreshes the view, then shows a message or hides loading.
 */
package app.forum;

import app.download.AlertStyle;
import retrofit2.Call;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class PostActionCallBack extends APICallBack {
    /**
     * The onSuccess branch: 0, 1 or 2 select their own case, and any other value, including 3 from
     * the second constructor, takes the default case that records a vote of 1.
     */
    public final int kind;
    public final PostActionPresenter presenter;
    /**
     * Forwarded unchanged to updatePost on success. Failure handlers never use it.
     */
    public final boolean refreshList;
    /**
     * The index of the post in the view's list, forwarded to updatePost.
     */
    public final int position;
    /**
     * The Post instance the view displays. Success handlers change its fields directly before
     * asking the view to redraw it.
     */
    public final Post post;

    /**
     * Every switch arm assigns the same four fields, so the result depends only on the arguments.
     * Kind is stored exactly as passed.
     */
    public PostActionCallBack(int position, int kind, PostActionPresenter presenter, Post post, Type type, boolean refreshList) {
        super(type);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.presenter = presenter;
                this.post = post;
                this.position = position;
                this.refreshList = refreshList;
                return;
            case 2:
                this.presenter = presenter;
                this.post = post;
                this.position = position;
                this.refreshList = refreshList;
                return;
            default:
                this.presenter = presenter;
                this.post = post;
                this.position = position;
                this.refreshList = refreshList;
                return;
        }
    }

    /**
     * The vote constructor fixes kind to 3, which onSuccess handles in its default case.
     */
    public PostActionCallBack(int position, PostActionPresenter presenter, Post post, Type type, boolean refreshList) {
        super(type);
        this.kind = 3;
        this.post = post;
        this.presenter = presenter;
        this.position = position;
        this.refreshList = refreshList;
    }

    @Override
    public final void onSuccess(ApiResponse response, int responseCode) {
        // All fields are copied into locals. Each case ends by calling updatePost(post, position,
        // refreshList) after its own change to the post.
        int kind = this.kind;
        int position = this.position;
        boolean refreshList = this.refreshList;
        PostActionPresenter presenter = this.presenter;
        Post post = this.post;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // Kind 0: the poll sections are removed from the post before the view redraws it.
                post.removePollSections();
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
            case 1: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // Kind 1: the reported flag is set first, so the redrawn post already shows it.
                // The success alert follows the update.
                post.setReported(true);
                feedViewBridge.updatePost(post, position, refreshList);
                feedViewBridge.showMessage("Post Reported Successfully", AlertStyle.SUCCESS);
                return;
            }
            case 2: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                // A null payload is replaced by a new Post, so the counts come from whatever an
                // empty Post reports instead of throwing.
                Post data = (Post) response.getData();
                if (data == null) {
                    data = new Post();
                }
                // The server's counts replace the local ones, and the user's vote becomes 0. For
                // example, a payload of 4 up and 1 down leaves the post at 4, 1 and vote 0.
                post.setUpVoteCount(data.getUpVoteCountInt());
                post.setDownVoteCount(data.getDownVoteCountInt());
                post.setUserVote(0);
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
            default: {
                // The default case does not call refresh before updating. It copies the returned
                // counts and sets the user's vote to 1. For example, 5 up and 2 down gives 5, 2
                // and vote 1.
                FeedViewBridge feedViewBridge = presenter.view;
                Post data = (Post) response.getData();
                if (data == null) {
                    data = new Post();
                }
                post.setUpVoteCount(data.getUpVoteCountInt());
                post.setDownVoteCount(data.getDownVoteCountInt());
                post.setUserVote(1);
                feedViewBridge.updatePost(post, position, refreshList);
                return;
            }
        }
    }

    @Override
    public final void onError(ApiResponse response, int errorCode) {
        // The error text is chosen the same way for every kind: additionalMsg if present, else
        // getMessage, else "Something went wrong". The response must be non-null.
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
                // Same refresh-then-message sequence as kind 0.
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
            case 2: {
                // Same refresh-then-message sequence as kind 0.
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
                // Same sequence again for kind 3 and any other kind value.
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
        // Every kind responds to a session error identically: refresh, then hide loading, with no
        // message.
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
            case 2: {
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
        // Every kind refreshes the view and shows the no-connection string resource.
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
            case 2: {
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
        // The Call and the Throwable are not read. Every kind refreshes the view and shows the
        // generic error resource.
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
            case 2: {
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
}

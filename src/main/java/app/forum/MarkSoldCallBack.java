/*
 * Applies the result of a sold or unsold change for a post to one of two owners. The constructor
 * records which owner was used as kind: 0 for a PostActionPresenter and 1 for a
 * ForumPresenterHolder. The owner is stored as Object and cast back in every handler according to
 * kind. On success, the post is updated in place with the requested sold state and pushed to the
 * owner's view at the stored position. Kind 0 views call refresh and showMessage. Kind 1 views
 * call reloadFeed and use error methods that take an extra false argument.
 */
package app.forum;

import app.download.AlertStyle;
import retrofit2.Call;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class MarkSoldCallBack extends APICallBack {
    public final int kind;
    /**
     * Typed as Object so one field can hold either owner. The casts in each handler are correct
     * only because each constructor sets kind to match the owner it stores.
     */
    public final Object owner;
    public final Post post;
    /**
     * The requested sold state. It is written into the post only on success, so a failed call
     * leaves the post unchanged.
     */
    public final boolean sold;
    /**
     * The list index of the post, passed unchanged to updatePost together with refreshList.
     */
    public final int position;
    public final boolean refreshList;

    /**
     * Fixes kind to 0, so every handler treats owner as a PostActionPresenter.
     */
    public MarkSoldCallBack(PostActionPresenter presenter, Post post, boolean sold, int position, boolean refreshList, Type type) {
        super(type);
        this.kind = 0;
        this.owner = presenter;
        this.post = post;
        this.sold = sold;
        this.position = position;
        this.refreshList = refreshList;
    }

    /**
     * Fixes kind to 1, so every handler casts owner to ForumPresenterHolder.
     */
    public MarkSoldCallBack(ForumPresenterHolder postActions, Post post, boolean sold, int position, boolean refreshList, Type type) {
        super(type);
        this.kind = 1;
        this.owner = postActions;
        this.post = post;
        this.sold = sold;
        this.position = position;
        this.refreshList = refreshList;
    }

    @Override
    public final void onSuccess(ApiResponse response, int responseCode) {
        int kind = this.kind;
        // These fields are copied into locals before the switch; both branches use them in the
        // same way.
        boolean refreshList = this.refreshList;
        int position = this.position;
        Post post = this.post;
        switch (kind) {
            case 0: {
                PostActionPresenter presenter = (PostActionPresenter) this.owner;
                presenter.view.refresh();
                // The boolean is stored as an int flag: sold true gives setSold(1), false gives
                // setSold(0). The view is refreshed before the post is mutated and updated.
                post.setSold(this.sold ? 1 : 0);
                presenter.view.updatePost(post, position, refreshList);
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) this.owner;
                // Kind 1 reloads the whole feed instead of calling refresh, then applies the same
                // sold update.
                postActions.view.reloadFeed();
                post.setSold(this.sold ? 1 : 0);
                postActions.view.updatePost(post, position, refreshList);
                return;
            }
        }
    }

    @Override
    public final void onError(ApiResponse response, int errorCode) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PostActionPresenter presenter = (PostActionPresenter) owner;
                presenter.view.refresh();
                // Message priority is additionalMsg, then getMessage, then "Something went wrong".
                // The response must be non-null.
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
                ForumPresenterHolder postActions = (ForumPresenterHolder) owner;
                postActions.view.reloadFeed();
                // Same fallback as kind 0, but the result goes to showError with a false third
                // argument rather than to showMessage.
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
                postActions.view.showError(message, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override
    public final void onSessionError() {
        // Both kinds reset the view (refresh or reloadFeed) and hide loading, showing no message.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PostActionPresenter presenter = (PostActionPresenter) owner;
                presenter.view.refresh();
                presenter.view.hideLoading();
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) owner;
                postActions.view.reloadFeed();
                postActions.view.hideLoading();
                return;
            }
        }
    }

    @Override
    public final void onFail(Call allM, Throwable t) {
        // The Call and the Throwable are ignored. Each kind shows the generic error resource, and
        // kind 1 passes the extra false argument.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PostActionPresenter presenter = (PostActionPresenter) owner;
                presenter.view.refresh();
                presenter.view.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) owner;
                postActions.view.reloadFeed();
                postActions.view.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override
    public final void onInternetError() {
        // Connectivity failure follows the same split as onFail, using the no-connection resource
        // instead.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PostActionPresenter presenter = (PostActionPresenter) owner;
                presenter.view.refresh();
                presenter.view.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
            default: {
                ForumPresenterHolder postActions = (ForumPresenterHolder) owner;
                postActions.view.reloadFeed();
                postActions.view.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR, false);
                return;
            }
        }
    }
}

/*
 * Handles the server's reply to a request that deletes a comment or a reply, and brings the post
 * detail screen's in-memory comment list and adapter in line with it. Every failure callback hides
 * the loading indicator and then shows an error or the app info screen. On success the callback
 * asks the activity's presenter to refresh the post's comments, then removes the deleted item by
 * index and redraws the list. Each callback casts the presenter's view to BaseImagePickerActivity
 * or PostDetailActivity, so that view must be both.
 */
package postdetail;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CommentDeleteCallback extends APICallBack {
    /**
     * Picks the success path: true removes a reply from the comment at position, false removes the
     * top-level comment at position.
     */
    public final boolean isReply;
    public final PostDetailPresenter presenter;
    public final int position;
    /**
     * Index into the replies of the comment at position; it is read only when isReply is true.
     */
    public final int replyPosition;

    public CommentDeleteCallback(boolean isReply, PostDetailPresenter presenter, int position, int replyPosition, Type type) {
        super(type);
        this.isReply = isReply;
        this.presenter = presenter;
        this.position = position;
        this.replyPosition = replyPosition;
        // The type has already gone to super(type) before this check runs, so the superclass
        // receives a null type before this line can throw.
        NullChecks.checkNotNull(type);
    }

    @Override
    public void onFail(Call all, Throwable t) {
        NullChecks.checkNotNullParameter(all, "all");
        NullChecks.checkNotNullParameter(t, "t");
        ((BaseImagePickerActivity) presenter.view).dismissLoading();
        ((BaseImagePickerActivity) presenter.view).showMessage(2131952112, AlertStyle.ERROR);
    }

    @Override
    public void onInternetError() {
        ((BaseImagePickerActivity) presenter.view).dismissLoading();
        ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, AlertStyle.ERROR);
    }

    @Override
    public void onSessionError() {
        ((BaseImagePickerActivity) presenter.view).dismissLoading();
        ((BaseImagePickerActivity) presenter.view).showAppInfo();
    }

    @Override
    public void onSuccess(ApiResponse response, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        // Reply case: the reply lives inside its parent, so the parent row is redrawn. For
        // example, position 2 and replyPosition 0 remove mentionedUsers[2].replies[0], then
        // updateComment(mentionedUsers[2], 2) runs.
        if (this.isReply) {
            PostDetailActivity activity = (PostDetailActivity) this.presenter.view;
            PostDetailPresenter postDetailPresenter = activity.presenter;
            if (postDetailPresenter == null) {
                NullChecks.throwUninitializedPropertyAccessException("presenter");
                // Runs only if the helper returns; throw null then raises a NullPointerException,
                // so execution never continues with a null presenter.
                throw null;
            }
            // postId is a String parsed with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException before any local removal happens.
            postDetailPresenter.refreshComments(activity, Integer.parseInt(activity.postId), true);
            activity.mentionedUsers.get(this.position).getReplies().remove(this.replyPosition);
            ForumAdapter forumAdapter = activity.adapter;
            if (forumAdapter != null) {
                Comment comment = activity.mentionedUsers.get(this.position);
                NullChecks.checkNotNullExpressionValue(comment, "get(...)");
                forumAdapter.updateComment(comment, this.position);
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        PostDetailActivity activity2 = (PostDetailActivity) this.presenter.view;
        PostDetailPresenter postDetailPresenter2 = activity2.presenter;
        if (postDetailPresenter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        postDetailPresenter2.refreshComments(activity2, Integer.parseInt(activity2.postId), true);
        // ArrayList.remove(int) shifts later entries down by one: removing index 1 from [A, B, C]
        // leaves [A, C], and C is now at index 1.
        activity2.mentionedUsers.remove(this.position);
        ForumAdapter forumAdapter2 = activity2.adapter;
        if (forumAdapter2 != null) {
            ArrayList<Comment> list = activity2.mentionedUsers;
            NullChecks.checkNotNullParameter(list, "newList");
            // The adapter gets a reference to the activity's own list, not a copy, so it sees the
            // removal just made.
            forumAdapter2.items = list;
            forumAdapter2.f(this.position);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onError(ApiResponse response, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        PostDetailViewRef attachViewRef = this.presenter.view;
        // Message order: additionalMsg first, then message, then the fixed fallback text.
        String additionalMsg = response.getAdditionalMsg();
        if (additionalMsg == null) {
            String message = response.getMessage();
            additionalMsg = message == null ? "Something went wrong" : message;
        }
        ((BaseImagePickerActivity) attachViewRef).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
    }
}

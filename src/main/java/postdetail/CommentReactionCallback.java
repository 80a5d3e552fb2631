/*
 * Applies the server's answer to a like or dislike on a comment or a reply to the post detail
 * screen. Every outcome first hides the loading indicator. Errors then show a message. On success,
 * the matching Comment in the activity's mentionedUsers list is marked with setCommentLiked or
 * setCommentDisliked, and the adapter redraws the top-level row at position. A reply has no row of
 * its own here, so a change to it shows when its parent row is redrawn.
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

public final class CommentReactionCallback extends APICallBack {
    public final PostDetailPresenter presenter;
    public final boolean isReply;
    public final int position;
    /**
     * Only 1 means like; every other value is treated as a dislike.
     */
    public final int reaction;
    public final int replyPosition;

    /**
     * Arguments arrive as reaction, position, replyPosition, which differs from the field order,
     * so callers must keep this order.
     */
    public CommentReactionCallback(PostDetailPresenter presenter, boolean isReply, int reaction, int position, int replyPosition, Type type) {
        super(type);
        this.presenter = presenter;
        this.isReply = isReply;
        this.reaction = reaction;
        this.position = position;
        this.replyPosition = replyPosition;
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
        ((BaseImagePickerActivity) presenter.view).dismissLoading();
        // Top-level path: position indexes mentionedUsers directly and replyPosition is not read.
        if (!this.isReply) {
            PostDetailActivity activity = (PostDetailActivity) this.presenter.view;
            if (this.reaction == 1) {
                activity.mentionedUsers.get(this.position).setCommentLiked();
            } else {
                activity.mentionedUsers.get(this.position).setCommentDisliked();
            }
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
        // Reply path: position 3 and replyPosition 1 mark mentionedUsers[3].replies[1], then
        // redraw row 3. An index out of range throws IndexOutOfBoundsException.
        PostDetailActivity activity2 = (PostDetailActivity) this.presenter.view;
        if (this.reaction == 1) {
            activity2.mentionedUsers.get(this.position).getReplies().get(this.replyPosition).setCommentLiked();
        } else {
            activity2.mentionedUsers.get(this.position).getReplies().get(this.replyPosition).setCommentDisliked();
        }
        ForumAdapter forumAdapter2 = activity2.adapter;
        if (forumAdapter2 != null) {
            Comment comment2 = activity2.mentionedUsers.get(this.position);
            NullChecks.checkNotNullExpressionValue(comment2, "get(...)");
            forumAdapter2.updateComment(comment2, this.position);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onError(ApiResponse response, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        PostDetailViewRef attachViewRef = this.presenter.view;
        // Uses additionalMsg first, then message, then the fixed fallback text.
        String additionalMsg = response.getAdditionalMsg();
        if (additionalMsg == null) {
            String message = response.getMessage();
            additionalMsg = message == null ? "Something went wrong" : message;
        }
        ((BaseImagePickerActivity) attachViewRef).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
    }
}

/*
 * Dialog button listener that, once the user confirms, dismisses the dialog and asks the
 * activity's presenter to delete the stored comment by its id. It passes along the comment's list
 * position and reply position. Both mode branches run the same steps with the same arguments,
 * including true as the fourth argument to deleteComment.
 */
package postdetail;

import checks.NullChecks;

import android.content.DialogInterface;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

public final class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final PostDetailActivity activity;
    public final Comment comment;
    public final int position;
    public final int replyPosition;

    /**
     * The argument order differs from the field order: i is the position, i2 the reply position
     * and i3 the mode.
     */
    public CommentDeleteConfirmListener(PostDetailActivity postDetailActivity, Comment comment, int i, int i2, int i3) {
        this.mode = i3;
        this.activity = postDetailActivity;
        this.comment = comment;
        this.position = i;
        this.replyPosition = i2;
    }

    /**
     * The clicked button index i is never read, so every button wired to this listener starts the
     * delete.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {

        switch (this.mode) {
            case 0:
                PostDetailActivity host = this.activity;
                Comment t = this.comment;
                NullChecks.checkNotNullParameter(host, "this$0");
                NullChecks.checkNotNullParameter(t, "$t");
                // The dialog is dismissed before the presenter is checked, so it closes even when
                // an unset presenter then makes the click throw.
                dialog.dismiss();
                PostDetailPresenter postDetailPresenter = host.presenter;
                if (postDetailPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                postDetailPresenter.deleteComment(host, t.getCommentID(), this.position, true, this.replyPosition);
                return;
            default:
                PostDetailActivity host2 = this.activity;
                Comment t2 = this.comment;
                NullChecks.checkNotNullParameter(host2, "this$0");
                NullChecks.checkNotNullParameter(t2, "$t");
                dialog.dismiss();
                PostDetailPresenter postDetailPresenter2 = host2.presenter;
                if (postDetailPresenter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                postDetailPresenter2.deleteComment(host2, t2.getCommentID(), this.position, true, this.replyPosition);
                return;
        }
    }
}

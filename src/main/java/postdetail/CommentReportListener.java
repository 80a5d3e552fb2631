/*
 * Receives item actions from a list of comment options and turns a chosen report reason into a
 * report request for one stored comment. onItemClick passes its second int and the item, cast to
 * String, to sendReport. sendReport asks the activity's presenter to report the comment id, sent
 * as text, together with the reason. The other callbacks pass their arguments to ImageLoader
 * helpers or do nothing, and every method runs the same code for each mode.
 */
package postdetail;

import checks.NullChecks;
import helpers.ImageLoader;

import android.view.View;

import listeners.CommentActionListener;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

public final class CommentReportListener implements CommentActionListener {
    /**
     * Any value other than 0 takes the default branch, which matches case 0 in every method.
     */
    public final int mode;
    public final PostDetailActivity activity;
    public final Comment comment;

    public CommentReportListener(PostDetailActivity postDetailActivity, Comment comment, int i) {
        this.mode = i;
        this.activity = postDetailActivity;
        this.comment = comment;
    }

    /**
     * The item must be a String reason; any other type makes the cast throw ClassCastException.
     * The first int is ignored.
     */
    @Override
    public final void onItemClick(int i, int i2, Object obj) {
        switch (this.mode) {
            case 0:
                sendReport(i2, (String) obj);
                return;

            default:
                sendReport(i2, (String) obj);
                return;
        }
    }

    /**
     * Item events are ignored for every mode.
     */
    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * The int parameter is never read; only the reason and the stored comment's id reach the
     * presenter.
     */
    public final void sendReport(int i, String reason) {
        switch (this.mode) {
            case 0:
                // Casting null to String succeeds, so a null item from onItemClick reaches this
                // check.
                NullChecks.checkNotNullParameter(reason, "reason");
                PostDetailPresenter postDetailPresenter = this.activity.presenter;
                if (postDetailPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // String.valueOf turns the comment id into text before it goes to the presenter.
                postDetailPresenter.reportComment(this.activity, reason, String.valueOf(this.comment.getCommentID()));
                return;

            default:
                NullChecks.checkNotNullParameter(reason, "reason");
                PostDetailPresenter postDetailPresenter2 = this.activity.presenter;
                if (postDetailPresenter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                postDetailPresenter2.reportComment(this.activity, reason, String.valueOf(this.comment.getCommentID()));
                return;
        }
    }

    @Override
    public final void onItemViewClick(View view, Object obj) {
        switch (this.mode) {
            case 0:
                ImageLoader.defaultItemViewClick(view);
                return;
            default:
                ImageLoader.defaultItemViewClick(view);
                return;
        }
    }

    @Override
    public final void onMentionClick(MentionableUser mentionableUser) {
        switch (this.mode) {
            case 0:
                ImageLoader.defaultUserMention(mentionableUser);
                return;

            default:
                ImageLoader.defaultUserMention(mentionableUser);
                return;
        }
    }

    @Override
    public final void onPostClick(Post post, int i, int i2) {
        switch (this.mode) {
            case 0:
                ImageLoader.defaultPostAction(post);
                return;

            default:
                ImageLoader.defaultPostAction(post);
                return;
        }
    }

    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {

        switch (this.mode) {
            case 0:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;

            default:
                ImageLoader.reactionDefault(post, reactionsTypes);
                return;
        }
    }
}

/*
 * Dialog click listener whose kind picks one of three actions. Kinds 0 and 1 act on a Post held by
 * a PostDialogState through whichever host presenter exists, passing false or true as the final
 * flag. Any other kind deletes a Comment through a PostDetailActivity's presenter. The stored
 * position is forwarded unchanged to every call, and the clicked dialog is dismissed before
 * acting.
 */
package app.forum;

import android.content.DialogInterface;

import app.ui.launchers.BaseImagePickerActivity;
import checks.NullChecks;
import postdetail.PostDetailPresenter;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;

import java.io.Serializable;

public final class PostPositionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 are the post cases; every other value treats owner as a PostDetailActivity and
     * payload as a Comment.
     */
    public final int kind;
    public final Object owner;
    public final Serializable payload;
    /**
     * Fixed when the listener is built and passed as is to the presenter call.
     */
    public final int position;

    public PostPositionDialogClickListener(Object owner, Serializable payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int kind = this.kind;
        // The button index which is ignored; the result depends only on the stored fields.
        int position = this.position;
        Serializable payload = this.payload;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                PostDialogState state = (PostDialogState) owner;
                Post post = (Post) payload;
                
                NullChecks.checkNotNullParameter(state, "this$0");
                NullChecks.checkNotNullParameter(post, "$t");
                dialog.dismiss();
                // The activity host calls deletePostById, while the fragment host calls
                // fetchPostLink with the same position, post id and flag. If both presenters are
                // set, both run.
                PostActionPresenter postActions = state.postActions;
                if (postActions != null) {
                    BaseImagePickerActivity activity = state.activity;
                    // postActions exists only when activity was non-null, and this check relies on
                    // that pairing.
                    NullChecks.checkNotNull(activity);
                    postActions.deletePostById(position, activity, post.getPostID(), false);
                }
                ForumPresenterHolder trendingActions = state.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = state.fragment;
                    NullChecks.checkNotNull(fragment);
                    trendingActions.fetchPostLink(position, fragment.l0(), post.getPostID(), false);
                }
                return;
            }

            // Same steps as kind 0, except the final argument is true.
            case 1: {
                PostDialogState state = (PostDialogState) owner;
                Post post = (Post) payload;
                
                NullChecks.checkNotNullParameter(state, "this$0");
                NullChecks.checkNotNullParameter(post, "$t");
                dialog.dismiss();
                PostActionPresenter postActions = state.postActions;
                if (postActions != null) {
                    BaseImagePickerActivity activity = state.activity;
                    NullChecks.checkNotNull(activity);
                    postActions.deletePostById(position, activity, post.getPostID(), true);
                }
                ForumPresenterHolder trendingActions = state.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = state.fragment;
                    NullChecks.checkNotNull(fragment);
                    trendingActions.fetchPostLink(position, fragment.l0(), post.getPostID(), true);
                }
                return;
            }

            default: {
                PostDetailActivity activity = (PostDetailActivity) owner;
                Comment comment = (Comment) payload;

                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(comment, "$t");
                dialog.dismiss();
                // The activity's presenter must already be set. If it is not,
                // throwUninitializedProperty is called and the throw null ends the click there.
                PostDetailPresenter postDetailPresenter = activity.presenter;
                if (postDetailPresenter == null) {
                    NullChecks.throwUninitializedProperty("presenter");
                    throw null;
                }
                // The last two arguments are always false and -1 for this listener.
                postDetailPresenter.deleteComment(activity, comment.getCommentID(), this.position, false, -1);
                return;
            }
        }
    }
}

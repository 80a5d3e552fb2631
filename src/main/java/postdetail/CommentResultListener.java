/*
 * Takes the result returned after a comment is edited on another screen and writes the edited
 * Comment back into the post detail list. The handler i reads the Comment from the result's Intent
 * under COMMENT_EXTRAS, through IntentExtras on API 33 and later or through getSerializableExtra
 * with an instanceof check on older versions. It then uses the position extras to decide where the
 * comment goes and redraws that row. Results whose a field is not -1 are ignored.
 */
package postdetail;

import checks.NullChecks;

import android.content.Intent;
import android.os.Build;

import app.authenticate.listeners.ForumAdapter;
import app.review.IntentExtras;
import c.a_2;
import c.b_2;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

import java.io.Serializable;

public final class CommentResultListener implements b_2 {
    /**
     * 0 handles an edited top-level comment; any other value handles an edited reply.
     */
    public final int mode;
    public final PostDetailActivity activity;

    public CommentResultListener(PostDetailActivity postDetailActivity, int i) {
        this.mode = i;
        this.activity = postDetailActivity;
    }

    @Override
    public final void i(Object o) {
        a_2 activityResult = (a_2) o;

        // Mode 0: an edited top-level comment keeps its existing replies; otherwise an edited reply replaces the one at the child position.
        switch (this.mode) {

            case 0:
                PostDetailActivity host = this.activity;

                NullChecks.checkNotNullParameter(host, "this$0");
                NullChecks.checkNotNullParameter(activityResult, "it");
                // A result is applied only when its a field is -1; any other value leaves the list
                // unchanged.
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    Comment comment = null;
                    if (intent != null) {
                        Serializable serializable;
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = IntentExtras.getComment(intent);
                        } else {
                            Serializable extra = intent.getSerializableExtra("COMMENT_EXTRAS");
                            // On older APIs the extra comes back untyped, so anything that is not
                            // a Comment, including null, becomes null instead of failing the cast
                            // below.
                            serializable = extra instanceof Comment ? extra : null;
                        }
                        comment = (Comment) serializable;
                    }
                    if (comment == null) {
                        // A missing intent or extra produces an empty Comment, so the row is still
                        // updated, but with a blank comment.
                        comment = new Comment();
                    }
                    // Without the extra, position 0 is assumed, so the first row is the one
                    // updated.
                    int intExtra = intent != null ? intent.getIntExtra("COMMENT_PARENT_POSITION_EXTRAS", 0) : 0;
                    // The existing entry's replies are copied onto the edited comment before the
                    // adapter gets it. This branch passes the comment to updateComment and does
                    // not set it into mentionedUsers.
                    comment.getReplies().addAll(host.mentionedUsers.get(intExtra).getReplies());
                    ForumAdapter forumAdapter = host.adapter;
                    if (forumAdapter != null) {
                        forumAdapter.updateComment(comment, intExtra);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;

            default:
                PostDetailActivity host2 = this.activity;

                NullChecks.checkNotNullParameter(host2, "this$0");
                NullChecks.checkNotNullParameter(activityResult, "it");
                if (activityResult.a == -1) {
                    Intent intent2 = activityResult.b;
                    Comment comment2 = null;
                    if (intent2 != null) {
                        Serializable serializable2;
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable2 = IntentExtras.getComment(intent2);
                        } else {
                            Serializable extra2 = intent2.getSerializableExtra("COMMENT_EXTRAS");
                            serializable2 = extra2 instanceof Comment ? extra2 : null;
                        }
                        comment2 = (Comment) serializable2;
                    }
                    if (comment2 == null) {
                        comment2 = new Comment();
                    }
                    int intExtra2 = intent2 != null ? intent2.getIntExtra("COMMENT_PARENT_POSITION_EXTRAS", 0) : 0;
                    int intExtra3 = intent2 != null ? intent2.getIntExtra("COMMENT_CHILD_POSITION_EXTRAS", 0) : 0;
                    // The edited reply replaces the old one in place: parent 2 and child 0 set
                    // mentionedUsers[2].replies[0]. Missing extras default both positions to 0.
                    host2.mentionedUsers.get(intExtra2).getReplies().set(intExtra3, comment2);
                    ForumAdapter forumAdapter2 = host2.adapter;
                    if (forumAdapter2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Comment comment3 = host2.mentionedUsers.get(intExtra2);
                    NullChecks.checkNotNullExpressionValue(comment3, "get(...)");
                    // The whole parent row is redrawn, because replies have no adapter position of
                    // their own.
                    forumAdapter2.updateComment(comment3, intExtra2);
                    return;
                }
                return;
        }
    }
}

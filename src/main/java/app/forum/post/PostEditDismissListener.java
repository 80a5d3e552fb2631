/*
 * Runs on dialog dismissal in one of two modes. Kind 0 treats first as the updated Post and second
 * as the EditPostActivity, and copies the group, poster and poll options from the activity's post
 * onto the updated one. It then returns that post with the adapter position as an OK result and
 * finishes the activity. Any other kind forwards the dismissal to the listener held in first, if
 * there is one.
 */
package app.forum.post;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.forum.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostEditDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped; their expected classes depend on kind and are checked only by
     * the casts in onDismiss.
     */
    public PostEditDismissListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Post post = (Post) this.first;
                EditPostActivity editPostActivity = (EditPostActivity) this.second;
                int i = EditPostActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(post, "$post");
                Intrinsics.checkNotNullParameter(editPostActivity, "this$0");
                Bundle bundle = new Bundle();
                // Each read of editPostActivity.post throws UninitializedPropertyAccessException
                // if it was never set, so the bundle is written only after all three copies
                // succeed.
                Post post2 = editPostActivity.post;
                if (post2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("post");
                    throw null;
                }
                post.setGroup(post2.getGroupProfile());
                Post post3 = editPostActivity.post;
                if (post3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("post");
                    throw null;
                }
                post.setPoster(post3.getPostCreator());
                Post post4 = editPostActivity.post;
                if (post4 != null) {
                    post.setPollOptions(post4.getPollOptions());
                    // The Post is stored by putSerializable next to its position. setResult(-1) is
                    // Activity.RESULT_OK, and finishing right after delivers this intent to the
                    // activity that started this one for a result.
                    bundle.putSerializable("POST_DETAIL_EXTRAS", post);
                    bundle.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", editPostActivity.postPositionInAdapter);
                    editPostActivity.getIntent().putExtras(bundle);
                    editPostActivity.setResult(-1, editPostActivity.getIntent());
                    editPostActivity.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("post");
                throw null;
            default:
                // first may be null, in which case nothing happens; the dialog held in second must
                // not be null.
                DialogInterface.OnDismissListener onDismissListener = (DialogInterface.OnDismissListener) this.first;
                Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                    return;
                }
                return;
        }
    }
}

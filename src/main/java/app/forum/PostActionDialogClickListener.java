/*
 * One dialog click listener class serves three uses, chosen by kind. Kinds 0 and 1 block or ban a
 * post's author through whichever presenter the shared PostDialogState holds. Any other kind
 * treats owner as an AddPostActivity and payload as a PostTypes, opens a post-type picker dialog
 * and resets that activity's upload state. owner and payload are typed loosely, so the caller must
 * pair each kind with the matching types, or the casts in onClick throw ClassCastException. Each
 * branch dismisses the clicked dialog right after its null checks.
 */
package app.forum;

import android.content.DialogInterface;
import android.view.View;

import app.download.PostTypeSelectListener;
import app.forum.addpost.PostDismissListener;
import app.forum.addpost.PostTypeClickListener;
import helpers.ImageLoader;
import app.ui.launchers.BaseImagePickerActivity;
import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

import java.io.Serializable;

public final class PostActionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0 and 1 are separate cases; every other value falls to
     * the post-type picker branch.
     */
    public final int kind;
    /**
     * A PostDialogState for kinds 0 and 1, an AddPostActivity for any other kind. It is cast in
     * onClick without an instanceof check.
     */
    public final Object owner;
    /**
     * A Post for kinds 0 and 1, a PostTypes for any other kind.
     */
    public final Serializable payload;

    public PostActionDialogClickListener(Object owner, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The button index which is ignored; only the stored kind decides the action.
        int kind = this.kind;
        Serializable payload = this.payload;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                PostDialogState state = (PostDialogState) owner;
                Post post = (Post) payload;
                
                NullChecks.checkNotNullParameter(state, "this$0");
                NullChecks.checkNotNullParameter(post, "$t");
                dialog.dismiss();
                // The two host paths are tried independently. An activity-backed state gets
                // postActions and a fragment-backed state gets trendingActions, so a state with
                // both set would run both.
                PostActionPresenter postActions = state.postActions;
                if (postActions != null) {
                    BaseImagePickerActivity activity = state.activity;
                    // postActions is only created when activity was non-null, and this check
                    // relies on that pairing.
                    NullChecks.checkNotNull(activity);
                    postActions.blockUser(activity, post);
                }
                ForumPresenterHolder trendingActions = state.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = state.fragment;
                    NullChecks.checkNotNull(fragment);
                    // The fragment path calls banUser where the activity path calls blockUser;
                    // both receive the same post.
                    trendingActions.banUser(fragment.l0(), post);
                }
                return;
            }

            // Kind 1 runs exactly the same steps as kind 0.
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
                    postActions.blockUser(activity, post);
                }
                ForumPresenterHolder trendingActions = state.trendingActions;
                if (trendingActions != null) {
                    androidx.fragment.app.u_2 fragment = state.fragment;
                    NullChecks.checkNotNull(fragment);
                    trendingActions.banUser(fragment.l0(), post);
                }
                return;
            }

            default: {
                AddPostActivity activity = (AddPostActivity) owner;
                PostTypes postType = (PostTypes) payload;
                
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(postType, "$state");
                dialog.dismiss();
                // Shows the section for the current type, by its id, before the picker is built.
                activity.showPostTypeSection(postType.getId());
                // The four option listeners share onTypeSelected; onDismiss is attached to the
                // picker and runs when it closes.
                PostTypeClickListener onTypeSelected = new PostTypeClickListener(activity, 0);
                PostDismissListener onDismiss = new PostDismissListener(activity, 1);
                b4.h_2 dialog2 = new b4.h_2(activity);
                dialog2.setContentView((int) R.layout.layout_post_type_selection);
                // The picker is not cancelable while its views are looked up and bound. It becomes
                // cancelable again once the tick icons reflect postType.
                dialog2.setCancelable(false);
                // Each lookup is null-checked before the cast. A layout without any one of these
                // ids therefore fails here rather than on a later click.
                View findViewById = dialog2.findViewById(R.id.btnSelectPhoto);
                NullChecks.checkNotNull(findViewById);
                AFrameLayout btnSelectPhoto = (AFrameLayout) findViewById;
                View findViewById2 = dialog2.findViewById(R.id.btnSelectVideo);
                NullChecks.checkNotNull(findViewById2);
                AFrameLayout btnSelectVideo = (AFrameLayout) findViewById2;
                View findViewById3 = dialog2.findViewById(R.id.btnSelectSimple);
                NullChecks.checkNotNull(findViewById3);
                AFrameLayout btnSelectSimple = (AFrameLayout) findViewById3;
                View findViewById4 = dialog2.findViewById(R.id.btnSelectPoll);
                NullChecks.checkNotNull(findViewById4);
                AFrameLayout btnSelectPoll = (AFrameLayout) findViewById4;
                View findViewById5 = dialog2.findViewById(R.id.tickPhoto);
                NullChecks.checkNotNull(findViewById5);
                AImageView tickPhoto = (AImageView) findViewById5;
                View findViewById6 = dialog2.findViewById(R.id.tickVideo);
                NullChecks.checkNotNull(findViewById6);
                AImageView tickVideo = (AImageView) findViewById6;
                View findViewById7 = dialog2.findViewById(R.id.tickSimple);
                NullChecks.checkNotNull(findViewById7);
                AImageView tickSimple = (AImageView) findViewById7;
                View findViewById8 = dialog2.findViewById(R.id.tickPoll);
                NullChecks.checkNotNull(findViewById8);
                AImageView tickPoll = (AImageView) findViewById8;
                ImageLoader.bindTypeIcons(tickPhoto, tickVideo, tickSimple, tickPoll, postType);
                dialog2.setCancelable(true);
                // The last argument, 0 to 3, differs for each of the four buttons. All four
                // listeners share the same tick views, dialog and callback.
                btnSelectPhoto.setOnClickListener(new PostTypeSelectListener(tickPhoto, tickVideo, tickSimple, tickPoll, dialog2, onTypeSelected, 0));
                btnSelectVideo.setOnClickListener(new PostTypeSelectListener(tickPhoto, tickVideo, tickSimple, tickPoll, dialog2, onTypeSelected, 1));
                btnSelectSimple.setOnClickListener(new PostTypeSelectListener(tickPhoto, tickVideo, tickSimple, tickPoll, dialog2, onTypeSelected, 2));
                btnSelectPoll.setOnClickListener(new PostTypeSelectListener(tickPhoto, tickVideo, tickSimple, tickPoll, dialog2, onTypeSelected, 3));
                dialog2.setOnDismissListener(onDismiss);
                dialog2.show();
                // show() returns at once, so this reset runs while the picker is still open,
                // before any option is chosen.
                activity.isUploading = false;
                activity.imageQueue.clear();
                activity.uploadedItems.clear();
                return;
            }
        }
    }
}

/*
 * Handles choices in the post-type and poll-type dialogs of AddPostActivity. Mode 0 treats which
 * as a post type id: the poll id opens the poll-type dialog instead, and any other id shows its
 * section and stores it as postType. Any other mode stores which as pollSelection, sets photo mode
 * on the poll adapter and resets it, and then shows the poll section.
 */
package app.forum.addpost;

import android.content.DialogInterface;

import checks.NullChecks;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.enums.PostTypes;

public final class PostTypeClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AddPostActivity activity;

    public PostTypeClickListener(AddPostActivity addPostActivity, int i) {
        this.mode = i;
        this.activity = addPostActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                AddPostActivity addPostActivity = this.activity;
                int i = AddPostActivity.DEFAULT_POST_INDEX;
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                // which is compared with PostTypes ids, so the dialog's item order must match
                // those ids.
                if (which == PostTypes.POLL.getId()) {
                    // postType keeps its old value on this path, and the poll section is shown
                    // later by the other mode.
                    addPostActivity.showPollTypeDialog(-1);
                    dialog.dismiss();
                    break;
                }
                dialog.dismiss();
                // postType is stored after the section switch, so during showPostTypeSection the
                // field still holds the previous type.
                addPostActivity.showPostTypeSection(which);
                addPostActivity.postType = which;
                break;
            default:
                AddPostActivity addPostActivity2 = this.activity;
                i = AddPostActivity.DEFAULT_POST_INDEX;
                NullChecks.checkNotNullParameter(addPostActivity2, "this$0");
                // Stored for every value of which, including values other than 0 and 1.
                addPostActivity2.pollSelection = which;
                switch (which) {
                    case 0:
                        PollOptionsAdapter pollOptionsAdapter = addPostActivity2.adapterPoll;
                        if (pollOptionsAdapter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                            throw null;
                        }
                        // A value of 0 turns photo controls off and 1 turns them on. The reset
                        // that follows goes back to two blank options, so switching between the
                        // two drops anything already typed.
                        pollOptionsAdapter.pollEnabled = false;
                        pollOptionsAdapter.reset();
                        break;
                    case 1:
                        PollOptionsAdapter pollOptionsAdapter2 = addPostActivity2.adapterPoll;
                        if (pollOptionsAdapter2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                            throw null;
                        }
                        pollOptionsAdapter2.pollEnabled = true;
                        pollOptionsAdapter2.reset();
                        break;
                    default:
                        // Other values leave the adapter untouched, but the poll section is still
                        // shown.
                        break;
                }
                addPostActivity2.showPostTypeSection(PostTypes.POLL.getId());
                break;
        }
    }
}

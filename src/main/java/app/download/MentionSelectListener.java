/*
 * Adapter between a list in a dialog and an outer CommentActionListener: picking an item forwards
 * it to the outer listener and then closes the dialog. Modes 0 and 1 treat items as
 * MentionableUser, and any other mode treats them as Business. The remaining callbacks hand their
 * arguments to static ImageLoader helpers whatever the mode. The wrapped listener and dialog are
 * fixed at construction, so one instance serves one dialog.
 */
package app.download;

import android.view.View;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import checks.NullChecks;
import b4.h_2;
import helpers.ImageLoader;
import listeners.CommentActionListener;

public final class MentionSelectListener implements CommentActionListener {
    public final int mode;
    public final CommentActionListener listener;
    public final h_2 dialog;

    /**
     * The int picks the item type that every cast below expects.
     */
    public MentionSelectListener(CommentActionListener commentActionListener, h_2 bottomSheetDialog, int i) {
        this.mode = i;
        this.listener = commentActionListener;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onItemEvent(Object any, int i, int i2, int i3, int i4) {
        switch (this.mode) {
            case 0:
                MentionableUser mentionableUser = (MentionableUser) any;
                break;
            case 1:
                MentionableUser mentionableUser2 = (MentionableUser) any;
                break;
            default:
                Business business = (Business) any;
                break;
        }
    }

    @Override
    public void onItemViewClick(View view, Object any) {
        switch (this.mode) {
            case 0:
                MentionableUser mentionableUser = (MentionableUser) any;
                // Inside case 0 the inner switch always takes its own case 0, and both inner
                // branches make the same call anyway.
                switch (mode) {
                    case 0:
                        ImageLoader.handleClick(view);
                        break;
                    default:
                        ImageLoader.handleClick(view);
                        break;
                }
                break;
            case 1:
                MentionableUser mentionableUser2 = (MentionableUser) any;
                switch (mode) {
                    case 0:
                        ImageLoader.handleClick(view);
                        break;
                    default:
                        ImageLoader.handleClick(view);
                        break;
                }
                break;
            default:
                Business business = (Business) any;
                ImageLoader.handleClick(view);
                break;
        }
    }

    @Override
    public void onItemClick(int i, int i2, Object any) {
        h_2 dialog = this.dialog;
        CommentActionListener listener = this.listener;
        // Forwarding happens before dismiss(), so the outer listener runs while the dialog is
        // still showing; i and i2 pass through untouched.
        switch (this.mode) {
            case 0:
                MentionableUser mentionableUser = (MentionableUser) any;
                switch (mode) {
                    case 0:
                        NullChecks.checkNotNullParameter(mentionableUser, "t");
                        listener.onItemClick(i, i2, mentionableUser);
                        dialog.dismiss();
                        break;
                    default:
                        NullChecks.checkNotNullParameter(mentionableUser, "t");
                        listener.onItemClick(i, i2, mentionableUser);
                        dialog.dismiss();
                        break;
                }
                break;
            case 1:
                MentionableUser mentionableUser2 = (MentionableUser) any;
                // Case 1 always reaches the inner default branch, which matches its case 0 step
                // for step.
                switch (mode) {
                    case 0:
                        NullChecks.checkNotNullParameter(mentionableUser2, "t");
                        listener.onItemClick(i, i2, mentionableUser2);
                        dialog.dismiss();
                        break;
                    default:
                        NullChecks.checkNotNullParameter(mentionableUser2, "t");
                        listener.onItemClick(i, i2, mentionableUser2);
                        dialog.dismiss();
                        break;
                }
                break;
            // Any mode other than 0 or 1 expects a Business; for example, mode 2 given a
            // MentionableUser fails at this cast before anything is forwarded.
            default:
                Business business = (Business) any;
                NullChecks.checkNotNullParameter(business, "t");
                listener.onItemClick(i, i2, business);
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onMentionClick(MentionableUser mentionableUser) {
        switch (this.mode) {
            case 0:
                ImageLoader.selectMention(mentionableUser);
                break;
            case 1:
                ImageLoader.selectMention(mentionableUser);
                break;
            default:
                ImageLoader.selectMention(mentionableUser);
                break;
        }
    }

    @Override
    public void onPostClick(Post post, int i, int i2) {
        switch (this.mode) {
            case 0:
                ImageLoader.openPost(post);
                break;
            case 1:
                ImageLoader.openPost(post);
                break;
            default:
                ImageLoader.openPost(post);
                break;
        }
    }

    @Override
    public void onReactionClick(Post post, int i, ReactionsTypes reactionsTypes) {
        switch (this.mode) {
            case 0:
                ImageLoader.reactToPost(post, reactionsTypes);
                break;
            case 1:
                ImageLoader.reactToPost(post, reactionsTypes);
                break;
            default:
                ImageLoader.reactToPost(post, reactionsTypes);
                break;
        }
    }
}

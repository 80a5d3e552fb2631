package popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ForumAdapter;
import app.feed.FeedAdapter;
import app.ui2.LinkSpan;

import com.galnebex.authentic_detective.R;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

/**
 * What a popup list tells its screen, chosen by kind: 0 hands a reply row's action to the comment
 * list that holds the replies, with the parent comment's row; 1 sends the reaction picked for a
 * feed post; 2 is the account switcher, which closes its sheet and, once another profile was
 * chosen, tells the screen to reload. A mention field's popup (mentions.ContactUsBinding) uses
 * the mention fields below instead.
 */
public final class PopupClickListener implements CommentActionListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    // Mention side (mentions.ContactUsBinding): the field, the screen's profile opener, the span
    // colour, and the users mentioned with their offsets in the text.
    public Object listener;
    public Object editText;
    public int mentionColor = R.color.primary;
    public ArrayList mentions = new ArrayList();

    public PopupClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Draws one mention span per recorded mention, dropping the old ones. */
    public final void notifyMentionsChanged() {
        Editable text = ((EditText) editText).getText();
        for (LinkSpan span : text.getSpans(0, text.length(), LinkSpan.class)) {
            if (span.kind == 0) {
                text.removeSpan(span);
            }
        }
        for (Object item : mentions) {
            MentionableUser user = (MentionableUser) item;
            int end = user.getMentionOffset() + user.getMentionLength();
            if (user.getMentionOffset() >= 0 && end <= text.length()) {
                text.setSpan(new LinkSpan(this, 0, user), user.getMentionOffset(), end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public final void onItemClick(int position, int action, Object item) {
        switch (this.kind) {
            case 0: {
                ForumAdapter comments = (ForumAdapter) this.first;
                RecyclerView.ViewHolder parentRow = (RecyclerView.ViewHolder) this.third;
                comments.listener.onItemEvent(item, ((Comment) this.second).getCommentID(), parentRow.c(), position, action);
                return;
            }
            case 1: {
                FeedAdapter feedAdapter = (FeedAdapter) this.second;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.third;
                // The row's current position is read now, so the post is right even after items
                // above it moved; a row with no post sends an empty Post, never null.
                Post post = ((FeedItem) feedAdapter.items.get(holder.c())).getPost();
                feedAdapter.postClickListener.onReactionClick(post == null ? new Post() : post, holder.c(), (ReactionsTypes) item);
                return;
            }
            default: {
                Dialog sheet = (Dialog) this.second;
                sheet.dismiss();
                // Action 1 is the profile already in use: nothing to reload.
                if (action == 0) {
                    ((DialogInterface.OnClickListener) this.first).onClick(sheet, position);
                }
                return;
            }
        }
    }

    @Override
    public final void onItemEvent(Object item, int position, int action, int first, int second) {
    }

    @Override
    public final void onItemViewClick(View view, Object item) {
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        // A mention in a reply opens the profile as one in the parent comment does.
        if (this.kind == 0) {
            ((ForumAdapter) this.first).listener.onMentionClick(user);
        }
    }

    @Override
    public final void onPostClick(Post post, int position, int action) {
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes type) {
    }
}

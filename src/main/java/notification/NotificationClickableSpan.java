/*
 * A bold clickable span whose three Object fields change meaning with kind. Kind 0 reads owner as
 * a ForumAdapter, subject as a Notification and target as a v0_2 holder, and a tap sends code 1 to
 * the adapter's listener. Any other kind reads owner as a Context, subject as a TaskCallback that
 * is also an ActivityCallbacks, and target as a MentionableUser whose profile a tap opens.
 */
package notification;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;
import app.forum.addpost.ActivityCallbacks;
import app.util.TaskCallback;

import compat.ColorResources;

import com.galnebex.authentic_detective.model.notification.Notification;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

public final class NotificationClickableSpan extends ClickableSpan {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object target;

    /**
     * The parameter names only fit non-zero kinds. For kind 0 the caller must pass adapter,
     * notification and holder in that order, or the casts in onClick fail with ClassCastException.
     */
    public NotificationClickableSpan(Object context, Object callback, Object user, int kind) {
        super();
        this.kind = kind;
        this.owner = context;
        this.subject = callback;
        this.target = user;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ForumAdapter adapter = (ForumAdapter) owner;
                Notification notification = (Notification) subject;
                CommentActionListener listener = adapter.listener;
                int position = ((v0_2) target).c();
                listener.onItemClick(position, 1, notification);
                break;

            default:
                TaskCallback callback = (TaskCallback) subject;
                // A null callback makes the tap a no-op; a non-null one must also implement
                // ActivityCallbacks.
                if (callback != null) {
                    ((ActivityCallbacks) callback).openUserProfile((MentionableUser) target);
                }
                break;
        }
    }

    /**
     * super is not called, so ClickableSpan's default underline and link color are never applied.
     * Kind 0 keeps the text's own color, and other kinds take the color resource.
     */
    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (kind) {
            case 0:
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                break;

            default:
                Context context = (Context) owner;
                paint.setColor(ColorResources.getColor(context, 2131099764));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }
}

/*
 * Handles a tap on a notification row. It forwards the notification, the int from holder.c() and
 * an action code to the adapter's CommentActionListener. The action fixed at construction picks
 * the code: 1 sends 8, any value other than 0 or 1 sends 43, and 0 decides by the notification
 * type.
 */
package notification;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.notification.Notification;

import listeners.CommentActionListener;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch taken in onClick.
     */
    public final int action;
    public final ForumAdapter adapter;
    public final Notification notification;
    public final v0_2 holder;

    // Uses action 0
    public NotificationClickListener(Notification notification, ForumAdapter adapter, v0_2 holder) {
        this.action = 0;
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
    }

    public NotificationClickListener(ForumAdapter adapter, Notification notification, v0_2 holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Group post approval and rejection notifications send 29 whatever the user. Any other
            // type sends 1 only when the user id is non-empty, so a tap on one with an empty id
            // does nothing. Example: a GROUP_POST_REJECTED item with c() 3 gives onItemClick(3,
            // 29, notification).
            case 0:
                if (notification.getType() == NotificationTypes.GROUP_POST_APPROVAL
                        || notification.getType() == NotificationTypes.GROUP_POST_REJECTED) {
                    CommentActionListener listener = adapter.listener;
                    int position = holder.c();
                    listener.onItemClick(position, 29, notification);
                }
                else if (notification.getUser().getUserId().length() > 0) {
                    CommentActionListener listenerLocal = adapter.listener;
                    int positionLocal = holder.c();
                    listenerLocal.onItemClick(positionLocal, 1, notification);
                }
                break;

            case 1:
                CommentActionListener listenerLocal2 = adapter.listener;
                int posLocal2 = holder.c();
                listenerLocal2.onItemClick(posLocal2, 8, notification);
                break;

            default:
                CommentActionListener listenerLocal3 = adapter.listener;
                int posLocal3 = holder.c();
                listenerLocal3.onItemClick(posLocal3, 43, notification);
                break;
        }
    }
}

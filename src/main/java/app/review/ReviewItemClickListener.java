/*
 * Turns a click on a list row into a call to the adapter's callback with the row's position, a
 * numeric action code and the item at that position. The code depends on eventType, which is fixed
 * when the listener is built. For event types 0 and 1 it also depends on the adapter's
 * businessMode flag, read at click time.
 */
package app.review;

import checks.NullChecks;

import android.view.View;

import listeners.CommentActionListener;
import app.forum.adapter.PostHolder;

import java.util.ArrayList;

/**
 * Forwards a click on a review item to the adapter's listener together with an action code.
 */
public final class ReviewItemClickListener implements View.OnClickListener {
    /**
     * Selects the action code: 0 and 1 behave the same, 2 gives 13, and every other value gives
     * 14.
     */
    public final int eventType;
    public final PostHolder adapter;
    /**
     * Fixed at construction, so the click acts on whatever item sits at this index in
     * adapter.items when the click happens.
     */
    public final int position;

    public ReviewItemClickListener(PostHolder adapter, int position, int eventType) {
        this.eventType = eventType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (eventType) {
            case 0:
                NullChecks.checkNotNullParameter(adapter, "");
                // Business mode sends code 1, otherwise code 10; for example, eventType 0 on a
                // non-business adapter calls onItemClick(position, 10, item).
                if (adapter.businessMode) {
                    // adapter.callback must implement CommentActionListener, or this cast throws
                    // ClassCastException.
                    CommentActionListener listener = (CommentActionListener) adapter.callback;
                    // Throws IndexOutOfBoundsException if the list has shrunk below position since
                    // this listener was created.
                    Object item = ((ArrayList) adapter.items).get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    listener.onItemClick(position, 1, item);
                } else {
                    CommentActionListener listener = (CommentActionListener) adapter.callback;
                    Object item = ((ArrayList) adapter.items).get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    listener.onItemClick(position, 10, item);
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(adapter, "");
                if (adapter.businessMode) {
                    CommentActionListener listener = (CommentActionListener) adapter.callback;
                    Object item = ((ArrayList) adapter.items).get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    listener.onItemClick(position, 1, item);
                } else {
                    CommentActionListener listener = (CommentActionListener) adapter.callback;
                    Object item = ((ArrayList) adapter.items).get(position);
                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                    listener.onItemClick(position, 10, item);
                }
                return;
            case 2: {
                NullChecks.checkNotNullParameter(adapter, "");
                CommentActionListener listener = (CommentActionListener) adapter.callback;
                Object item = ((ArrayList) adapter.items).get(position);
                NullChecks.checkNotNullExpressionValue(item, "get(...)");
                listener.onItemClick(position, 13, item);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(adapter, "");
                CommentActionListener listener = (CommentActionListener) adapter.callback;
                Object item = ((ArrayList) adapter.items).get(position);
                NullChecks.checkNotNullExpressionValue(item, "get(...)");
                listener.onItemClick(position, 14, item);
                return;
            }
        }
    }
}

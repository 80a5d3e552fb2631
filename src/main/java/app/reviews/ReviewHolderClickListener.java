/*
 * Handles a tap on a review row by passing the row's item to the adapter's CommentActionListener.
 * The action code depends on the stored IS_BUSINESS flag: 1 when it is true, 10 otherwise. Both
 * switch branches run the same steps, so the type value does not change the outcome.
 */
package app.reviews;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ForumAdapter;
import listeners.CommentActionListener;

import java.util.ArrayList;

public final class ReviewHolderClickListener implements View.OnClickListener {

    public final int type;

    public final RecyclerView.ViewHolder holder;

    public final ForumAdapter adapter;

    public final int position;

    /**
     * Position is captured when the listener is built. It must still index adapter.items at click
     * time, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public ReviewHolderClickListener(RecyclerView.ViewHolder holder, ForumAdapter forumAdapter, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = forumAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.holder, "$holder");
                NullChecks.checkNotNullParameter(this.adapter, "this$0");
                Context context = this.holder.itemView.getContext();
                NullChecks.checkNotNullValue(context, "getContext(...)");
                // Mode 0 is Context.MODE_PRIVATE. A missing IS_BUSINESS key reads as false, so
                // users without the flag get code 10.
                SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullValue(sharedPreferences, "getSharedPreferences(...)");
                if (sharedPreferences.getBoolean("IS_BUSINESS", false)) {
                    CommentActionListener commentActionListener = this.adapter.listener;
                    // adapter.items must be an ArrayList, or this cast throws ClassCastException.
                    Object obj = ((ArrayList) this.adapter.items).get(this.position);
                    NullChecks.checkNotNullValue(obj, "get(...)");
                    commentActionListener.onItemClick(this.position, 1, obj);
                    break;
                } else {
                    CommentActionListener commentActionListener2 = this.adapter.listener;
                    Object obj2 = ((ArrayList) this.adapter.items).get(this.position);
                    NullChecks.checkNotNullValue(obj2, "get(...)");
                    commentActionListener2.onItemClick(this.position, 10, obj2);
                    break;
                }
            // Every type other than 0 behaves exactly like case 0.
            default:
                NullChecks.checkNotNullParameter(this.holder, "$holder");
                NullChecks.checkNotNullParameter(this.adapter, "this$0");
                Context context2 = this.holder.itemView.getContext();
                NullChecks.checkNotNullValue(context2, "getContext(...)");
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullValue(sharedPreferences2, "getSharedPreferences(...)");
                if (sharedPreferences2.getBoolean("IS_BUSINESS", false)) {
                    CommentActionListener commentActionListener3 = this.adapter.listener;
                    Object obj3 = ((ArrayList) this.adapter.items).get(this.position);
                    NullChecks.checkNotNullValue(obj3, "get(...)");
                    commentActionListener3.onItemClick(this.position, 1, obj3);
                    break;
                } else {
                    CommentActionListener commentActionListener4 = this.adapter.listener;
                    Object obj4 = ((ArrayList) this.adapter.items).get(this.position);
                    NullChecks.checkNotNullValue(obj4, "get(...)");
                    commentActionListener4.onItemClick(this.position, 10, obj4);
                    break;
                }
        }
    }
}

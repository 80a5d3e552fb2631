/*
 * Maps a tap on a row action to a code for the adapter's listener: mode 0 sends 40, mode 1 sends
 * 41, and any other mode sends 54. Each branch passes the value of holder.c() and the item at that
 * index in the adapter's items, both read at tap time.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;

import java.util.ArrayList;

public final class HolderActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ForumAdapter adapter;
    public final v0_2 holder;

    public HolderActionClickListener(ForumAdapter forumAdapter, v0_2 holder, int mode) {
        this.mode = mode;
        this.adapter = forumAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        v0_2 holder = this.holder;
        ForumAdapter forumAdapter = this.adapter;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                // holder.c() is evaluated twice per call. The items list is cast to ArrayList, and
                // get throws IndexOutOfBoundsException when the value falls outside the list.
                forumAdapter.listener.onItemClick(holder.c(), 40, ((ArrayList) forumAdapter.items).get(holder.c()));
                return;
            case 1:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 41, ((ArrayList) forumAdapter.items).get(holder.c()));
                return;
            default:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 54, ((ArrayList) forumAdapter.items).get(holder.c()));
                return;
        }
    }
}

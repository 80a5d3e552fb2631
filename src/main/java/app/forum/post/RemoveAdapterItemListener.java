/*
 * Click handler for one position in a LikeUsersAdapter whose items are split between primaryItems
 * and secondaryItems. Kind 0 removes the item at that combined position and redraws the list. Any
 * other kind treats the slot just past the last item as an add request for the adapter's listener.
 */
package app.forum.post;

import android.view.View;

import java.util.ArrayList;

import app.ui.adapter.LikeUsersAdapter;

import listeners.CommentActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdapterItemListener implements View.OnClickListener {
    public final LikeUsersAdapter adapter;
    public final int position;
    public final int kind;

    /**
     * The argument order is position, adapter, kind.
     */
    public RemoveAdapterItemListener(int i, LikeUsersAdapter likeUsersAdapter, int i2) {
        this.kind = i2;
        this.position = i;
        this.adapter = likeUsersAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LikeUsersAdapter likeUsersAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(likeUsersAdapter, "this$0");
                // For example, with 4 primary items, position 2 removes primaryItems[2] and
                // position 6 removes secondaryItems[2].
                int i = this.position;
                // positions past the uploaded items index into the new items
                (i < ((ArrayList) likeUsersAdapter.primaryItems).size() ? (ArrayList) likeUsersAdapter.primaryItems : (ArrayList) likeUsersAdapter.secondaryItems).remove(i < ((ArrayList) likeUsersAdapter.primaryItems).size() ? i : i - ((ArrayList) likeUsersAdapter.primaryItems).size());
                likeUsersAdapter.notifyDataSetChanged();
                return;
            default:
                LikeUsersAdapter likeUsersAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(likeUsersAdapter2, "this$0");
                int size = ((ArrayList) likeUsersAdapter2.primaryItems).size() + ((ArrayList) likeUsersAdapter2.secondaryItems).size();
                int i2 = this.position;
                // Only the trailing slot, at index primary size plus secondary size, triggers
                // onItemClick(0, 0, "") on the listener stored in items; clicks on real items do
                // nothing. When that listener is an EditPostMentionCallback of kind 0, the empty
                // string passes its String cast and the image picker opens.
                if (i2 == size) {
                    ((CommentActionListener) likeUsersAdapter2.items).onItemClick(0, 0, "");
                    return;
                }
                return;
        }
    }
}

/*
 * On a long press of a card row, closes its swipe container and reports code 48 to the adapter's
 * listener. The call carries the stored index and the item at that index in the adapter's items.
 * False is returned, so the press stays unconsumed.
 */
package listeners;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;

import app.ui.binding.CardItemBinding;

import android.view.View;

import com.galnebex.authentic_detective.customUI.ASwipeLayout;

import java.util.ArrayList;

public final class SwipeLayoutLongClickListener implements View.OnLongClickListener {
    public final CardItemBinding swipeHolder;
    public final ForumAdapter adapter;
    public final int position;

    public SwipeLayoutLongClickListener(CardItemBinding cardItemBinding, ForumAdapter forumAdapter, int position) {
        this.swipeHolder = cardItemBinding;
        this.adapter = forumAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        CardItemBinding cardItemBinding = this.swipeHolder;
        NullChecks.checkNotNullParameter(cardItemBinding, "$this_with");
        ForumAdapter forumAdapter = this.adapter;
        NullChecks.checkNotNullParameter(forumAdapter, "this$0");
        ((ASwipeLayout) cardItemBinding.swipeContainer).close();
        // The index was fixed at construction, so the reported item is whatever sits there at
        // press time. get throws IndexOutOfBoundsException if the list has shrunk below that
        // index.
        forumAdapter.listener.onItemClick(this.position, 48, ((ArrayList) forumAdapter.items).get(this.position));
        return false;
    }
}

package app.dashboard;

import app.ui.adapter.LikeUsersAdapter;

import com.galnebex.authentic_detective.model.seller.Sellers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that HomeCallback launches in the home tab's lifecycle scope: the verified sellers
 * of the home data replace the sellers row's list (variant 2 shows secondaryItems) and the row is
 * redrawn.
 */
public final class SellerListUpdater implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LikeUsersAdapter adapter;
    public final ArrayList<Sellers> sellers;

    public SellerListUpdater(LikeUsersAdapter adapter, ArrayList<Sellers> sellers, Continuation<?> continuation) {
        this.adapter = adapter;
        this.sellers = sellers;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object. An empty sellers list leaves the row empty.
        ArrayList rows = (ArrayList) adapter.secondaryItems;
        rows.clear();
        rows.addAll(sellers);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

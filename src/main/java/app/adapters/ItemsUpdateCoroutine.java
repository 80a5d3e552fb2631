package app.adapters;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.ActivityNavigator;

/**
 * Applies a merged page list to a paginated adapter: launched in the background, it hands the new
 * items to the main thread, where the adapter takes them and redraws.
 */
public final class ItemsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaginatedAdapter adapter;
    public final ArrayList items;

    public ItemsUpdateCoroutine(PaginatedAdapter adapter, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance through create, carrying the same adapter and items.
        ItemsUpdateCoroutine coroutine = (ItemsUpdateCoroutine) create(coroutineScope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsUpdateCoroutine(this.adapter, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActivityNavigator.throwOnFailure(obj);
        // Adapter changes must happen on the main thread, so they are posted to the main looper.
        // The coroutine returns before they run.
        new Handler(Looper.getMainLooper()).post(() -> {
            // setItems precedes notifyDataSetChanged so the redraw sees the new list.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        });
        return Unit.INSTANCE;
    }
}

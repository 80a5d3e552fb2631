/*
 * Coroutine body that sets a new item list on a PaginatedAdapter and then passes the adapter to
 * the callback's a method. If the adapter has a pageLoader, it also calls e with the new item
 * count, which is where the loading footer sits. invoke builds a fresh instance through create,
 * runs invokeSuspend on it at once and returns Unit.
 */
package app.adapters;

import navigation.ActivityNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.m_2;

import java.util.ArrayList;

public final class SetItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList newItems;
    public final m_2 callback;
    public final PaginatedAdapter adapter;

    public SetItemsCoroutine(PaginatedAdapter adapter, ArrayList newItems, m_2 callback,
                             Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.newItems = newItems;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetItemsCoroutine coroutine = (SetItemsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetItemsCoroutine(adapter, newItems, callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes through ActivityNavigator.throwOnFailure before the adapter is
        // touched.
        ActivityNavigator.throwOnFailure(result);
        PaginatedAdapter adapter = this.adapter;
        adapter.setItems(newItems);
        callback.a(adapter);
        // The footer exists only when a pageLoader is set, so the index equal to the item count is
        // used only in that case.
        if (adapter.pageLoader != null) {
            adapter.e(adapter.getItems().size());
        }

        return Unit.INSTANCE;
    }
}

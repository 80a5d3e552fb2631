/*
 * Replaces a MessagesAdapter's message list from inside a coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend at once with Unit, so it never suspends and
 * always returns Unit. invokeSuspend clears the adapter's public messages list, refills it from
 * $items, calls $listener with the last index, and then calls a() on $callback with the adapter.
 */
package app.chat;

import androidx.recyclerview.widget.m_2;

import com.galnebex.authentic_detective.model.conversations.Messages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import navigation.ActivityNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final m_2 $callback;
    public final ArrayList<Messages> $items;
    public final Function1 $listener;
    public final MessagesAdapter $this_with;

    public LoadItemsCoroutine(MessagesAdapter messagesAdapter, ArrayList<Messages> arrayList, Function1 function1, m_2 callback, Continuation continuation) {
        super(2, continuation);
        this.$this_with = messagesAdapter;
        this.$items = arrayList;
        this.$listener = function1;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadItemsCoroutine coroutine = (LoadItemsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values into a new instance bound to the given continuation. The
        // scope argument is not used.
        return new LoadItemsCoroutine(this.$this_with, this.$items, this.$listener, this.$callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActivityNavigator.throwOnFailure(obj);
        // Clearing first means the adapter ends up holding exactly $items in order, not the old
        // contents plus the new ones.
        this.$this_with.messages.clear();
        this.$this_with.messages.addAll(this.$items);
        // Reports the index of the last message so the list can scroll to it
        this.$listener.invoke(new Integer(this.$items.size() - 1));
        // The callback receives the adapter only after its list and the listener have been
        // updated.
        this.$callback.a(this.$this_with);
        return Unit.INSTANCE;
    }
}

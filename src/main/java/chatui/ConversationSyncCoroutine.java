package chatui;

import androidx.recyclerview.widget.m_2;

import app.chat.LoadItemsCoroutine;
import app.chat.MessagesAdapter;

import com.galnebex.authentic_detective.model.conversations.Messages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Coroutine body that brings the chat's adapter to the new message list: it takes the diff of the
 * old and new lists and hands both to LoadItemsCoroutine, which swaps the list and dispatches it.
 */
public final class ConversationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesAdapter adapter;
    public final ArrayList<Messages> items;
    public final Function1 listener;

    public ConversationSyncCoroutine(MessagesAdapter adapter, ArrayList<Messages> items, Function1 listener, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.adapter = adapter;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Each call builds a fresh instance through create(), so every launch runs with its own
     * continuation.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationSyncCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSyncCoroutine(adapter, items, listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A new m_2 is made on every run. Whatever LoadItemsCoroutine returns, COROUTINE_SUSPENDED
        // included, is passed straight back. So this body suspends exactly when LoadItemsCoroutine
        // does.
        m_2 diff = new m_2();
        return new LoadItemsCoroutine(adapter, items, listener, diff, null).invoke(null, this);
    }
}

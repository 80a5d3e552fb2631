/*
 * Coroutine body that replaces the adapter's secondaryItems with newItems and then passes the
 * adapter to its stored diffResult. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs it right away. The body has no suspension point and finishes with Unit.
 */
package app.dashboard;

import checks.NullChecks;

import app.ui.adapter.LikeUsersAdapter;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReviewDiffUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LikeUsersAdapter target;
    public final ArrayList newItems;

    public ReviewDiffUpdate(LikeUsersAdapter ReviewAdapter, ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.target = ReviewAdapter;
        this.newItems = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReviewDiffUpdate)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each run gets a new instance that shares the same adapter and list references.
        return new ReviewDiffUpdate(this.target, this.newItems, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before the list is changed.
        ResultKt.throwOnFailure(object);
        ((ArrayList) this.target.secondaryItems).clear();
        LikeUsersAdapter ReviewAdapter = this.target;
        ((ArrayList) ReviewAdapter.secondaryItems).addAll(this.newItems);
        androidx.recyclerview.widget.m_2 diffResult = ReviewAdapter.diffResult;
        // diffResult must be set before this coroutine runs; otherwise it throws before diffResult
        // is used with the adapter.
        if (diffResult == null) {
            NullChecks.throwUninitializedPropertyAccessException("diffResult");
            throw null;
        }
        // Runs only after the list already holds the new items.
        diffResult.a(this.target);
        return Unit.INSTANCE;
    }
}

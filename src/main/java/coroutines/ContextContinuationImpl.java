package coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuationImpl extends ContinuationImpl {
    public ContextContinuationImpl(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is returned unchanged. If throwOnFailure throws, the exception replaces the return.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}

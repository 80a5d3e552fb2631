package coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ResultCheckingContinuation extends RestrictedContinuationImpl {
    public ResultCheckingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is returned unchanged. If throwOnFailure throws, the exception replaces the return.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}

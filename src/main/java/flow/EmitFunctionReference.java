/*
 * A function reference to SuspendCall's emit. It adapts a three-argument call into
 * collector.call(value, continuation) and returns that call's result.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import coroutine.SuspendCall;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 covers the collector, the value and the continuation. The signature string describes
     * the referenced emit method.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, SuspendCall.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // functions.OnSelectedCallback
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((SuspendCall) collector).call(value, (Continuation) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

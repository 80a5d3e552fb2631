package flow;

import functions.OnSelectedCallback;

public abstract class EmitFunctionHolder {
    /**
     * This is the same object as EmitFunctionReference.INSTANCE, not a new wrapper.
     */
    public static final OnSelectedCallback emitFunction = EmitFunctionReference.INSTANCE;
}

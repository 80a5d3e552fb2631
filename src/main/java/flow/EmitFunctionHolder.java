/*
 * Exposes the shared emit function reference as a Function3 constant.
 */
package flow;

import kotlin.jvm.functions.Function3;

public abstract class EmitFunctionHolder {
    public static final Function3 emitFunction = EmitFunctionReference.INSTANCE;
}

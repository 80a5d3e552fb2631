/*
 * SuspendCall that writes whatever it receives into a shared UploadKey slot and then throws
 * AbortFlowException. The code that set up the slot therefore reads the value from there instead
 * of from a return value.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import refs.UploadKey;

public final class SuspendInterrupt implements SuspendCall {
    public final UploadKey slot;

    public SuspendInterrupt(UploadKey slot) {
        this.slot = slot;
    }

    // stores the value, then aborts the running collection
    @Override
    public final Object call(Object obj, Continuation continuation) {
        this.slot.value = obj;
        // Passing this as owner lets a catch site compare the exception's owner with its own
        // instance and tell this abort apart from others.
        throw new AbortFlowException(this);
    }
}

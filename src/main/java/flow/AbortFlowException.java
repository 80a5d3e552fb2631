/*
 * A CancellationException that stops a flow once no more elements are needed, recording in owner
 * the object that threw it.
 */
package flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object obj) {
        super("Flow was aborted, no more elements needed");
        this.owner = obj;
    }

    // Skips stack trace capture
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the captured one.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

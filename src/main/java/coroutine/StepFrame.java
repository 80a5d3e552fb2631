/*
 * Resumable frame for StepCollector.call. Resuming stores the value in result, sets the label's
 * sign bit and re-enters the collector's call with a null value and this frame, while value and
 * caller persist across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFrame extends ContinuationImpl {
    public final StepCollector outer;
    public int label;
    public Object result;
    public Object value;
    public StepCollector caller;

    public StepFrame(StepCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.call(null, this);
    }
}

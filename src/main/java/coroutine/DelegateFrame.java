/*
 * Resumable frame for CoaNumberTransform.invoke. Resuming stores the value, sets the label's sign
 * bit and re-enters invoke with a null caller and this frame. The owner and next fields hold a
 * transform and a SuspendCall across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateFrame extends ContinuationImpl {
    public int label;
    public CoaNumberTransform owner;
    public SuspendCall next;
    public Object value;
    public final CoaNumberTransform outer;

    public DelegateFrame(CoaNumberTransform transform, Continuation continuation) {
        super(continuation);
        this.outer = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}

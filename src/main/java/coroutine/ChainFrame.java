/*
 * Resumable frame for ActivityResultLauncher.call. On resume it stores the incoming value, marks
 * the label and re-enters the outer launcher's call with itself, while caller and label persist
 * across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainFrame extends ContinuationImpl {
    public final ActivityResultLauncher outer;
    public int label;
    public Object value;
    public ActivityResultLauncher caller;

    public ChainFrame(ActivityResultLauncher transformer, Continuation continuation) {
        super(continuation);
        this.outer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the frame as resumed, which is the flag Kotlin suspend state
        // machines test before reusing a frame that was passed in.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.call(null, this);
    }
}

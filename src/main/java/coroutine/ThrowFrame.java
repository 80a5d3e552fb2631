/*
 * Resumable frame for the static ImageLoader.collectFirst. Resuming stores the value, sets the
 * label's sign bit and calls collectFirst again with this frame, while holder and caller keep an
 * UploadKey and a SuspendInterrupt across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import operators.ImageLoader;
import refs.UploadKey;

public final class ThrowFrame extends ContinuationImpl {
    public int label;
    public Object value;
    public UploadKey holder;
    public SuspendInterrupt caller;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return ImageLoader.collectFirst(null, this);
    }

    public ThrowFrame(Continuation continuation) {
        super(continuation);
    }
}

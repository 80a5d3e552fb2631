/*
 * Resumable frame for the static ImageLoader.collect. Each resume stores the value, sets the
 * label's sign bit and calls collect again with this frame and null arguments, while holder keeps
 * an UploadKey across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import operators.ImageLoader;
import refs.UploadKey;

public final class CollectFrame extends ContinuationImpl {
    public int label;
    public Object value;
    public UploadKey holder;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return ImageLoader.collect(this, null, null);
    }

    public CollectFrame(Continuation continuation) {
        super(continuation);
    }
}

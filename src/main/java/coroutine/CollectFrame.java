package coroutine;

import continuation.Continuation;
import frames.ContinuationFrame;
import operators.ImageLoader;
import refs.UploadKey;

public final class CollectFrame extends ContinuationFrame {
    public int label;
    public Object value;
    public UploadKey holder;

    @Override
    public final Object resume(Object obj) {
        // Stores the resumed value and sets the sign bit so collect continues at the saved label
        // rather than restarting.
        this.value = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return ImageLoader.collect(this, null, null);
    }

    public CollectFrame(Continuation continuation) {
        super(continuation);
    }
}

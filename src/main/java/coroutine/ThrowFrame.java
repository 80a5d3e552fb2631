package coroutine;

import continuation.Continuation;
import frames.ContinuationFrame;
import operators.ImageLoader;
import refs.UploadKey;

public final class ThrowFrame extends ContinuationFrame {
    public int label;
    public Object value;
    public UploadKey holder;
    public SuspendInterrupt caller;

    @Override
    public final Object resume(Object obj) {
        this.value = obj;
        // Marks the frame as resumed so collectFirst continues from the saved label, reading the
        // value delivered here.
        this.label = this.label | Integer.MIN_VALUE;
        return ImageLoader.collectFirst(null, this);
    }

    public ThrowFrame(Continuation continuation) {
        super(continuation);
    }
}

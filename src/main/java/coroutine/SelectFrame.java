/*
 * Resumable frame for AuthView.invoke. Resuming stores the value in input, sets the label's sign
 * bit and re-enters the owner's invoke with this frame. The remaining fields keep a SuspendCall,
 * an AuthView, a ResultHolder and a Task across suspension points.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.tasks.Task;

public final class SelectFrame extends ContinuationImpl {
    public final AuthView owner;
    public int label;
    public Object value;
    public Object input;
    public SuspendCall next;
    public AuthView caller;
    public ResultHolder state;
    public Task holder;

    public SelectFrame(AuthView timelineView, Continuation continuation) {
        super(continuation);
        this.owner = timelineView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

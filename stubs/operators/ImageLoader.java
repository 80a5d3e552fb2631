// Stand-in for the minified kotlinx.coroutines flow terminal operators (collect, first) whose state machines
// the coroutine frames re-enter (library internals, no job reaches them); unrelated to the app's image
// loader. Nothing is collected here.
package operators;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static Object collect(Continuation continuation, Object flow, Object collector) {
        return Unit.INSTANCE;
    }

    public static Object collectFirst(Object flow, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

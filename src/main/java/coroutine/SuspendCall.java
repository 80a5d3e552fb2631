/*
 * Suspending callback that takes one value plus the caller's Continuation and returns an Object.
 */
package coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendCall {
    Object call(Object obj, Continuation continuation);
}

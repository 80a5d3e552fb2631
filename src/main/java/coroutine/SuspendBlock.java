/*
 * Suspending function shape that takes a SuspendCall and the caller's Continuation and returns an
 * Object.
 */
package coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendBlock {
    Object invoke(SuspendCall caller, Continuation continuation);
}

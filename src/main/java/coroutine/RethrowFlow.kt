/*
 * Forwards each value to upstream; any throwable it raises is first stored in the shared ref, then
 * rethrown unchanged.
 */
package coroutine

import kotlin.jvm.internal.Ref

class RethrowFlow(
    @JvmField val upstream: SuspendCall,
    @JvmField val exceptionHandler: Ref.ObjectRef<Throwable?>
) : SuspendCall {
    override suspend fun call(value: Any?) {
        try {
            upstream.call(value)
        } catch (e: Throwable) {
            exceptionHandler.element = e
            throw e
        }
    }
}

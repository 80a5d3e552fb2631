/*
 * Runs the upstream block via CatchSupport.collectCatching and passes any returned throwable,
 * together with the same call, to exceptionHandler.
 */
package coroutine

import common.CatchSupport

class CatchFlow(
    @JvmField val upstream: SuspendBlock,
    @JvmField val exceptionHandler: suspend SuspendCall.(Throwable) -> Unit
) : SuspendBlock {
    override suspend operator fun invoke(call: SuspendCall) {
        val e = CatchSupport.collectCatching(upstream, call)
        if (e != null) {
            exceptionHandler(call, e)
        }
    }
}

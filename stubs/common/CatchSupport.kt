// Stand-in for kotlinx.coroutines' internal catchImpl (library internals, no job reaches them): collects
// the upstream block into the call and hands back what it threw, or null.
package common

import coroutine.SuspendBlock
import coroutine.SuspendCall

object CatchSupport {
    @JvmStatic
    suspend fun collectCatching(upstream: SuspendBlock, call: SuspendCall): Throwable? =
        try {
            upstream.invoke(call)
            null
        } catch (e: Throwable) {
            e
        }
}

package coroutine

import kotlin.jvm.internal.Ref

class PredicateFlow(
    @JvmField val state: Ref.BooleanRef,
    @JvmField val downstream: SuspendCall,
    @JvmField val predicate: suspend (Any?) -> Boolean
) : SuspendCall {
    override suspend fun call(value: Any?) {
        // Values are skipped while the predicate holds; from the first failing value on, all pass through
        if (state.element) { downstream.call(value); return }
        if (!predicate(value)) {
            // Latches for good: this first failing value is emitted, and later values skip the
            // predicate entirely.
            state.element = true
            downstream.call(value)
        }
    }
}

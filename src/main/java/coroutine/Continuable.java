/*
 * Interface joining SuspendBlock and SuspendCall, so one object offers both invoke and call.
 */
package coroutine;

public interface Continuable extends SuspendBlock, SuspendCall {
}

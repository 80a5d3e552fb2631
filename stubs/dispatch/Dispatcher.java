// Stand-in for a kotlinx.coroutines flow operator whose state machine a resumed frame re-enters (library
// internals, no job reaches them).
package dispatch;

import coroutine.SuspendBlock;

public abstract class Dispatcher implements SuspendBlock {
}

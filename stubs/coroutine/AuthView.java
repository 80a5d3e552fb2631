// Stand-in for a minified kotlinx.coroutines flow operator (library internals, no job reaches them): the
// SuspendBlock whose state machine its continuation frame re-enters.
package coroutine;

public abstract class AuthView implements SuspendBlock {
}

// Stand-in for a kotlinx.coroutines flow emitter held by a resumed frame (library internals, no job reaches
// them).
package internal;

public abstract class Emitter {
}

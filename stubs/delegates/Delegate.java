// Stand-in for a delegate type of an outside library (library internals, no job reaches them).
package delegates;

public interface Delegate {
}

// Stand-in for a library state listener (library internals, no job reaches them).
package state;

public interface StateListener {
}

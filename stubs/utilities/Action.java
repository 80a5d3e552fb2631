// Stand-in for a library action interface (library internals, no job reaches them).
package utilities;

public interface Action {
}

// Stand-in for a counter interface of an outside library (library internals, no job reaches them).
package counter;

public interface Counter {
    long totalCount();
}

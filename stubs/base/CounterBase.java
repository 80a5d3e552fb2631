// Stand-in for a counter base class of an outside library (library internals, no job reaches them).
package base;

public abstract class CounterBase {
}

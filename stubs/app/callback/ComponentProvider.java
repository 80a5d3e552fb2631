// Stand-in for the Firebase components Deferred (library internals, no job reaches them): a component that
// may become available later.
package app.callback;

public interface ComponentProvider {
}

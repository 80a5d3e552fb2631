// Stand-in for a library's value supplier (internals folded into app.handlers.ResultHandler kind 0): gives the value
// that completes a future.
package app.suppliers;

public interface ValueSupplier {
    Object get();
}

/*
 * Declares a single no-argument get returning an Object.
 */
package util.instantiator;

public interface Supplier {
    public abstract Object get();
}

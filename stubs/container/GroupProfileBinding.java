// Stand-in for the Firebase components ComponentContainer (library internals, no job reaches them): hands
// out a registered component by its class or qualified key.
package container;

public interface GroupProfileBinding {
    Object get(Object key);
}

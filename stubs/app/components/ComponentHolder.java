// Stand-in for the Firebase components Component description (library internals, no job reaches them): the
// factory that creates it.
package app.components;

public class ComponentHolder {
    public final Component factory;

    public ComponentHolder(Component factory) {
        this.factory = factory;
    }
}

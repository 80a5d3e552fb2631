// Stand-in for gRPC's CallOptions.Key, minified name d_2 (library internals, no job reaches them): a named
// call option with its default value.
package s8;

public final class d_2 {
    public final String name;
    public final int index;
    public final Object defaultValue;

    public d_2(String name, int index, Object defaultValue) {
        this.name = name;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}

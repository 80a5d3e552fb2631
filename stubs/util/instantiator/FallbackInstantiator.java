// Stand-in for the last-resort allocator of an outside library's instance creator (library internals, no job
// reaches them): used when no reflective strategy exists, it refuses every type.
package util.instantiator;

public final class FallbackInstantiator extends ObjectInstantiator {
    @Override
    public Object newInstance(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}

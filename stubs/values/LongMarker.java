// Stand-in for a boxed long sentinel of an outside library (library internals, no job reaches them).
package values;

public final class LongMarker {
    public final long value;

    public LongMarker(long value) {
        this.value = value;
    }
}

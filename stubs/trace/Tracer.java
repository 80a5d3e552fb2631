// Stand-in for gRPC's PerfMark tracer (library internals, no job reaches them).
package trace;

public final class Tracer {
    public static final Object sentinel = new Object();

    private Tracer() {
    }

    public static void startTask() {
    }
}

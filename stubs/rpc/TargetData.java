// Stand-in for gRPC's ManagedChannel, minified under the name TargetData (library internals, no job
// reaches them).
package rpc;

public class TargetData {
    public boolean shutdown;

    public void shutdown() {
        shutdown = true;
    }
}

// Stand-in for a pending gRPC client call (library internals, no job reaches them): its state and its cancel.
package rpc;

public class CallOptions {
    public final CancellationState state = new CancellationState();

    public void cancel() {
        state.cancelled = true;
    }
}

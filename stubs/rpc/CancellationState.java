// Stand-in for a gRPC client call's cancel and close state (library internals, no job reaches them).
package rpc;

public final class CancellationState {
    public boolean cancelled;
    public boolean closed;
}

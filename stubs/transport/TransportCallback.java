// Stand-in for a gRPC transport listener (library internals, no job reaches them): the session it listens to.
package transport;

public class TransportCallback {
    public TransportSession session;
}

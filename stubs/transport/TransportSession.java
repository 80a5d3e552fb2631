// Stand-in for a gRPC transport session (library internals, no job reaches them): the transport it runs on.
package transport;

public class TransportSession {
    public Object transport;
}

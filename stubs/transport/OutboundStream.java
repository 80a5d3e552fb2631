// Stand-in for gRPC's client outbound stream (library internals, no job reaches them).
package transport;

public class OutboundStream {
    public Method method = new Method();
    public boolean hasPayload;
    public StreamState state = new StreamState();

    public static class Method {
        public String name;
    }
}

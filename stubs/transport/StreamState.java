// Stand-in for gRPC's client stream transport state (library internals, no job reaches them).
package transport;

import grpc.Headers;

public class StreamState {
    public final Object lock = new Object();

    public static void sendHeaders(StreamState state, Headers headers, String path) {
    }
}

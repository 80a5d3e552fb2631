// Stand-in for gRPC's provider of a transport's default port.
package transport;

public interface PortProvider {
    int getDefaultPort();
}

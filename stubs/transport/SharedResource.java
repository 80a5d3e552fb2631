// Stand-in for gRPC's shared resource: creates the resource and closes an instance of it.
package transport;

public interface SharedResource {
    Object updateClientService();

    void checkAuthentication(Object instance);
}

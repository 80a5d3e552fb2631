// Stand-in for gRPC's Metadata headers (library internals, no job reaches them).
package grpc;

public class Headers {
}

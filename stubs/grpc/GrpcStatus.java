// Stand-in for gRPC's Status (library internals, no job reaches them).
package grpc;

public class GrpcStatus {
}

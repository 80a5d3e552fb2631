// Stand-in for gRPC's Status (library internals, no job reaches them).
package transport;

public final class GrpcStatus {
    public final int code;

    public GrpcStatus(int code) {
        this.code = code;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + "}";
    }
}

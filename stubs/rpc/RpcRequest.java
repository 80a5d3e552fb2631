// Stand-in for a generated protobuf-lite message of the bundled RPC client (library internals, no job
// reaches them): only its default instance is asked for.
package rpc;

import com.google.protobuf.L_2;

public final class RpcRequest extends L_2 {
    private static final RpcRequest DEFAULT_INSTANCE = new RpcRequest();

    public static RpcRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

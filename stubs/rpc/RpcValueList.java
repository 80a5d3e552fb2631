// Stand-in for a generated protobuf-lite message of the bundled RPC client (library internals, no job
// reaches them): only its default instance is asked for.
package rpc;

import com.google.protobuf.L_2;

public final class RpcValueList extends L_2 {
    private static final RpcValueList DEFAULT_INSTANCE = new RpcValueList();

    public static RpcValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

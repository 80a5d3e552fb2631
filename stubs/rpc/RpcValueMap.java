// Stand-in for a generated protobuf-lite message of the bundled RPC client (library internals, no job
// reaches them): only its default instance is asked for.
package rpc;

import com.google.protobuf.L_2;

public final class RpcValueMap extends L_2 {
    private static final RpcValueMap DEFAULT_INSTANCE = new RpcValueMap();

    public static RpcValueMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

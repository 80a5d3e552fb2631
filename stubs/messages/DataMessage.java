// Stand-in for a generated protobuf-lite message of the bundled RPC client (library internals, no job
// reaches them): only its default instance is asked for.
package messages;

import com.google.protobuf.L_2;

public final class DataMessage extends L_2 {
    private static final DataMessage DEFAULT_INSTANCE = new DataMessage();

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

// Stand-in for the Firestore protobuf Value message (library internals, no job reaches them): a string,
// timestamp or map value, set through its builder.
package rpc;

import com.google.protobuf.L_2;
import com.google.protobuf.P0_2;

public final class Value extends L_2 {
    public String stringValue;
    public P0_2 timestampValue;
    public MapValue mapValue;

    public static ValueBuilder newBuilder() {
        return new ValueBuilder();
    }

    public static void setStringValue(Value value, String stringValue) {
        value.stringValue = stringValue;
    }

    public static void setTimestampValue(Value value, P0_2 timestamp) {
        value.timestampValue = timestamp;
    }
}

// Stand-in for the Firestore protobuf MapValue message (library internals, no job reaches them).
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.protobuf.L_2;

public final class MapValue extends L_2 {
    public final Map<String, Value> fields = new LinkedHashMap<>();

    public static MapBuilder newBuilder() {
        return new MapBuilder();
    }
}

// Stand-in for the Firestore protobuf MapValue builder (library internals, no job reaches them): put takes
// the value first, then its key.
package rpc;

public final class MapBuilder {
    private final MapValue map = new MapValue();

    public MapBuilder put(Value value, String key) {
        map.fields.put(key, value);
        return this;
    }

    public MapValue build() {
        return map;
    }
}

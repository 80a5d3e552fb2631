// Stand-in for the Firestore SDK's ObjectValue (library internals, no job reaches them): a document's map
// value whose fields can be overwritten.
package model;

import java.util.Map;

import rpc.MapValue;
import rpc.Value;

public final class ObjectValue {
    private final Value value;

    public ObjectValue(Value value) {
        this.value = value;
        if (value.mapValue == null) {
            value.mapValue = new MapValue();
        }
    }

    /** A copy of the value with its own field map. */
    public Value cloneValue() {
        Value copy = new Value();
        copy.mapValue = new MapValue();
        copy.mapValue.fields.putAll(value.mapValue.fields);
        return copy;
    }

    public void setAll(Map<String, Value> fields) {
        // Keys here are plain top-level field names, unlike Firestore's setAll, which takes field
        // paths.
        value.mapValue.fields.putAll(fields);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ObjectValue && ((ObjectValue) obj).value.mapValue.fields.equals(value.mapValue.fields);
    }

    @Override
    public int hashCode() {
        return value.mapValue.fields.hashCode();
    }
}

// Stand-in for the Firestore protobuf Value builder (library internals, no job reaches them).
package rpc;

import com.google.protobuf.I_2;

public final class ValueBuilder extends I_2 {
    public ValueBuilder() {
        super(new Value());
    }

    public void setMapValue(MapBuilder builder) {
        ((Value) b).mapValue = builder.build();
    }
}

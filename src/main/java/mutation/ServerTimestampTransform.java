/*
 * Replaces a field, until the server answers, with a map holding a type marker, the local write
 * time taken from the snapshot and, when present, the value it replaced; the server's own result
 * is then taken as is. A single shared INSTANCE is exposed, and the class keeps no state.
 */
package mutation;

import com.google.protobuf.I_2;
import com.google.protobuf.P0_2;

import checks.NullChecks;

import rpc.MapBuilder;
import rpc.MapValue;
import rpc.Value;
import rpc.ValueBuilder;

import util.SnapshotTime;

public final class ServerTimestampTransform implements FieldTransform {
    public static final ServerTimestampTransform INSTANCE = new ServerTimestampTransform();

    @Override
    public final Value getBaseValue(Value value) {
        return null;
    }

    @Override
    public final Value computeLocalValue(SnapshotTime snapshotTime, Value value) {
        I_2 newBuilder = Value.newBuilder();
        newBuilder.e();
        Value.setStringValue((Value) newBuilder.b, "server_timestamp");
        Value build = (Value) newBuilder.c();
        I_2 newBuilder2 = Value.newBuilder();
        I_2 newBuilder3 = P0_2.B();
        long j = snapshotTime.seconds;
        newBuilder3.e();
        P0_2.w((P0_2) newBuilder3.b, j);
        newBuilder3.e();
        P0_2.x((P0_2) newBuilder3.b, snapshotTime.nanos);
        newBuilder2.e();
        Value.setTimestampValue((Value) newBuilder2.b, (P0_2) newBuilder3.c());
        Value fieldValue = (Value) newBuilder2.c();
        MapBuilder newBuilder4 = MapValue.newBuilder();
        newBuilder4.put(build, "__type__");
        newBuilder4.put(fieldValue, "__local_write_time__");
        // If the prior value is itself such a placeholder, its stored previous value is used
        // instead, so repeated writes keep only the original value rather than a chain of
        // placeholders.
        if (NullChecks.isServerTimestamp(value)) {
            value = NullChecks.getPreviousValue(value);
        }
        if (value != null) {
            newBuilder4.put(value, "__previous_value__");
        }
        ValueBuilder newBuilder5 = Value.newBuilder();
        newBuilder5.setMapValue(newBuilder4);
        return (Value) newBuilder5.c();
    }

    @Override
    public final Value computeRemoteValue(Value value, Value value2) {
        // The first argument is ignored; the value from the server result is returned unchanged.
        return value2;
    }
}

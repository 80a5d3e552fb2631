/*
 * Per-field transform contract: computes a local value, a server-derived value and a base value.
 */
package mutation;

import rpc.Value;

import util.SnapshotTime;

public interface FieldTransform {
    Value computeLocalValue(SnapshotTime snapshotTime, Value value);

    Value computeRemoteValue(Value value, Value value2);

    Value getBaseValue(Value value);
}

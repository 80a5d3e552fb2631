/*
 * Represents a write that replaces a whole document with a stored object value plus any field
 * transforms. Both apply methods copy the stored value, overlay the computed transform fields and
 * mark the document found. The local path respects the precondition and keeps the document's own
 * version, while the remote path uses the version and transform results from the server response.
 */
package mutation;

import model.DocumentKey;
import model.DocumentState;
import model.MutableDocument;
import model.ObjectValue;
import model.SnapshotVersion;

import util.SnapshotTime;

import java.util.HashMap;
import java.util.List;

public final class SetMutation extends Mutation {
    public final ObjectValue value;

    public SetMutation(DocumentKey documentKey, ObjectValue objectValue, Precondition precondition, List list) {
        super(documentKey, precondition, list);
        this.value = objectValue;
    }

    @Override
    public final FieldMask getFieldMask() {
        return null;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, SnapshotTime snapshotTime) {
        verifyKey(mutableDocument);
        if (!this.precondition.isValidFor(mutableDocument)) {
            // A failed precondition leaves the document as is and passes the incoming mask through
            // unchanged.
            return fieldMask;
        }
        HashMap computeFieldValues = computeFieldValues(snapshotTime, mutableDocument);
        // Cloning keeps the mutation's own value unmodified by setAll, so the same mutation can be
        // applied again.
        ObjectValue objectValue = new ObjectValue(this.value.cloneValue());
        objectValue.setAll(computeFieldValues);
        mutableDocument.convertToFoundDocument(mutableDocument.version, objectValue);
        mutableDocument.documentState = DocumentState.HAS_LOCAL_MUTATIONS;
        // Null is returned after a successful set, the same value getFieldMask reports.
        return null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        verifyKey(mutableDocument);
        ObjectValue objectValue = new ObjectValue(this.value.cloneValue());
        objectValue.setAll(computeTransformedFields(mutableDocument, mutationResult.transformResults));
        mutableDocument.convertToFoundDocument(mutationResult.version, objectValue);
        mutableDocument.documentState = DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (SetMutation.class != obj.getClass()) {
                return false;
            }
            SetMutation setMutation = (SetMutation) obj;
            return isSameBase(setMutation) && this.value.equals(setMutation.value) && this.fieldTransforms.equals(setMutation.fieldTransforms);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // fieldTransforms is left out of the hash though equals compares it; equal mutations still
        // hash alike.
        return (getKeyHash() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "SetMutation{" + baseDescription() + ", value=" + this.value + "}";
    }
}

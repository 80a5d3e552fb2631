/*
 * A mutation that carries only a key and a precondition; it cannot be applied to documents, and
 * its equality and hashing rest solely on the base fields.
 */
package mutation;

import model.DocumentKey;
import model.MutableDocument;

import util.CoroutineBuilders;
import util.SnapshotTime;

public final class VerifyMutation extends Mutation {
    public VerifyMutation(DocumentKey documentKey, Precondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final FieldMask getFieldMask() {
        return null;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, SnapshotTime snapshotTime) {
        // fail is called with a message naming transactions; throw null is reached only if fail
        // returns, and it then raises a NullPointerException.
        CoroutineBuilders.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        CoroutineBuilders.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerifyMutation.class != obj.getClass()) {
            return false;
        }
        return isSameBase((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        // With no extra fields, the key hash alone matches the isSameBase equality.
        return getKeyHash();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + baseDescription() + "}";
    }
}

// Stand-in for the Firestore SDK's Mutation base class (library internals, no job reaches them): the key,
// precondition and field transforms shared by each mutation, with the helpers its subclasses call. The
// transforms' field paths are not modelled, so no transformed field values are computed.
package mutation;

import java.util.HashMap;
import java.util.List;

import model.DocumentKey;
import model.MutableDocument;
import util.SnapshotTime;

public abstract class Mutation {
    public final DocumentKey key;
    public final Precondition precondition;
    public final List fieldTransforms;

    protected Mutation(DocumentKey key, Precondition precondition, List fieldTransforms) {
        this.key = key;
        this.precondition = precondition;
        this.fieldTransforms = fieldTransforms;
    }

    protected Mutation(DocumentKey key, Precondition precondition) {
        this(key, precondition, java.util.Collections.emptyList());
    }

    public abstract FieldMask getFieldMask();

    public abstract FieldMask applyToLocalView(MutableDocument document, FieldMask mask, SnapshotTime localWriteTime);

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult result);

    public void verifyKey(MutableDocument document) {
        if (!document.key.equals(key)) {
            throw new AssertionError("Can only apply a mutation to a document with the same key");
        }
    }

    public HashMap computeFieldValues(SnapshotTime localWriteTime, MutableDocument document) {
        return new HashMap(fieldTransforms.size());
    }

    public HashMap computeTransformedFields(MutableDocument document, List serverTransformResults) {
        return new HashMap(fieldTransforms.size());
    }

    public boolean isSameBase(Mutation other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    public int getKeyHash() {
        return key.hashCode() * 31 + precondition.hashCode();
    }

    public String baseDescription() {
        return "key=" + key + ", precondition=" + precondition;
    }
}

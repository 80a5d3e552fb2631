// Stand-in for the Firestore SDK's mutation Precondition (library internals, no job reaches them): NONE
// holds for every document.
package mutation;

import model.MutableDocument;

public final class Precondition {
    public static final Precondition NONE = new Precondition();

    public boolean isValidFor(MutableDocument document) {
        // Every precondition but NONE fails here, unlike Firestore, which checks the document's
        // existence or update time.
        return this == NONE;
    }
}

// Stand-in for the Firestore SDK's FieldMask (library internals, no job reaches them).
package mutation;

public final class FieldMask {
}

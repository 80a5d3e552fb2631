// Stand-in for Firestore's set of document keys (library internals, no job reaches them).
package collection;

public class KeySet {
}

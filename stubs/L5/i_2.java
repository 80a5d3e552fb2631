// Stand-in for a minified Firestore enum (document view change types; library internals, no job reaches them).
package L5;

public enum i_2 {
    REMOVED, ADDED, MODIFIED, METADATA
}

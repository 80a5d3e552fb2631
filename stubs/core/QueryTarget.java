// Stand-in for the Firestore SDK's Target (a query's canonical form) (library internals, no job reaches them).
package core;

public final class QueryTarget {
}

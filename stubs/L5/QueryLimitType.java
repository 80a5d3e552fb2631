// Stand-in for Cloud Firestore's internal Query.LimitType (firebase-firestore, AAR only), reached by
// the code inlined from Query.get(): whether a limit keeps the first or the last documents.
package L5;

public enum QueryLimitType {
    LIMIT_TO_FIRST,
    LIMIT_TO_LAST
}

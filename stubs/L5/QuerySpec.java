// Stand-in for Cloud Firestore's internal core Query (firebase-firestore, AAR only), reached by the
// code inlined from Query.get(): the stand-in's queries have no limit and no explicit order.
package L5;

import java.util.ArrayList;
import java.util.List;

public final class QuerySpec {
    public final QueryLimitType limitType = QueryLimitType.LIMIT_TO_FIRST;
    public final List<Object> explicitOrderBy = new ArrayList<>();
}

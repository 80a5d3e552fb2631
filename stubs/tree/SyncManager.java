// Stand-in for the Realtime Database sync tree (library internals, no job reaches them).
package tree;

import query.QueryParams;

import java.util.HashMap;
import java.util.Map;

public class SyncManager {
    public QueryListener listener;
    private final Map<QueryParams, Long> tags = new HashMap<>();

    public static QueryParams forListening(QueryParams query) {
        // Unchanged here; Firebase swaps all-data queries for the path's default query.
        return query;
    }

    public Long tagFor(QueryParams query) {
        return tags.get(query);
    }
}

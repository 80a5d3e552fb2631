// Stand-in for the Realtime Database listen provider (library internals, no job reaches them).
package tree;

import query.QueryParams;

public interface QueryListener {
    void stopListening(QueryParams query);
}

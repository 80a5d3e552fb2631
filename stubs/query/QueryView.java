// Stand-in for a Realtime Database query view (library internals, no job reaches them).
package query;

public class QueryView {
    public QueryParams params;
}

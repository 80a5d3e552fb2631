// Stand-in for Realtime Database query parameters (library internals, no job reaches them).
package query;

public class QueryParams {
}

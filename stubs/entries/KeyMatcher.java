// Stand-in for library internals folded into app.dispatch.PredicateAdapter's last kind (no job reaches it): plain holder, enough to compile.
package entries;

/** Matches the entries stored under one key. */
public class KeyMatcher {
    public Object key;
}

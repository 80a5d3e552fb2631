// Stand-in for library internals folded into app.dispatch.PredicateAdapter's last kind (no job reaches it): plain holder, enough to compile.
package entries;

/** A store of keyed entries. */
public class KeyedStore {
    public static final int DEFAULT_INDEX = 0;
}

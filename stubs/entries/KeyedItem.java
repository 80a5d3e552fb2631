// Stand-in for library internals folded into app.dispatch.PredicateAdapter's last kind (no job reaches it): plain holder, enough to compile.
package entries;

/** An entry stored under a key. */
public class KeyedItem {
    public Object key;
}

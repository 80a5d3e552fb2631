// Stand-in for Firebase Realtime Database's ImmutableTree, minified name w5.f_2 (firebase-database, AAR only; plain stand-in, no job reaches it): values by path;
// j(path) is the value at the nearest ancestor of path that holds one, or null.
package w5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    public final Map<List<String>, Object> values = new HashMap<>();

    public Object j(t5.f_2 path) {
        for (int n = path.keys.size(); n >= 0; n--) {
            Object value = values.get(path.keys.subList(0, n));
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}

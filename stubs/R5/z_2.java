// Stand-in for a minified Firestore class (the target metadata provider; library internals, no job
// reaches them): d maps target ids to their data, a gives each target's remote keys.
package R5;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class z_2 {
    public final Map<Integer, Object> d = new HashMap<>();
    public final Targets a = new Targets();

    public static class Targets {
        private final Map<Integer, KeyView> keys = new HashMap<>();

        public KeyView c(int targetId) {
            return keys.computeIfAbsent(targetId, id -> new KeyView());
        }
    }

    public static class KeyView implements Iterable<Object> {
        public final Members a = new Members();

        @Override
        public Iterator<Object> iterator() {
            return a.keys.iterator();
        }
    }

    public static class Members {
        final Set<Object> keys = new HashSet<>();

        public boolean b(Object key) {
            return keys.contains(key);
        }
    }
}

// Stand-in for the Firebase analytics connector's set of blocked event names (library internals, no job
// reaches them).
package filter;

import java.util.HashSet;
import java.util.Set;

public final class EventFilterSet {
    private final Set<String> names = new HashSet<>();

    public EventFilterSet(String... names) {
        for (String name : names) {
            this.names.add(name);
        }
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}

// Stand-in for a Realtime Database path (library internals, no job reaches them).
package tree;

import java.util.ArrayList;
import java.util.List;

public class TreePath {
    public final List<String> segments = new ArrayList<>();

    public boolean isEmpty() {
        return segments.isEmpty();
    }
}

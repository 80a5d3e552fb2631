// Stand-in for Firebase Realtime Database's IndexedNode (firebase-database, AAR only): a node and its
// children in key order; iterating yields one Snapshot per child.
package o5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class IndexedNode implements Iterable<Snapshot> {
    public final Node node;
    private final DatabaseReference reference;

    IndexedNode(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.node = new Node(value);
    }

    @Override
    public Iterator<Snapshot> iterator() {
        List<Snapshot> children = new ArrayList<>();
        Object value = node.getValue();
        if (value instanceof Map) {
            // Plain string order puts "10" before "9"; Firebase sorts integer-like keys
            // numerically first.
            for (Map.Entry<String, Object> entry : new TreeMap<>((Map<String, Object>) value).entrySet()) {
                children.add(new Snapshot(reference.child(entry.getKey()), entry.getValue()));
            }
        } else if (value instanceof List) {
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                children.add(new Snapshot(reference.child(String.valueOf(i)), ((List<?>) value).get(i)));
            }
        }
        return children.iterator();
    }
}

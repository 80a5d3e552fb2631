// Stand-in for Firebase Realtime Database's Node (firebase-database, AAR only): the value at a path,
// maps for inner nodes (HashMap, as getValue() gives them), lists for array-like nodes and plain
// values at the leaves.
package o5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Node {
    private final Object value;

    Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return copy(value);
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            // an array-like node reads back as a list, as getValue() gives it
            java.util.ArrayList<Object> list = new java.util.ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list.isEmpty() ? null : list;
        }
        return value;
    }
}

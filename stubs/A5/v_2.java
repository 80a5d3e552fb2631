// Stand-in for Firebase Realtime Database's Node, minified name A5.v_2 (firebase-database, AAR only; plain stand-in, no job reaches it): children by key; Z(path)
// is the node at path, or null.
package A5;

import java.util.HashMap;
import java.util.Map;

import t5.f_2;

public class v_2 {
    public final Map<String, v_2> children = new HashMap<>();

    public v_2 Z(f_2 path) {
        v_2 node = this;
        for (String key : path.keys) {
            node = node.children.get(key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }
}

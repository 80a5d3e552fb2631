// Stand-in for Firebase Realtime Database's Path (firebase-database, AAR only), minified name t5.f_2:
// a list of keys; i(other) is the path of other relative to this one (plain stand-in, no job
// reaches it).
package t5;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<String> keys;

    public f_2(String path) {
        this.keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private f_2(List<String> keys) {
        this.keys = keys;
    }

    /** getRelative(other): this path must be a prefix of other. */
    public f_2 i(f_2 other) {
        if (other.keys.size() < keys.size() || !other.keys.subList(0, keys.size()).equals(keys)) {
            throw new IllegalArgumentException("INTERNAL ASSERT FAILED: " + other + " is not contained in " + this);
        }
        return new f_2(new ArrayList<>(other.keys.subList(keys.size(), other.keys.size())));
    }

    @Override
    public String toString() {
        return keys.isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}

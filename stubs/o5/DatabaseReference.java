// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database, AAR only): a path
// in the in-memory tree of o5.DatabaseInstance.
package o5;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseReference {
    final DatabaseInstance database;
    final String path;

    DatabaseReference(DatabaseInstance database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : (path == null ? "" : path).split("/")) {
            if (!key.isEmpty()) {
                if (key.contains(".") || key.contains("#") || key.contains("$") || key.contains("[") || key.contains("]")) {
                    throw new DatabaseException("Invalid Firebase Database path: " + path);
                }
                keys.add(key);
            }
        }
        return String.join("/", keys);
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** The last key of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String childPath) {
        String child = normalize(childPath);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Returns nothing, unlike Firebase, whose setValue returns a Task<Void>.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }

    public GroupView addValueEventListener(GroupView listener) {
        return database.listen(this, listener);
    }

    /**
     * Drops this listener from every path it watches, where Firebase removes it only from this
     * reference's location.
     */
    public void removeEventListener(GroupView listener) {
        database.unlisten(listener);
    }

    /** addValueEventListener, minified form. */
    public GroupView addListener(GroupView listener) {
        return addValueEventListener(listener);
    }
}

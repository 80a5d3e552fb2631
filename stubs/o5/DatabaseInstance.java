// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database, AAR only), minified
// name o5.DatabaseInstance: one JSON-like tree kept in memory for this process (one per FirebaseApp); value listeners get
// the current value on the main thread and again whenever a write touches their path.
package o5;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import t5.DatabaseConfig;

public final class DatabaseInstance {
    /** Set once the database is first used; after that the config may no longer change. */
    public Object repo;
    public final DatabaseConfig config = new DatabaseConfig();

    /**
     * The whole tree: maps for inner nodes, other values at the leaves. It starts with what the
     * operators entered ("realtimeDatabase" of the backend stand-in's data file, setting backend.data).
     */
    private Object root = Node.copy(seed());
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Object seed() {
        try {
            String data = java.nio.file.Files.readString(java.nio.file.Path.of(System.getProperty("backend.data", "stubs/backend/data.json")));
            return new com.google.gson.Gson().fromJson(com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("realtimeDatabase"), Object.class);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static DatabaseInstance getInstance() {
        return FirebaseApp.getInstance().get(DatabaseInstance.class, DatabaseInstance::new);
    }

    public synchronized DatabaseReference getReference(String path) {
        if (repo == null) {
            synchronized (config) {
                config.frozen = true;
            }
            repo = this;
        }
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return Node.copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            String[] keys = DatabaseReference.segments(path);
            Object copy = Node.copy(value);
            if (keys.length == 0) {
                root = copy;
            } else {
                if (!(root instanceof Map)) {
                    root = new java.util.HashMap<String, Object>();
                }
                Map<String, Object> node = (Map<String, Object>) root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object child = node.get(keys[i]);
                    if (!(child instanceof Map)) {
                        child = new java.util.HashMap<String, Object>();
                        node.put(keys[i], child);
                    }
                    node = (Map<String, Object>) child;
                }
                if (copy == null) {
                    node.remove(keys[keys.length - 1]);
                } else {
                    node.put(keys[keys.length - 1], copy);
                }
            }
        }
        for (Registration registration : registrations) {
            // A write at a path changes that node, its ancestors and its descendants.
            if (path.equals(registration.path) || path.startsWith(registration.path + "/")
                    || registration.path.startsWith(path + "/") || registration.path.isEmpty() || path.isEmpty()) {
                registration.post();
            }
        }
    }

    GroupView listen(DatabaseReference reference, GroupView listener) {
        Registration registration = new Registration(reference, listener);
        registrations.add(registration);
        registration.post();
        return listener;
    }

    void unlisten(GroupView listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    private final class Registration {
        final DatabaseReference reference;
        final String path;
        final GroupView listener;

        Registration(DatabaseReference reference, GroupView listener) {
            this.reference = reference;
            this.path = reference.path;
            this.listener = listener;
        }

        void post() {
            mainHandler.post(() -> {
                listener.onDataChange(new Snapshot(reference, read(path)));
            });
        }
    }
}

// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore, AAR only): documents are
// kept in memory for this process (one store per FirebaseApp), keyed by path; writes notify the snapshot listeners of the
// changed document and of its collection on the main thread, as Firestore does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    /** Document path ("Conversations/room/room/id") to its fields, in path order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    /** The queue this instance's work runs on (terminate is handed to its executor). */
    public final queue.TaskQueue asyncQueue = new queue.TaskQueue();
    /** The client that reads the local cache (minified i); the in-memory stand-in has none. */
    public com.braintreepayments.api.D_2 i;

    public static FirebaseFirestore getInstance() {
        return FirebaseApp.getInstance().get(FirebaseFirestore.class, FirebaseFirestore::new);
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, checkPath(path));
    }

    /** collection(path), minified form. */
    public CollectionReference a(String path) {
        return collection(path);
    }

    static String checkPath(String path) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return path;
    }

    String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }

    // ---- the in-memory store ----

    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    synchronized List<DocumentSnapshot> readCollection(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            if (path.indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(path, new LinkedHashMap<>(entry.getValue())));
            }
        }
        return result;
    }

    /**
     * Writes a document: replaces its fields, or with merge adds them to the existing ones. With
     * mustExist (update) a missing document is an error, as in Firestore.
     */
    void write(String documentPath, Map<String, ?> fields, boolean merge, boolean mustExist) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> current = documents.get(documentPath);
            if (current == null && mustExist) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + documentPath, FirebaseFirestoreException.Code.NOT_FOUND);
            }
            Map<String, Object> data = merge && current != null ? new LinkedHashMap<>(current) : new LinkedHashMap<>();
            // Keys are stored as they are here. Firestore's update reads a dotted key as a nested
            // field path.
            data.putAll(fields);
            documents.put(documentPath, data);
        }
        changed(documentPath);
    }

    private void changed(String documentPath) {
        String parent = documentPath.substring(0, documentPath.lastIndexOf('/'));
        for (Registration registration : registrations) {
            if (registration.path.equals(documentPath) || registration.path.equals(parent)) {
                registration.post();
            }
        }
    }

    /** Shuts the instance down: every snapshot listener stops; the stored documents stay. */
    public void terminate() {
        for (Registration registration : registrations) {
            registration.remove();
        }
    }

    ListenerRegistration listen(String path, boolean isDocument, EventListener listener) {
        Registration registration = new Registration(path, isDocument, listener);
        registrations.add(registration);
        registration.post();
        return registration;
    }

    final class Registration implements ListenerRegistration {
        final String path;
        final boolean isDocument;
        final EventListener listener;
        volatile boolean removed;

        Registration(String path, boolean isDocument, EventListener listener) {
            this.path = path;
            this.isDocument = isDocument;
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        void post() {
            mainHandler.post(() -> {
                if (removed) {
                    return;
                }
                Object snapshot = isDocument ? new DocumentSnapshot(path, read(path)) : new A_2(readCollection(path));
                listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            registrations.remove(this);
        }
    }
}

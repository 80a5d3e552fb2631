// Stand-in for the Firestore SDK's DocumentKey (library internals, no job reaches them): a document path,
// ordered by path.
package model;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        // Compares whole path strings, unlike Firestore, which compares paths segment by segment;
        // "a-b/c" and "a/b" can therefore sort differently.
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DocumentKey && ((DocumentKey) obj).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}

// Stand-in for the Firestore SDK's DocumentReference (a target id and a document key) (library internals, no job reaches them).
package app.sync;

import model.DocumentKey;

public final class CertificateAdapter implements Comparable<CertificateAdapter> {
    public final int targetId;
    public final DocumentKey key;

    public CertificateAdapter(int targetId, DocumentKey key) {
        this.targetId = targetId;
        this.key = key;
    }

    @Override
    public int compareTo(CertificateAdapter other) {
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Integer.compare(targetId, other.targetId);
    }
}

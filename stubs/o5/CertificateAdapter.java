// Stand-in for Firebase Realtime Database's DatabaseError (firebase-database, AAR only), minified name
// o5.CertificateAdapter: why a listener was cancelled.
package o5;

public final class CertificateAdapter {
    public final String message;

    public CertificateAdapter(String message) {
        this.message = message;
    }
}

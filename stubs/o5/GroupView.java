// Stand-in for Firebase Realtime Database's ValueEventListener (firebase-database, AAR only), minified
// name o5.GroupView.
package o5;

public interface GroupView {
    void onDataChange(Snapshot snapshot);

    void onCancelled(CertificateAdapter error);
}

// Stand-in for Firebase Realtime Database's token-change listener (firebase-database, AAR only),
// minified name r5.ChangeListener.
package r5;

public interface ChangeListener {
    void onTokenChange(String token);
}

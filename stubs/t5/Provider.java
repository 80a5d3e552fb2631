// Stand-in for Firebase Realtime Database's token provider interface (firebase-database, AAR only),
// minified name t5.Provider.
package t5;

public interface Provider {
}

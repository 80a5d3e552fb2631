// Stand-in for Firebase Realtime Database's DatabaseConfig (firebase-database, AAR only), minified
// name t5.DatabaseConfig: set before first use, frozen after.
package t5;

public final class DatabaseConfig {
    public boolean frozen;
    public boolean persistenceEnabled;
}

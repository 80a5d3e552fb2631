// Stand-in for Firebase Realtime Database's DatabaseException (firebase-database, AAR only).
package o5;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}

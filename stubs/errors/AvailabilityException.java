// Stand-in for the Firestore SDK's exception with a status code (library internals, no job reaches them).
package errors;

public final class AvailabilityException extends Exception {
    public final int code;

    public AvailabilityException(String message, int code) {
        super(message);
        this.code = code;
    }
}

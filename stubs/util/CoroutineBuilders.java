// Stand-in for the Firestore SDK's Assert helper (library internals, no job reaches them).
package util;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}

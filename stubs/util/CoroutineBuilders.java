// Stand-in for the Firestore SDK's Assert helper (library internals, no job reaches them).
package util;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw fail(String.format(format, args));
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw fail(message);
        }
    }

    public static AssertionError fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}

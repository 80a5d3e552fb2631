// Stand-in for the Firestore SDK's Util random source (library internals, no job reaches them).
package firestoreutil;

import java.security.SecureRandom;

public final class RandomUtil {
    public static final SecureRandom random = new SecureRandom();

    private RandomUtil() {
    }
}

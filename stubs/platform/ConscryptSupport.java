// Stand-in for OkHttp's Conscrypt platform check: Conscrypt is usable when its classes load and it
// reports itself available.
package platform;

public final class ConscryptSupport {
    private ConscryptSupport() {
    }

    public static boolean isAvailable() {
        try {
            Class.forName("org.conscrypt.Conscrypt", false, ConscryptSupport.class.getClassLoader());
            // Any Conscrypt version passes here; OkHttp also requires a minimum Conscrypt version.
            return org.conscrypt.Conscrypt.isAvailable();
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}

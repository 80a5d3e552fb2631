// Stand-in for OkHttp's Conscrypt platform flag: whether Conscrypt can be used here.
package platform;

public final class ConscryptFlags {
    public static final boolean supported = ConscryptSupport.isAvailable();

    private ConscryptFlags() {
    }
}

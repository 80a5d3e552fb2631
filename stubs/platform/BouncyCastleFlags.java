// Stand-in for OkHttp's BouncyCastle platform flag: whether the BouncyCastle JSSE provider is on the
// class path.
package platform;

public final class BouncyCastleFlags {
    public static final boolean supported = providerPresent();

    private BouncyCastleFlags() {
    }

    private static boolean providerPresent() {
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false,
                    BouncyCastleFlags.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}

// Stand-in for a base-64 encoding of the gRPC web transport (library internals, no job reaches them).
package encoding;

import java.util.Base64;

public final class Encoding {
    public static final Encoding standard = new Encoding();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}

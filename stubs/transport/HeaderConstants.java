// Stand-in for gRPC's Metadata key constants (library internals, no job reaches them): the characters allowed in a header name.
package transport;

import java.util.BitSet;

public final class HeaderConstants {
    /**
     * Left empty here; gRPC marks digits, lowercase letters and - _ . allowed.
     */
    public static final BitSet ALLOWED_CHARS = new BitSet(0x7f);

    private HeaderConstants() {
    }
}

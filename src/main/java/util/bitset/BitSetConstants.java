/*
 * Holds two shared values built from Long.MIN_VALUE: a kind-0 BitSetNode and a LongMarker.
 */
package util.bitset;

import values.LongMarker;

public final class BitSetConstants {
    public static final BitSetNode EMPTY_NODE = new BitSetNode(0, Long.MIN_VALUE, "");
    public static final LongMarker MIN_SENTINEL = new LongMarker(Long.MIN_VALUE);
}

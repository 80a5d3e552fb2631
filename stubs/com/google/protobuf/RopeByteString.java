// Stand-in for protobuf's RopeByteString (package-private in the published jar, read directly by the
// app's rope balancer): a concatenation of two pieces, balanced when its length reaches the
// Fibonacci minimum for its depth.
package com.google.protobuf;

import java.util.ArrayList;

public final class RopeByteString extends ByteString {
    /** minLengthByDepth[d] is the least length a balanced rope of depth d has (Fibonacci numbers). */
    public static final int[] minLengthByDepth;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    public final int treeDepth;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    private static int depth(ByteString piece) {
        return piece instanceof RopeByteString ? ((RopeByteString) piece).treeDepth : 0;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }
}

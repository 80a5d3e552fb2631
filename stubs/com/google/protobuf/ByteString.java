// Stand-in for protobuf's ByteString as the app's rope balancer sees it: a size and whether the
// piece is balanced (a flat piece always is).
package com.google.protobuf;

public abstract class ByteString {
    public abstract int size();

    public boolean isBalanced() {
        return true;
    }
}

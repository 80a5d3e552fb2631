// Stand-in for a minified object-writer class of the bundled com.solretix SDK: keeps the registry
// that made it and its kind.
package com.solretix.http;

public final class H_2 {
    public final Object owner;
    public final int kind;

    public H_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

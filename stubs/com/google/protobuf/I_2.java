// Stand-in for the minified protobuf-lite message builder (GeneratedMessageLite.Builder): holds the
// message being built in b; e() is the copy-on-write step, c() returns the built message.
package com.google.protobuf;

public class I_2 {
    /** The default instance the builder started from. */
    public final L_2 a;
    /** The message being built. */
    public L_2 b;

    public I_2(L_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance;
    }

    /** Copy-on-write before a setter; the stand-in messages are built in place. */
    public void e() {
    }

    public L_2 c() {
        return b;
    }
}

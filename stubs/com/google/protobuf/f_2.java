// Stand-in for the minified protobuf Empty message; w() is its default instance.
package com.google.protobuf;

public final class f_2 extends L_2 {
    private static final f_2 DEFAULT_INSTANCE = new f_2();

    public static f_2 w() {
        return DEFAULT_INSTANCE;
    }
}

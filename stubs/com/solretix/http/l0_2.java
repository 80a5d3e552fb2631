// Stand-in for a minified array-writer class of the bundled com.solretix SDK: one shared instance
// per array kind (primitive and boxed) that the app registers by array class.
package com.solretix.http;

public final class l0_2 {
    public static final l0_2 c = new l0_2();
    public static final l0_2 d = new l0_2();
    public static final l0_2 e = new l0_2();
    public static final l0_2 f = new l0_2();
    public static final l0_2 g = new l0_2();
    public static final l0_2 h = new l0_2();
    public static final l0_2 i = new l0_2();
    public static final l0_2 j = new l0_2();
    public static final l0_2 k = new l0_2();
    public static final l0_2 l = new l0_2();
    public static final l0_2 m = new l0_2();
    public static final l0_2 n = new l0_2();
    public static final l0_2 o = new l0_2();
    public static final l0_2 p = new l0_2();
}

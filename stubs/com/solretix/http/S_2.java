// Stand-in for a minified writer class of the bundled com.solretix SDK; c is the shared instance
// that the app registers for java.util.Date.
package com.solretix.http;

public final class S_2 {
    public static final S_2 c = new S_2();
}

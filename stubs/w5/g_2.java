// Stand-in for a Firebase Realtime Database path and node pair, minified name w5.g_2 (firebase-database, AAR only; plain stand-in, no job reaches it).
package w5;

import t5.f_2;

public final class g_2 {
    public final f_2 a;
    public final Object b;

    public g_2(f_2 path, Object node) {
        this.a = path;
        this.b = node;
    }
}

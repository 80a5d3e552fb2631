// Stand-in for a minified library class (AAR only) that the code reaches as android.support.v4.media.d_2
// and uses as a view binding: a is the layout's kind, b the root view and c-i the child views in
// the order each layout passes them; c() returns the root.
package android.support.v4.media;

import android.view.View;

public class d_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public d_2(View root, View c, View d, View e, View f, View g, View h, View i, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** Firestore's remote store callback, where this class stands for its sync engine holder. */
    public remote.RemoteCallback callback;

    public remote.RemoteCallback d() {
        return callback;
    }

    /** getRoot(). */
    public View c() {
        return b;
    }
}

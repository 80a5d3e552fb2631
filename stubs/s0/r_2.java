// Stand-in for a minified library class (AAR only) that the code reaches as s0.r_2 and uses as a
// view binding: a is the layout's kind, b the root view and c-g the child views or nested bindings
// in the order each layout passes them.
package s0;

import android.view.View;

public class r_2 {
    public final int a;
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public r_2(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

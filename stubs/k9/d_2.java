// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package k9;

/**
 * Kind-switched class: with kind 1 it is the DRM session manager provider (c the lock, d the last
 * DRM configuration, e its session manager); with a view kind it is a view binding (b, c, d the
 * views in the order the layout passes them).
 */
public class d_2 {
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public d_2(int kind) {
        this.a = kind;
        this.c = new Object();
    }

    public d_2(Object b, Object c, Object d, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Session manager for a DRM configuration. */
    public x0.q_2 h(l0.w_2 configuration) {
        return new x0.q_2();
    }
}

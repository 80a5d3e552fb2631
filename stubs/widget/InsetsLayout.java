// Stand-in for a Material layout that pads itself by the window insets (library internals, no job reaches them).
package widget;

public class InsetsLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public void applyInsets() {
    }
}

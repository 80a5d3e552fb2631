// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

/** A divider row with its top and bottom padding. */
public final class SeparatorItem implements AdapterItem {
    public final int paddingTop;
    public final int paddingBottom;

    /**
     * Both paddings are stored as given; their sign and range are not checked.
     */
    public SeparatorItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}

package categories;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a category row (kind 19): the row, its icon, the view that takes the tap and the name.
 */
public final class CountryItemBinding {
    public final LinearLayout root;
    public final Object ivIcon;
    public final Object layoutRoot;
    public final Object tvName;
    public final int kind;

    /**
     * The three child views are stored as Object, so code that uses ivIcon, layoutRoot or tvName
     * must cast each one back to its view type first.
     */
    public CountryItemBinding(LinearLayout root, View ivIcon, View layoutRoot, View tvName, int kind) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.tvName = tvName;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

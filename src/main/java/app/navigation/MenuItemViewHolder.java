// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

import android.view.View;

/** Holds a plain menu item row. */
public final class MenuItemViewHolder extends BaseViewHolder {
    /**
     * Adds nothing to BaseViewHolder; the row view is kept as given.
     */
    public MenuItemViewHolder(View view) {
        super(view);
    }
}

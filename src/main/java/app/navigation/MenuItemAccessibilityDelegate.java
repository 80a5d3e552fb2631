// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services a row's place in the menu and whether it is a heading. */
public final class MenuItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CategoryAdapter adapter;
    public final int position;
    public final boolean isHeading;

    public MenuItemAccessibilityDelegate(CategoryAdapter adapter, int position, boolean isHeading) {
        this.adapter = adapter;
        this.position = position;
        this.isHeading = isHeading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Row index is the adapter position, in one column with single-cell spans; the selected
        // flag is read from the host when the node is built.
        info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, isHeading, host.isSelected()));
    }
}

/*
 * Reports the navigation list to accessibility services as a one-column collection whose row count
 * includes only menu items and submenu headings.
 */
package app.navigation;

import accessibility.NodeInfoWrapper;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.x0_2;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationAccessibilityDelegate extends x0_2 {
    public final NavigationConfig config;
    public NavigationAccessibilityDelegate(NavigationConfig config, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.config = config;
    }

    @Override
    public final void d(View view, NodeInfoWrapper nodeInfo) {
        super.d(view, nodeInfo);
        CategoryAdapter adapter = this.config.adapter;
        // Rows counted for the collection are plain menu items (0) and subheaders (1).
        int i = 0;
        // The count walks the adapter reached through its own NavigationConfig; for the rows
        // header, A, separator, B it reaches 2, because types 3 and 2 are skipped.
        for (int i2 = 0; i2 < ((NavigationConfig) adapter.state).adapter.a(); i2++) {
            int itemViewType = ((NavigationConfig) adapter.state).adapter.c(i2);
            if (itemViewType == 0 || itemViewType == 1) {
                i++;
            }
        }
        // The arguments are the counted rows, one column and a non-hierarchical collection.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(i, 1, false);
        nodeInfo.unwrapped.setCollectionInfo(collectionInfo);
    }
}

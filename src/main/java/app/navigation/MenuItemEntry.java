/*
 * One navigation row for a menu item, with needsEmptyIcon set by updateItems and applied during
 * binding.
 */
package app.navigation;

public final class MenuItemEntry implements AdapterItem {
    public boolean needsEmptyIcon;
    public final androidx.appcompat.view.menu.r_2 menuItem;
    public MenuItemEntry(androidx.appcompat.view.menu.r_2 menuItem) {
        this.menuItem = menuItem;
    }
}

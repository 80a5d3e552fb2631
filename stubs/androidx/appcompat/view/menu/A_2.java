// Stand-in for AndroidX AppCompat MenuPresenter.Callback (minified name A_2): told when a menu closes or opens a submenu.
package androidx.appcompat.view.menu;

public interface A_2 {
    void onCloseMenu(p_2 menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(p_2 menu);
}

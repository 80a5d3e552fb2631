// Stand-in for AndroidX AppCompat MenuBuilder (minified name p_2): a menu holding its items in order.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/**
 * Holds items in one flat list in insertion order, ignoring the order argument that AndroidX sorts
 * by, and answers lookups, group changes and visibility from that list; a submenu is a separate
 * p_2 linked from its item's o field, which findItem searches too.
 */
public class p_2 implements Menu {
    public final Context context;
    /** All items, in the order they were added. */
    public final ArrayList<r_2> f = new ArrayList<>();
    /** Told when the menu closes. */
    public A_2 callback;

    public p_2(Context context) {
        this.context = context;
    }

    /** The visible items. */
    public ArrayList<r_2> l() {
        ArrayList<r_2> visible = new ArrayList<>();
        for (r_2 item : f) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        r_2 item = new r_2(this, groupId, itemId, title);
        f.add(item);
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        r_2 item = (r_2) add(groupId, itemId, order, title);
        Sub sub = new Sub(context, item);
        item.o = sub;
        return sub;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        // Adds nothing and reports zero, without querying matching activities as AndroidX does.
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // Removes every item with this id, while AndroidX removes only the first match.
        f.removeIf(item -> item.getItemId() == id);
    }

    @Override
    public void removeGroup(int groupId) {
        f.removeIf(item -> item.b == groupId);
    }

    @Override
    public void clear() {
        f.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (r_2 item : f) {
            if (item.b == group) {
                item.setCheckable(checkable);
                item.g(exclusive);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (r_2 item : f) {
            if (item.b == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (r_2 item : f) {
            if (item.b == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        return !l().isEmpty();
    }

    @Override
    public MenuItem findItem(int id) {
        for (r_2 item : f) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.o != null) {
                MenuItem found = item.o.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return f.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return f.get(index);
    }

    @Override
    public void close() {
        if (callback != null) {
            callback.onCloseMenu(this, true);
        }
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && ((r_2) item).invoke();
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }

    /** A submenu: a menu of its own, headed by the item that opens it. */
    public static final class Sub extends p_2 implements SubMenu {
        public final r_2 item;

        public Sub(Context context, r_2 item) {
            super(context);
            this.item = item;
        }

        /**
         * Header calls change the opening item's title, icon or action view here, whereas AndroidX
         * keeps a separate header on the submenu.
         */
        @Override
        public SubMenu setHeaderTitle(int titleRes) {
            item.setTitle(titleRes);
            return this;
        }

        @Override
        public SubMenu setHeaderTitle(CharSequence title) {
            item.setTitle(title);
            return this;
        }

        @Override
        public SubMenu setHeaderIcon(int iconRes) {
            item.setIcon(iconRes);
            return this;
        }

        @Override
        public SubMenu setHeaderIcon(android.graphics.drawable.Drawable icon) {
            item.setIcon(icon);
            return this;
        }

        @Override
        public SubMenu setHeaderView(android.view.View view) {
            item.setActionView(view);
            return this;
        }

        @Override
        public void clearHeader() {
            item.setTitle(null);
        }

        @Override
        public SubMenu setIcon(int iconRes) {
            item.setIcon(iconRes);
            return this;
        }

        @Override
        public SubMenu setIcon(android.graphics.drawable.Drawable icon) {
            item.setIcon(icon);
            return this;
        }

        @Override
        public MenuItem getItem() {
            return item;
        }
    }
}

package layouts;

import android.view.View;
import android.view.ViewGroup;

/**
 * Views of a row with an icon, a second view and a name, told apart by kind: 19 is a moderator
 * (badge, role text, name), 16 a group (picture, lock icon, name).
 */
public final class IconTextBinding {
    public final ViewGroup root;
    /**
     * The kind decides what each field holds. For kind 19, ivLock holds the role text, not a lock
     * icon.
     */
    public final Object ivBadge;
    public final Object ivLock;
    public final Object tvName;
    public final int kind;

    public IconTextBinding(ViewGroup root, View ivBadge, View ivLock, View tvName, int kind) {
        this.root = root;
        this.ivBadge = ivBadge;
        this.ivLock = ivLock;
        this.tvName = tvName;
        this.kind = kind;
    }

    public ViewGroup getRoot() {
        return root;
    }
}

package bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a compact group row (kind 4): the row, the group's picture and its name.
 */
public final class GroupItemBinding {
    public final LinearLayout root;
    public final Object ivProfile;
    public final Object tvName;
    public final int kind;

    /**
     * Stored as passed. ivProfile and tvName are typed Object, so callers must cast them.
     */
    public GroupItemBinding(LinearLayout root, View ivProfile, View tvName, int kind) {
        this.root = root;
        this.ivProfile = ivProfile;
        this.tvName = tvName;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

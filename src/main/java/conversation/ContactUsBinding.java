package conversation;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of a recent conversation row (kind 10): the row, the picture, the option icon, the last
 * message, the name and the time.
 */
public final class ContactUsBinding {
    public final LinearLayout root;
    public final Object ivProfile;
    public final Object ivOption;
    public final Object tvMessage;
    public final Object tvName;
    public final Object tvTime;
    public final int kind;

    /**
     * The fields are typed Object, so each caller casts them to its widget class. Nothing checks
     * those types when the binding is built.
     */
    public ContactUsBinding(LinearLayout root, View ivProfile, View ivOption, View tvMessage, View tvName, View tvTime, int kind) {
        this.root = root;
        this.ivProfile = ivProfile;
        this.ivOption = ivOption;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

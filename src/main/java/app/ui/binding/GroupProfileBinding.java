package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.AView;

/**
 * The two-image grid of a feed post (kind 12), read as k9.d_2: c is the root, d the first image
 * and b the second.
 */
public final class GroupProfileBinding extends k9.d_2 {
    public final AView divider;

    public GroupProfileBinding(ConstraintLayout root, AImageView ivOne, AImageView ivTwo, ConstraintLayout rootLayout,
                               AView divider, int kind) {
        super(ivTwo, root, ivOne, kind);
        this.divider = divider;
    }
}

package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.AView;

import profile.GroupProfileBinding;

/**
 * The three-image grid of a feed post (kind 14): root, divider, the three images and the inner
 * layout.
 */
public final class ContactUsBinding extends GroupProfileBinding {
    public final AView divider;
    public final ConstraintLayout innerLayout;

    /**
     * The three images go to GroupProfileBinding; only divider and innerLayout are kept here.
     */
    public ContactUsBinding(ConstraintLayout root, AView divider, AImageView ivOne, AImageView ivSecond,
                            AImageView ivThird, ConstraintLayout rootLayout, ConstraintLayout innerLayout, int kind) {
        super(root, ivOne, ivSecond, ivThird);
        this.divider = divider;
        this.innerLayout = innerLayout;
    }
}

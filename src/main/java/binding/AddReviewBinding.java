package binding;

import android.view.View;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View binding of one poll option row of the write-a-post screen: the option text, its delete
 * button and, for image polls, the picked image with its add and remove controls.
 */
public final class AddReviewBinding {
    public final AFrameLayout root;
    public final ATextView btnAdd;
    public final AImageView imageIcon;
    public final AImageView btnDeleteOption;
    public final AEditText etText;
    public final AImageView imagePreview;
    public final ACardView rootDelete;
    /**
     * addCard is typed as a plain View, so callers cast it for anything beyond View.
     */
    public final View addCard;
    public final AFrameLayout frameLayout;

    /**
     * Each view is stored as passed, without lookups or null checks. Callers must keep this
     * argument order, because several arguments share a type and a swap still compiles.
     */
    public AddReviewBinding(AFrameLayout root, ATextView btnAdd, AImageView imageIcon, AImageView btnDeleteOption,
                            AEditText etText, AImageView imagePreview, AFrameLayout rootLayout, ACardView rootDelete,
                            View addCard, AFrameLayout frameLayout, int kind) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.imageIcon = imageIcon;
        this.btnDeleteOption = btnDeleteOption;
        this.etText = etText;
        this.imagePreview = imagePreview;
        this.rootDelete = rootDelete;
        this.addCard = addCard;
        this.frameLayout = frameLayout;
    }
}

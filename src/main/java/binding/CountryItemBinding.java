package binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of a selected-country row: the cross that clears it, the flag and the country name.
 */
public final class CountryItemBinding {
    public final FrameLayout root;
    public final View btnCross;
    public final View imageFlag;
    public final View textName;

    /**
     * Views are stored exactly as passed, and none is checked for null.
     */
    public CountryItemBinding(FrameLayout root, View btnCross, View imageFlag, View textName, int kind) {
        this.root = root;
        this.btnCross = btnCross;
        this.imageFlag = imageFlag;
        this.textName = textName;
    }

    /**
     * Returns the same frame as the root field.
     */
    public FrameLayout getRoot() {
        return root;
    }
}

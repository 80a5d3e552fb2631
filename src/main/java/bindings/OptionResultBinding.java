package bindings;

import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Views of a poll result row (kind 1): the row, the mark of the chosen option, the option text
 * and its percent.
 */
public final class OptionResultBinding {
    public final LinearLayout root;
    public final AImageView selectedIcon;
    public final ATextView optionText;
    public final ATextView percentText;
    public final int kind;

    /**
     * Views are stored as passed. The kind is kept so callers can tell this layout apart.
     */
    public OptionResultBinding(LinearLayout root, AImageView selectedIcon, ATextView optionText, ATextView percentText, int kind) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.optionText = optionText;
        this.percentText = percentText;
        this.kind = kind;
    }
}

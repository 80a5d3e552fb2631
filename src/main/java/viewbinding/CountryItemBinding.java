package viewbinding;

import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/** Holds one fixed price row: its title, icon and value text; kind names the layout. */
public final class CountryItemBinding {
    public final LinearLayout rootView;
    public final ATextView titleText;
    public final AImageView iconView;
    public final ATextView valueText;
    public final int kind;

    /**
     * Stores the views as passed, with no null checks. kind is kept as given and not checked here.
     */
    public CountryItemBinding(LinearLayout rootView, ATextView titleText, AImageView iconView, ATextView valueText,
            int kind) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.kind = kind;
    }
}

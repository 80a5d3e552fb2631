/*
 * Binds a poll option row by looking up its option text under the given root view, and fails at
 * once if that view is missing.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;

/**
 * Views of a plain poll option row: the row and its option text.
 */
public final class PollOptionBinding {
    public final View root;
    public final TextView optionText;

    public PollOptionBinding(View root, TextView optionText) {
        this.root = root;
        this.optionText = optionText;
    }

    public static PollOptionBinding bind(View view) {
        TextView optionText = (TextView) NullChecks.findChildViewById(R.id.labelText, view);
        // A layout without labelText fails here with the id's resource name in the message, not
        // later when the text is used.
        if (optionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.labelText)));
        }
        return new PollOptionBinding(view, optionText);
    }
}

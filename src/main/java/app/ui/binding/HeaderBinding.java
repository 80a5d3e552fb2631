/*
 * Wraps a LinearLayout whose one required child, labelText, is found through
 * NullChecks.findChildViewById. bind throws a NullPointerException naming that id if the child is
 * absent. The constructor's int argument is not stored, so any value gives the same binding.
 */
package app.ui.binding;

import checks.NullChecks;

import android.view.View;
import android.widget.LinearLayout;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class HeaderBinding {
    public final ATextView label;
    public final LinearLayout rootLayout;

    public HeaderBinding(LinearLayout linearLayout, ATextView aTextView, int i) {
        this.rootLayout = linearLayout;
        this.label = aTextView;
    }

    public static HeaderBinding bind(View view) {
        ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.labelText, view);
        if (aTextView != null) {
            return new HeaderBinding((LinearLayout) view, aTextView, 3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.labelText)));
    }
}

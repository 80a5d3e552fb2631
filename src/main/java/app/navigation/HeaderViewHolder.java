// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Holds a subheader (kind 2, a text row), a separator (kind 1) or the header view. */
public final class HeaderViewHolder extends BaseViewHolder {
    /**
     * Kind 2 gets a bare TextView and any other kind a plain View; neither is inflated, so the
     * inflater only supplies the context.
     */
    public HeaderViewHolder(int kind, LayoutInflater inflater, ViewGroup parent) {
        super(kind == 2 ? new TextView(inflater.getContext()) : new View(inflater.getContext()));
    }

    /**
     * The header layout is used as given.
     */
    public HeaderViewHolder(View headerLayout) {
        super(headerLayout);
    }
}

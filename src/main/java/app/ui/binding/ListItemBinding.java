/*
 * Inflates a list section layout, given by its numeric resource id, and holds its root
 * LinearLayout, a recycler view and a title text. inflate looks up recyclerView and then
 * titleText. It sets i before each lookup, so the exception names whichever id was missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class ListItemBinding {
    public final LinearLayout root;
    public final ARecyclerView recyclerView;
    public final ATextView titleText;

    public ListItemBinding(LinearLayout linearLayout, ARecyclerView aRecyclerView, ATextView aTextView) {
        this.root = linearLayout;
        this.recyclerView = aRecyclerView;
        this.titleText = aTextView;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not applied until it is added to one.
        View inflate = layoutInflater.inflate(2131558652, null, false);
        int i = R.id.recyclerView;
        ARecyclerView aRecyclerView = (ARecyclerView) NullChecks.findChildViewById(R.id.recyclerView, inflate);
        if (aRecyclerView != null) {
            i = R.id.titleText;
            ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.titleText, inflate);
            if (aTextView != null) {
                return new ListItemBinding((LinearLayout) inflate, aRecyclerView, aTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Fills the same three fields, with the title before the list. The int argument is not stored.
     */
    public ListItemBinding(LinearLayout linearLayout, ATextView aTextView, ARecyclerView aRecyclerView, int i) {
        this.root = linearLayout;
        this.titleText = aTextView;
        this.recyclerView = aRecyclerView;
    }
}

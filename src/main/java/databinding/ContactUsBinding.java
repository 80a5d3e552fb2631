package databinding;

import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;

/**
 * Views of a screen that lists posts (group profile, guest profile, profile about): the list, the
 * pagination spinner, the empty-state text and, in the group profile only, the private-group
 * notice (null elsewhere).
 */
public final class ContactUsBinding {
    public final LinearLayout root;
    public final Object rvPosts;
    public final Object paginationProgressBar;
    public final Object noData;
    public final Object rootPrivateGroup;

    public ContactUsBinding(LinearLayout root, View rvPosts, View paginationProgressBar, View noData, View rootPrivateGroup) {
        this.root = root;
        this.rvPosts = rvPosts;
        this.paginationProgressBar = paginationProgressBar;
        this.noData = noData;
        this.rootPrivateGroup = rootPrivateGroup;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ContactUsBinding bind(View view) {
        // rootPrivateGroup is not in this list because only the group-profile layout has it.
        int[] required = {R.id.rvPosts, R.id.paginationProgressBar, R.id.noData};
        View[] found = new View[required.length];
        for (int i = 0; i < required.length; i++) {
            found[i] = NullChecks.findChildViewById(required[i], view);
            // The first required view that is missing throws, naming its resource.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(required[i])));
            }
        }
        // A missing rootPrivateGroup is passed on as null instead of throwing.
        return new ContactUsBinding((LinearLayout) view, found[0], found[1], found[2],
                NullChecks.findChildViewById(R.id.rootPrivateGroup, view));
    }
}

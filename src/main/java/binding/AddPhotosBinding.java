/*
 * Holds one screen's views in final fields, each set once by the constructor from views the caller
 * has already found. The class looks nothing up and checks nothing, so each field is exactly what
 * was passed in, including null.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View binding of the search-in-group screen (layout activity_search_in_group): the search field,
 * the posts and users tabs, and for each tab its list, its panel and its empty text.
 */
public final class AddPhotosBinding {
    public final LinearLayout root;
    public final AImageView btnBack;
    public final AImageView btnFilter;
    public final ATextView tabPosts;
    public final ATextView tabUsers;
    public final AEditText etSearch;
    public final ATextView noDataPosts;
    public final ATextView noDataUsers;
    /**
     * The posts panel is a FrameLayout but the users panel is a LinearLayout, so code that
     * switches tabs cannot treat the two panels as one type.
     */
    public final FrameLayout rootPosts;
    public final LinearLayout rootUsers;
    public final ARecyclerView rvPosts;
    public final ARecyclerView rvUsers;

    /**
     * Arguments map onto the fields in declaration order; for example, the sixth becomes etSearch.
     * Swapping two arguments of the same type, such as tabPosts and tabUsers or rvPosts and
     * rvUsers, still compiles but labels the wrong views.
     */
    public AddPhotosBinding(LinearLayout root, AImageView btnBack, AImageView btnFilter, ATextView tabPosts, ATextView tabUsers,
                            AEditText etSearch, ATextView noDataPosts, ATextView noDataUsers, FrameLayout rootPosts,
                            LinearLayout rootUsers, ARecyclerView rvPosts, ARecyclerView rvUsers, int kind) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.tabPosts = tabPosts;
        this.tabUsers = tabUsers;
        this.etSearch = etSearch;
        this.noDataPosts = noDataPosts;
        this.noDataUsers = noDataUsers;
        this.rootPosts = rootPosts;
        this.rootUsers = rootUsers;
        this.rvPosts = rvPosts;
        this.rvUsers = rvUsers;
    }
}

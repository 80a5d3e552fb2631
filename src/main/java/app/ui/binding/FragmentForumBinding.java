/*
 * Holds the forum home tab's views: header actions, the "all" tab, the group and category lists,
 * the empty-state text, the pagination progress bar and the pull-to-refresh layout. The
 * constructor takes views that have already been found and only stores them; it does no lookup or
 * checking of its own.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View binding of the forum home tab (layout fragment_forum_home). The progress bar and the swipe
 * refresh layout are also read under the names the pagination callbacks use.
 */
public final class FragmentForumBinding {
    public final FrameLayout root;
    public final AImageView addPostButton;
    public final AImageView dashboardButton;
    public final ATextView searchField;
    public final ACardView iconUnreadPost;
    public final ATextView noData;
    public final ProgressBar paginationProgressBar;
    public final ALinearLayout rootAllView;
    public final ANestedScrollView rootGroups;
    public final ARecyclerView rvAllGroups;
    public final ARecyclerView rvAllCategories;
    public final ARecyclerView rvCategories;
    public final ARecyclerView rvPopularCategories;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout refreshLayout;
    public final ATextView tabAll;

    /**
     * Arguments are stored in the order given. The progressBar argument becomes
     * paginationProgressBar.
     */
    public FragmentForumBinding(FrameLayout root, AImageView addPostButton, AImageView dashboardButton, ATextView searchField,
                                ACardView iconUnreadPost, ATextView noData, ProgressBar progressBar, ALinearLayout rootAllView,
                                ANestedScrollView rootGroups, ARecyclerView rvAllGroups, ARecyclerView rvAllCategories,
                                ARecyclerView rvCategories, ARecyclerView rvPopularCategories, SwipeRefreshLayout swipeRefresh,
                                ATextView tabAll) {
        this.root = root;
        this.addPostButton = addPostButton;
        this.dashboardButton = dashboardButton;
        this.searchField = searchField;
        this.iconUnreadPost = iconUnreadPost;
        this.noData = noData;
        // This is the only progress bar field, so page loading and the first load both show
        // through it.
        this.paginationProgressBar = progressBar;
        this.rootAllView = rootAllView;
        this.rootGroups = rootGroups;
        this.rvAllGroups = rvAllGroups;
        this.rvAllCategories = rvAllCategories;
        this.rvCategories = rvCategories;
        this.rvPopularCategories = rvPopularCategories;
        this.swipeRefresh = swipeRefresh;
        // Both names hold the same object, so a change made through refreshLayout shows through
        // swipeRefresh as well.
        this.refreshLayout = swipeRefresh;
        this.tabAll = tabAll;
    }
}

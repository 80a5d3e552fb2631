/*
 * Shows the forum home screen: a horizontal strip of all categories, lists of popular categories
 * and categories, and a two-column grid of groups. createContentView inflates the layout and
 * builds the binding, then g0 creates the presenter, adapters and click listeners and starts the
 * first category load. ForumCallBack and the click listeners then read and write this fragment's
 * fields directly. While registered with the ForumWhistler singleton, whistler events select a
 * category and load its posts, or toggle the unread-post badge. Every binding or adapter access
 * throws an uninitialized-property exception if it comes before its setup, so createContentView
 * must run before g0, and g0 before any of those callbacks.
 */
package app.forum.ui;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;
import callbacks.ResultCallback;
import app.search.PaginationScrollListener;
import app.forum.post.DashboardClickListener;
import app.ui.binding.FragmentForumBinding;
import app.ui.feedback.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistlerListeners;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;

import utils.ArrayUtils;

import java.util.ArrayList;

import app.ui.adapter.OptionListAdapter;

public final class ForumHomeFragment extends BaseFragment implements ForumHomeView, ForumWhistlerListeners {
    public static final int DEFAULT_TAB;

    /**
     * Null until createContentView finds every required child view; each read below checks it and
     * throws with the name "binding".
     */
    public FragmentForumBinding binding;

    public int lastVisibleIndex;

    public int firstVisibleIndex;

    /**
     * Created in g0 with its view set to this fragment; category loads and post loads both go
     * through it.
     */
    public CategoryPostsPresenter presenter;

    /**
     * Starts empty and is replaced by ForumCallBack.onSuccess with the same list the category
     * adapters hold; onCategorySelected relies on these positions lining up.
     */
    public ArrayList categories = new ArrayList<>();

    /**
     * Backs the horizontal category strip; its selection is cleared by the All tab and set by
     * onCategorySelected.
     */
    public OptionListAdapter allCategoriesAdapter;

    /**
     * Receives the loaded category list alongside the all-categories strip.
     */
    public ForumAdapter popularCategoriesAdapter;

    /**
     * Backs the two-column group grid; its clicks go to the group branch of ForumItemListener.
     */
    public ForumAdapter allGroupsAdapter;

    /**
     * The reference is final, but the list's contents may change; it is handed to the search
     * screen as an extra.
     */
    public final ArrayList groupProfiles = new ArrayList<>();

    /**
     * Null while the All tab is active; set to the category whose posts were last requested.
     */
    public ForumCategories selectedCategory;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void e0() {
        C_3 = true;
        ForumWhistler.INSTANCE.registerForumWhistlerListener(this);
    }

    @Override
    public final void f0() {
        C_3 = true;
        ForumWhistler.INSTANCE.unregisterForumWhistlerListener(this);
    }

    @Override
    public final void g0(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // Kind 1 falls into the category branch of ForumItemListener, so a tap in the strip
        // selects that category and loads its posts.
        ForumItemListener forumItemListener = new ForumItemListener(this, 1);
        CategoryPostsPresenter categoryPostsPresenter = new CategoryPostsPresenter();
        categoryPostsPresenter.view = this;
        this.presenter = categoryPostsPresenter;
        this.allCategoriesAdapter = new OptionListAdapter(forumItemListener, 3);
        FragmentForumBinding fragmentForumBinding = this.binding;
        if (fragmentForumBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A horizontal orientation makes the category strip scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(r0(), LinearLayoutManager.HORIZONTAL, false);
        fragmentForumBinding.rvAllCategories.setLayoutManager(layoutManager);
        FragmentForumBinding fragmentForumBinding2 = this.binding;
        if (fragmentForumBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OptionListAdapter categoryAdapter = this.allCategoriesAdapter;
        if (categoryAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapterAllCategories");
            throw null;
        }
        fragmentForumBinding2.rvAllCategories.setAdapter(categoryAdapter);
        FragmentForumBinding fragmentForumBinding3 = this.binding;
        if (fragmentForumBinding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps the horizontal strip's scrolling from being passed on to a nested-scrolling
        // parent.
        fragmentForumBinding3.rvAllCategories.setNestedScrollingEnabled(false);
        ClickListener clickListener = new ClickListener(this);
        ForumAdapter forumAdapter = new ForumAdapter(clickListener, 7);
        this.popularCategoriesAdapter = forumAdapter;
        FragmentForumBinding fragmentForumBinding4 = this.binding;
        if (fragmentForumBinding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding4.rvPopularCategories.setAdapter(forumAdapter);
        LaunchResultCallback launchResultCallback = new LaunchResultCallback(this);
        // Only rvCategories holds this adapter; no field keeps it, so ForumCallBack.onSuccess does
        // not fill it.
        ForumAdapter forumAdapter2 = new ForumAdapter(launchResultCallback, 7);
        FragmentForumBinding fragmentForumBinding5 = this.binding;
        if (fragmentForumBinding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding5.rvCategories.setAdapter(forumAdapter2);
        ForumItemListener forumItemListener2 = new ForumItemListener(this, 0);
        // Kind 0 takes the group branch, where a click with action 0 opens that group's fragment.
        this.allGroupsAdapter = new ForumAdapter(forumItemListener2, 6);
        FragmentForumBinding fragmentForumBinding6 = this.binding;
        if (fragmentForumBinding6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Two columns, so groups are laid out in pairs per row.
        GridLayoutManager layoutManager2 = new GridLayoutManager(r0(), 2);
        fragmentForumBinding6.rvAllGroups.setLayoutManager(layoutManager2);
        FragmentForumBinding fragmentForumBinding7 = this.binding;
        if (fragmentForumBinding7 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ForumAdapter forumAdapter3 = this.allGroupsAdapter;
        if (forumAdapter3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapterAllGroups");
            throw null;
        }
        fragmentForumBinding7.rvAllGroups.setAdapter(forumAdapter3);
        FragmentForumBinding fragmentForumBinding8 = this.binding;
        if (fragmentForumBinding8 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The screen opens on the All tab, matching a selectedCategory of null.
        fragmentForumBinding8.tabAll.setSelected(true);
        FragmentForumBinding fragmentForumBinding9 = this.binding;
        if (fragmentForumBinding9 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner shows while the first load is running; ForumCallBack.onSuccess turns it off.
        fragmentForumBinding9.swipeRefresh.setRefreshing(true);
        CategoryPostsPresenter categoryPostsPresenter2 = this.presenter;
        if (categoryPostsPresenter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Starts the first category request; everything this load writes to has already been set
        // up above.
        categoryPostsPresenter2.loadCategories(r0(), false);
        FragmentForumBinding fragmentForumBinding10 = this.binding;
        if (fragmentForumBinding10 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The kinds given here pick branches in ForumClickListener: 0 for the All tab, 1 for add
        // post, 2 for search.
        fragmentForumBinding10.tabAll.setOnClickListener(new ForumClickListener(this, 0));
        FragmentForumBinding fragmentForumBinding11 = this.binding;
        if (fragmentForumBinding11 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding11.addPostButton.setOnClickListener(new ForumClickListener(this, 1));
        FragmentForumBinding fragmentForumBinding12 = this.binding;
        if (fragmentForumBinding12 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding12.dashboardButton.setOnClickListener(new DashboardClickListener(2));
        FragmentForumBinding fragmentForumBinding13 = this.binding;
        if (fragmentForumBinding13 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding13.searchField.setOnClickListener(new ForumClickListener(this, 2));
        FragmentForumBinding fragmentForumBinding14 = this.binding;
        if (fragmentForumBinding14 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentForumBinding14.swipeRefresh.setOnRefreshListener(new ResultCallback(18, this));
        FragmentForumBinding fragmentForumBinding15 = this.binding;
        if (fragmentForumBinding15 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every scroll change of the group container reaches PaginationScrollListener, which is
        // built with this fragment.
        fragmentForumBinding15.rootGroups.getViewTreeObserver().addOnScrollChangedListener(new PaginationScrollListener(1, this));
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistlerListeners
    public final void onCategorySelected(String catID, boolean reload) {
        NullChecks.checkNotNullParameter(catID, "catID");
        int index = 0;
        for (Object item : this.categories) {
            int nextIndex = index + 1;
            // index only goes negative if the count passes Integer.MAX_VALUE elements, and then
            // this throws instead of wrapping.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            ForumCategories forumCategories = (ForumCategories) item;
            if (NullChecks.areEqual(catID, forumCategories.getID())) {
                OptionListAdapter adapterAllCategories = this.allCategoriesAdapter;
                if (adapterAllCategories == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterAllCategories");
                    throw null;
                }
                // Clears the old highlight first so that only one category stays marked selected.
                adapterAllCategories.clearSelection();
                ((ForumCategories) ((ArrayList) adapterAllCategories.items).get(index)).setSelected(true);
                adapterAllCategories.selectedPosition = index;
                adapterAllCategories.notifyDataSetChanged();
                FragmentForumBinding fragmentForumBinding = this.binding;
                if (fragmentForumBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Brings the chosen category into view in the strip, which may otherwise be
                // scrolled off to the side.
                fragmentForumBinding.rvAllCategories.scrollToPosition(index);
                FragmentForumBinding fragmentForumBinding2 = this.binding;
                if (fragmentForumBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Choosing a category takes the All tab out of its selected state, which lets a
                // later All tab click switch the view back.
                fragmentForumBinding2.tabAll.setSelected(false);
                this.selectedCategory = forumCategories;
                CategoryPostsPresenter categoryPostsPresenter = this.presenter;
                if (categoryPostsPresenter != null) {
                    categoryPostsPresenter.loadCategoryPosts(1, r0(), catID, reload);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            index = nextIndex;
        }
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.forumWhistler.ForumWhistlerListeners
    public final void onUnreadPost(boolean hasUnread) {
        FragmentForumBinding fragmentForumBinding = this.binding;
        if (fragmentForumBinding != null) {
            View view = fragmentForumBinding.iconUnreadPost;
            NullChecks.checkNotNullExpressionValue(view, "iconUnreadPost");
            view.setVisibility(hasUnread ? 0 : 8);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, CoordinatorLayout container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the returned view itself.
        View view = inflater.inflate(2131558571, container, false);
        // Tracks the id of the view being looked up so a missing one can be reported.
        int missingId = 2131361981;
        AImageView addPostButton = (AImageView) NullChecks.findChildViewById(2131361981, view);
        if (addPostButton != null) {
            missingId = 2131362039;
            AImageView dashboardButton = (AImageView) NullChecks.findChildViewById(2131362039, view);
            if (dashboardButton != null) {
                missingId = 2131362110;
                if ((HorizontalScrollView) NullChecks.findChildViewById(2131362110, view) != null) {
                    missingId = 2131362250;
                    ATextView searchField = (ATextView) NullChecks.findChildViewById(2131362250, view);
                    if (searchField != null) {
                        missingId = 2131362394;
                        ACardView iconUnreadPost = (ACardView) NullChecks.findChildViewById(2131362394, view);
                        if (iconUnreadPost != null) {
                            missingId = 2131362577;
                            ATextView noData = (ATextView) NullChecks.findChildViewById(2131362577, view);
                            if (noData != null) {
                                missingId = 2131362619;
                                ProgressBar progressBar = (ProgressBar) NullChecks.findChildViewById(2131362619, view);
                                if (progressBar != null) {
                                    missingId = 2131362697;
                                    ALinearLayout rootAllView = (ALinearLayout) NullChecks.findChildViewById(2131362697, view);
                                    if (rootAllView != null) {
                                        // The layout's root must be a FrameLayout; any other root
                                        // type throws ClassCastException here.
                                        FrameLayout root = (FrameLayout) view;
                                        missingId = 2131362728;
                                        if ((ALinearLayout) NullChecks.findChildViewById(2131362728, view) != null) {
                                            missingId = 2131362739;
                                            ANestedScrollView rootGroups = (ANestedScrollView) NullChecks.findChildViewById(2131362739, view);
                                            if (rootGroups != null) {
                                                missingId = 2131362818;
                                                ARecyclerView rvAllGroups = (ARecyclerView) NullChecks.findChildViewById(2131362818, view);
                                                if (rvAllGroups != null) {
                                                    missingId = 2131362826;
                                                    ARecyclerView rvAllCategories = (ARecyclerView) NullChecks.findChildViewById(2131362826, view);
                                                    if (rvAllCategories != null) {
                                                        missingId = 2131362846;
                                                        ARecyclerView rvCategories = (ARecyclerView) NullChecks.findChildViewById(2131362846, view);
                                                        if (rvCategories != null) {
                                                            missingId = 2131362849;
                                                            ARecyclerView rvPopularCategories = (ARecyclerView) NullChecks.findChildViewById(2131362849,
                                                                    view);
                                                            if (rvPopularCategories != null) {
                                                                missingId = 2131362958;
                                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) NullChecks.findChildViewById(2131362958,
                                                                        view);
                                                                if (swipeRefresh != null) {
                                                                    missingId = 2131363027;
                                                                    ATextView tabAll = (ATextView) NullChecks.findChildViewById(2131363027,
                                                                            view);
                                                                    if (tabAll != null) {
                                                                        // The binding is assigned only once every lookup has
                                                                        // succeeded, so a partly built binding is never
                                                                        // stored.
                                                                        binding = new FragmentForumBinding(root, addPostButton, dashboardButton, searchField,
                                                                                iconUnreadPost, noData, progressBar, rootAllView, rootGroups,
                                                                                rvAllGroups, rvAllCategories, rvCategories, rvPopularCategories, swipeRefresh,
                                                                                tabAll);
                                                                        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; missingId still holds the ID of that
        // lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

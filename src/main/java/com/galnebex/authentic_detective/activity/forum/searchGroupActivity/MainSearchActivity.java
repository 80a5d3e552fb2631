/*
 * Runs a search screen with a groups tab and a users tab. onCreate binds the required views into a
 * D_2, creates a MentionUserPresenter, attaches one adapter each for groups, recent users and user
 * results, sends a single searchGroups request when online, and starts an initial user search. As
 * the query changes, updateSearchResults filters the held allGroups list by name locally, toggles
 * the recent-users panel and the no-groups message, and delegates the user search to the
 * presenter. selectTab keeps the tab selection and the visible root in step, and a scroll listener
 * on the users container is registered last. Recent user searches are read as JSON from the
 * RECENT_USER_SEARCH preference both at creation and on every blank query.
 */
package com.galnebex.authentic_detective.activity.forum.searchGroupActivity;

import checks.NullChecks;

import navigation.ActivityNavigator;

import retrofit2.Call;

import watchers.TextChangeListener;

import text.StringUtils;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.download.AlertStyle;
import app.search.MentionUserPresenter;
import app.search.MentionUserView;
import app.search.PaginationScrollListener;
import app.search.GroupProfilesResponse;
import app.search.SearchClickListener;
import app.search.ClickListener;
import app.ui.launchers.BaseImagePickerActivity;
import app.adapters2.ItemAdapter;
import app.forum.comment.MultiScreenPaginationCallback;
import app.typetoken.MentionableUserListToken;

import api.ApiService;

import network.ApiClient;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.Gson;

import groups.GroupListAdapter;

public final class MainSearchActivity extends BaseImagePickerActivity implements MentionUserView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate; every method here throws through NullChecks.throwUninitialized if it
     * reads binding while it is still null.
     */
    public D_2 binding;
    public GroupListAdapter groupAdapter;
    public ItemAdapter userAdapter;
    public ItemAdapter recentUsersAdapter;
    public MentionUserPresenter presenter;
    /**
     * While false, an empty filtered group list still leaves the no-groups message hidden.
     */
    public boolean hasSearched;
    /**
     * The full group list that updateSearchResults filters; each element is cast to GroupProfile
     * there, so any other element type makes the filter throw ClassCastException.
     */
    public ArrayList allGroups = new ArrayList<>();
    /**
     * 0 selects the groups tab and 1 the users tab, as selectTab maps them.
     */
    public int selectedTab;
    public int previousTab;
    public int defaultTab;
    // The users search's page as the server last reported it, for the next page request.
    public int currentPage = 1;
    /**
     * Starts at 1 like currentPage, so before any reply a single page is assumed.
     */
    public int totalPages = 1;

    // Update search results based on query
    public final void updateSearchResults(String query) {
        // Update recent users visibility
        D_2 binding$app_release = this.binding;
        if (binding$app_release == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View layout = (LinearLayout) binding$app_release.h;
        NullChecks.checkNotNullExpressionValue(layout, "recentUsers");
        boolean shouldShow;
        // The recent users panel shows only for a blank query with a non-empty stored recent
        // list; a non-blank query always hides it.
        if (!ActivityNavigator.isNotBlank(query)) {
            // The recent list is re-read and parsed from preferences on every blank query instead
            // of being taken from recentUsersAdapter, so the panel reflects whatever was last
            // saved.
            Gson jsonSerializer = new Gson();
            SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // When the key is absent getString returns null, Gson's fromJson returns null for a
            // null string, and that null is treated below as an empty list, which hides the panel.
            Collection recentList = (ArrayList) jsonSerializer.fromJson(
                    sharedPreferences.getString("RECENT_USER_SEARCH", null), new MentionableUserListToken().b);
            shouldShow = !(recentList == null ? new ArrayList<>() : recentList).isEmpty();
        } else {
            shouldShow = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden panel takes up no space in the layout.
        layout.setVisibility(shouldShow ? 0 : 8);

        // Filter groups by name
        Iterable filteredGroups = this.allGroups;
        ArrayList containsIgnoreCase = new ArrayList<>();
        // A case-insensitive substring test on the group name: for example, the query "run" keeps
        // a group named "Morning Runners" and drops one named "Chess Club".
        for (Object element : filteredGroups) {
            if (StringUtils.containsIgnoreCase(((GroupProfile) element).getGroupName(), query, true)) {
                containsIgnoreCase.add(element);
            }
        }
        // The matches are copied into a fresh list before going to the adapter, so the adapter
        // never holds the buffer used for filtering.
        ArrayList finalList = new ArrayList<>(containsIgnoreCase);

        D_2 binding$1 = this.binding;
        if (binding$1 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View noDataGroup = (ATextView) binding$1.g;
        NullChecks.checkNotNullExpressionValue(noDataGroup, "noDataGroup");
        // Shown only when nothing matched and hasSearched is true; zero matches while hasSearched
        // is false still leaves it GONE.
        noDataGroup.setVisibility(finalList.isEmpty() && this.hasSearched ? 0 : 8);
        GroupListAdapter groupAdapter = this.groupAdapter;
        if (groupAdapter == null) {
            NullChecks.throwUninitialized("adapterGroups");
            throw null;
        }
        groupAdapter.setItems(finalList);

        // Search users for the query
        MentionUserPresenter presenter = this.presenter;
        if (presenter == null) {
            NullChecks.throwUninitialized("presenter");
            throw null;
        }
        // 0 and 12 are passed as given to searchUsers; the query itself comes from the
        // text field.
        MentionUserPresenter.searchUsers(presenter, this, query, 0, 12);
    }

    /**
     * Marks the tab for index as selected and shows only its root: 0 shows rootGroups and hides
     * rootUsers, 1 does the reverse, and any other index deselects both tabs and hides both roots.
     * selectedTab is stored first because the later steps read the field rather than the argument.
     * binding is re-read and null-checked before each step; each else branch throws through
     * throwUninitialized, so a call before onCreate fails.
     */
    public final void selectTab(int index) {
        this.selectedTab = index;
        D_2 binding = this.binding;
        if (binding != null) {
            ((ATextView) binding.d).setSelected(index == 0);
            D_2 binding$1 = this.binding;
            if (binding$1 != null) {
                ((ATextView) binding$1.e).setSelected(this.selectedTab == 1);
                D_2 binding$2 = this.binding;
                if (binding$2 != null) {
                    View rootGroups = (LinearLayout) binding$2.i;
                    NullChecks.checkNotNullExpressionValue(rootGroups, "rootGroups");
                    boolean showGroups = this.selectedTab == 0;
                    rootGroups.setVisibility(showGroups ? 0 : 8);
                    D_2 d2 = this.binding;
                    if (d2 != null) {
                        View rootUsers = (ANestedScrollView) d2.j;
                        NullChecks.checkNotNullExpressionValue(rootUsers, "rootUsers");
                        boolean showUsers = this.selectedTab == 1;
                        rootUsers.setVisibility(showUsers ? 0 : 8);
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Sets the screen up in a fixed order: bind the views, create the presenter, colour the status
     * bar, attach the three adapters, request groups, start a user search, hook up the text and
     * click listeners, select the users tab, and register the scroll listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view and can be cast to LinearLayout for the binding.
        View rootView = getLayoutInflater().inflate(2131558478, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = 2131361881;
        // id is updated before each lookup, so a null result falls through every nested if, past
        // the return, to the exception at the end with id naming the missing view.
        LinearLayout container = (LinearLayout) NullChecks.requireViewById(2131361881, rootView);
        if (container != null) {
            id = 2131361990;
            AImageView btnBack = (AImageView) NullChecks.requireViewById(2131361990, rootView);
            if (btnBack != null) {
                id = 2131362024;
                ATextView tabGroups = (ATextView) NullChecks.requireViewById(2131362024, rootView);
                if (tabGroups != null) {
                    id = 2131362091;
                    ATextView tabUsers = (ATextView) NullChecks.requireViewById(2131362091, rootView);
                    if (tabUsers != null) {
                        id = 2131362250;
                        AEditText etSearch = (AEditText) NullChecks.requireViewById(2131362250, rootView);
                        if (etSearch != null) {
                            id = 2131362578;
                            ATextView noDataGroup = (ATextView) NullChecks.requireViewById(2131362578, rootView);
                            if (noDataGroup != null) {
                                id = 2131362667;
                                LinearLayout recentUsers = (LinearLayout) NullChecks.requireViewById(2131362667, rootView);
                                if (recentUsers != null) {
                                    id = 2131362739;
                                    LinearLayout rootGroups = (LinearLayout) NullChecks.requireViewById(2131362739, rootView);
                                    if (rootGroups != null) {
                                        id = 2131362807;
                                        ANestedScrollView rootUsers = (ANestedScrollView) NullChecks.requireViewById(2131362807,
                                                rootView);
                                        if (rootUsers != null) {
                                            id = 2131362819;
                                            ARecyclerView rvUsers = (ARecyclerView) NullChecks.requireViewById(2131362819, rootView);
                                            if (rvUsers != null) {
                                                id = 2131362837;
                                                ARecyclerView rvGroups = (ARecyclerView) NullChecks.requireViewById(2131362837,
                                                        rootView);
                                                if (rvGroups != null) {
                                                    id = 2131362857;
                                                    ARecyclerView rvRecentUsers = (ARecyclerView) NullChecks.requireViewById(
                                                            2131362857, rootView);
                                                    if (rvRecentUsers != null) {
                                                        LinearLayout root = (LinearLayout) rootView;
                                                        // All twelve looked-up views and the root go to the
                                                        // D_2 constructor; the binding is stored before
                                                        // setContentView, so the guards below find it set.
                                                        binding = new D_2(root, container, btnBack, tabGroups, tabUsers, etSearch,
                                                                noDataGroup, recentUsers, rootGroups, rootUsers, rvUsers, rvGroups,
                                                                rvRecentUsers);
                                                        setContentView(root);
                                                        // The presenter keeps this activity as its view,
                                                        // which the offline branch below reads back to show
                                                        // the warning.
                                                        presenter = new MentionUserPresenter(this);
                                                        Resources resources = getResources();
                                                        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                        // getColor with a null theme resolves the colour
                                                        // resource without theme attributes.
                                                        ActivityNavigator.setStatusBarColor(this,
                                                                resources.getColor(2131099693, null));
                                                        // One ClickListener class serves the group list, the
                                                        // recent users and the user results, told apart by
                                                        // 0, 1 and 2.
                                                        ClickListener groupCallback = new ClickListener(this, 0);
                                                        GroupListAdapter groupAdapter = this.groupAdapter = new GroupListAdapter(
                                                                groupCallback, 1);
                                                        D_2 binding$1 = binding;
                                                        if (binding$1 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) binding$1.l).setAdapter(groupAdapter);
                                                        Gson jsonSerializer = new Gson();
                                                        SharedPreferences sharedPreferences = getSharedPreferences(
                                                                "authentic_detective", 0);
                                                        NullChecks.checkNotNullExpressionValue(sharedPreferences,
                                                                "getSharedPreferences(...)");
                                                        ArrayList recentList = (ArrayList) jsonSerializer.fromJson(
                                                                sharedPreferences.getString("RECENT_USER_SEARCH", null),
                                                                new MentionableUserListToken().b);
                                                        // A missing or absent stored list becomes an empty
                                                        // ArrayList, so the recent-users adapter always
                                                        // receives a non-null list.
                                                        ArrayList recentItems = recentList == null ? new ArrayList<>() : recentList;
                                                        ClickListener recentCallback = new ClickListener(this, 1);
                                                        ItemAdapter recentUsersAdapter = this.recentUsersAdapter = new ItemAdapter(
                                                                recentItems, recentCallback);
                                                        D_2 binding$2 = binding;
                                                        if (binding$2 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) binding$2.m).setAdapter(recentUsersAdapter);
                                                        // The user results adapter starts with an empty
                                                        // list.
                                                        ArrayList users = new ArrayList<>();
                                                        ClickListener userCallback = new ClickListener(this, 2);
                                                        ItemAdapter userAdapter = this.userAdapter = new ItemAdapter(users,
                                                                userCallback);
                                                        D_2 binding$3 = binding;
                                                        if (binding$3 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) binding$3.k).setAdapter(userAdapter);
                                                        MentionUserPresenter presenter = this.presenter;
                                                        if (presenter == null) {
                                                            NullChecks.throwUninitialized("presenter");
                                                            throw null;
                                                        }
                                                        // Connectivity is checked once; when offline the
                                                        // group request is skipped and only the warning is
                                                        // shown.
                                                        if (!NetworkUtils.isConnected(this)) {
                                                            AlertStyle style = AlertStyle.WARNING;
                                                            ((BaseImagePickerActivity) presenter.view).showMessage(2131951918, style);
                                                        } else {
                                                            ApiService apiService = ApiClient.getService();
                                                            SharedPreferences sessionPreferences = getSharedPreferences(
                                                                    "authentic_detective", 0);
                                                            NullChecks.checkNotNullExpressionValue(sessionPreferences,
                                                                    "getSharedPreferences(...)");
                                                            String sessionKey = sessionPreferences.getString("SESSION_KEY", "");
                                                            // The session key falls back to an empty string if a
                                                            // stored null comes back. Groups are requested once,
                                                            // with an empty second argument; filtering in
                                                            // updateSearchResults then works on allGroups
                                                            // locally and sends no further group request.
                                                            Call<ApiResponseWithPagination<ArrayList<GroupProfile>, Object>> call =
                                                                    apiService.searchGroups(sessionKey == null ? "" : sessionKey, "");
                                                            Type type = new GroupProfilesResponse().b;
                                                            // enqueue is asynchronous, so setup continues before
                                                            // the group reply arrives; the reply goes to a
                                                            // MultiScreenPaginationCallback targeting the
                                                            // presenter.
                                                            call.enqueue(new MultiScreenPaginationCallback(presenter, type));
                                                        }
                                                        MentionUserPresenter presenter$1 = this.presenter;
                                                        if (presenter$1 == null) {
                                                            NullChecks.throwUninitialized("presenter");
                                                            throw null;
                                                        }
                                                        // This first user search passes a null query with 0
                                                        // and 14, unlike the 0 and 12 used per query in
                                                        // updateSearchResults. It sits outside the
                                                        // connectivity branch, so it runs even when offline.
                                                        MentionUserPresenter.searchUsers(presenter$1, this, null, 0, 14);
                                                        D_2 binding$4 = binding;
                                                        if (binding$4 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        AEditText searchField = (AEditText) binding$4.f;
                                                        NullChecks.checkNotNullExpressionValue(searchField, "etSearch");
                                                        // observeText attaches a TextChangeListener built
                                                        // with 4 and this activity to the search field, so
                                                        // later edits notify that listener.
                                                        NetworkUtils.observeText(searchField, new TextChangeListener(4, this));
                                                        D_2 binding$5 = binding;
                                                        if (binding$5 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((AImageView) binding$5.c).setOnClickListener(
                                                                new SearchClickListener(this, 0));
                                                        D_2 binding$6 = binding;
                                                        if (binding$6 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) binding$6.e).setOnClickListener(
                                                                new SearchClickListener(this, 1));
                                                        D_2 binding$7 = binding;
                                                        if (binding$7 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) binding$7.d).setOnClickListener(
                                                                new SearchClickListener(this, 2));
                                                        // Opens on the users tab; the constructor already
                                                        // set selectedTab to 1, but only this call updates
                                                        // the tab selection and root visibility.
                                                        selectTab(1);
                                                        D_2 binding$8 = binding;
                                                        if (binding$8 == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ANestedScrollView) binding$8.j).getViewTreeObserver()
                                                                .addOnScrollChangedListener(new PaginationScrollListener(0, this));
                                                        return;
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
        // Reached only when a lookup above returned null; getResourceName turns id into a readable
        // name for the exception message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Starts selectedTab, previousTab and defaultTab at 1, the users-tab index used by selectTab.
     */
    public MainSearchActivity() {
        new ArrayList<>();
        selectedTab = 1;
        previousTab = 1;
        defaultTab = 1;
    }
}

/*
 * Runs a search screen inside one forum group with two tabs: posts found by a paginated server
 * search, and users taken from the group's member list. onCreate inflates the layout and stops
 * with an exception if any required child view is absent. onBindingReady then reads the group
 * profile from the intent, wires the search field, member adapter, post feed controller and click
 * listeners, and opens the posts tab. showTab switches which tab's container and header are active
 * and whether the filter button shows. searchPosts turns the query and the optional category,
 * brand and country into one request and hands the reply to the presenter's callback.
 */
package com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch;

import checks.NullChecks;

import app.dispatch.CallbackDispatcher;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.ResultCallback;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import contract.ActivityResultContract;

import app.forum.FeedSection;
import app.forum.PostDialogState;

import network.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import app.adapters2.ItemAdapter;

import app.forum.adapter.FeedLoadCallback;

import app.forum.groupsearch.SearchPageCallback;
import app.forum.groupsearch.PostPageTypeToken;
import app.forum.groupsearch.GroupSearchPresenter2;
import app.forum.groupsearch.SearchInGroupView;

import app.review.IntentExtras;

import app.addbusiness.listeners.ActivityTextWatcher;

import app.forum.groupsearch.SearchEditorActionListener;
import app.forum.groupsearch.SearchInGroupClickListener;

import binding.AddPhotosBinding;

import navigation.ActivityNavigator;

import s6.a_2;

import session.SessionHelper;

import retrofit2.Call;

public final class SearchInGroupActivity extends BaseImagePickerActivity implements SearchInGroupView {

    /**
     * Built once in onCreate from the inflated views; every later method reads it through a null
     * check, so it must be set before showTab, searchPosts or onBindingReady run.
     */
    public AddPhotosBinding binding;

    /**
     * Member-list adapter for rvUsers, built in onBindingReady from the list returned by
     * groupProfile.getMembers().
     */
    public ItemAdapter adapter;

    /**
     * Feed controller bound to rvPosts in the SEARCH_POSTS section, kept so the posts list can be
     * driven after setup.
     */
    public PostDialogState postsPaginator;

    /**
     * Optional filters; null means no filter, and searchPosts then sends an empty string for that
     * field.
     */
    public Brand selectedBrand;

    public Country selectedCountry;
    public static final int DEFAULT_TAB = 0;

    /**
     * 0 selects the posts tab and 1 the users tab, as read by showTab.
     */
    public int selectedTab = DEFAULT_TAB;

    public GroupSearchPresenter2 presenter;
    public ActivityResultLauncher resultLauncher;
    /**
     * Starts as an empty profile so getID, isPremium and getMembers have an object to act on, and
     * falls back to one again if the intent carries none.
     */
    public GroupProfile groupProfile = new GroupProfile();
    /**
     * Sent unchanged as the query by searchPosts; it starts empty, not null.
     */
    public String searchQuery = "";
    public Category selectedCategory;

    /**
     * Stores the tab first because the following lines read selectedTab rather than the argument,
     * then sets the header selection and container visibility; a value other than 0 or 1 hides
     * both containers.
     */
    public final void showTab(int tab) {
        selectedTab = tab;

        AddPhotosBinding addPhotosBinding = binding;
        AddPhotosBinding addPhotosBinding2 = null;
        if (addPhotosBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding = null;
        }
        ((ATextView) addPhotosBinding.tabPosts).setSelected(tab == 0);

        AddPhotosBinding addPhotosBinding3 = this.binding;
        if (addPhotosBinding3 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding3 = null;
        }
        ((ATextView) addPhotosBinding3.tabUsers).setSelected(selectedTab == 1);

        AddPhotosBinding addPhotosBinding4 = this.binding;
        if (addPhotosBinding4 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding4 = null;
        }
        FrameLayout frameLayout = (FrameLayout) addPhotosBinding4.rootPosts;
        int postsTab = selectedTab;
        boolean hideFilter = true;
        // 0 is View.VISIBLE and 8 is View.GONE, so the inactive tab's container takes no layout
        // space.
        frameLayout.setVisibility(postsTab == 0 ? 0 : 8);

        AddPhotosBinding addPhotosBinding5 = this.binding;
        if (addPhotosBinding5 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding5 = null;
        }
        LinearLayout linearLayout = (LinearLayout) addPhotosBinding5.rootUsers;
        int usersTab = selectedTab;
        linearLayout.setVisibility(usersTab == 1 ? 0 : 8);

        // The filter is offered only for premium or marketplace groups, on the posts tab.
        if (groupProfile.isPremium() || groupProfile.isMarketPlace()) {
            hideFilter = false;
        }

        AddPhotosBinding addPhotosBinding6 = this.binding;
        if (addPhotosBinding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
        } else {
            addPhotosBinding2 = addPhotosBinding6;
        }
        AImageView imageView = (AImageView) addPhotosBinding2.btnFilter;
        // Worked example: on tab 0 for a group that is neither premium nor marketplace, hideFilter
        // stays true and the result is 8 (gone); the same tab for a premium group gives 0
        // (visible); tab 1 always gives 8.
        int filterVisibility = (hideFilter || tab != 0) ? 8 : 0;
        imageView.setVisibility(filterVisibility);
    }


    /**
     * Builds the request parameters, checks the network, then enqueues an asynchronous call whose
     * reply goes to the presenter through SearchPageCallback.
     */
    public final void searchPosts(int page) {
        GroupSearchPresenter2 groupSearchPresenter2 = this.presenter;
        if (groupSearchPresenter2 == null) {
            NullChecks.throwUninitializedProperty("presenter");
            groupSearchPresenter2 = null;
        }

        String ID = this.groupProfile.getID();
        String query = this.searchQuery;
        // A missing category, or one whose ID is null, is sent as an empty string.
        String categoryID = selectedCategory != null ? selectedCategory.getCategoryID() : null;
        if (categoryID == null) {
            categoryID = "";
        }

        // Example: a brand with ID 42 is sent as "42"; with no country selected the country ID is
        // sent as "".
        String brandId = selectedBrand != null ? String.valueOf(selectedBrand.getID()) : "";
        Integer countryIdValue = selectedCountry != null ? selectedCountry.getId() : null;
        String countryId = countryIdValue != null ? countryIdValue.toString() : "";

        // When offline, a warning is shown through the presenter's view and the method returns
        // before any request, so no callback fires.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ((BaseImagePickerActivity) ((SearchInGroupView) groupSearchPresenter2.view)).showMessage(2131951918, AlertStyle.WARNING);
            return;
        }
        // Only page 1 shows the full loading indicator; later pages load without it.
        if (page == 1) {
            ((BaseImagePickerActivity) ((SearchInGroupView) groupSearchPresenter2.view)).showLoading2();
        }
        // A business ID is attached only when the session belongs to a business user; otherwise
        // null is passed.
        String businessId = SessionHelper.isBusinessUser(this) ? SessionHelper.getBusinessProfile(this).getBusinessID() : null;
        Call<ApiResponseWithPagination<ArrayList<Post>, Object>> call = ModalDispatcher.getCurrentAdapter()
                .searchGroupPosts(SessionHelper.getSessionKey(this), ID, businessId, query, brandId, countryId, categoryID, page);
        a_2 typeToken = new PostPageTypeToken();
        call.enqueue(new SearchPageCallback(groupSearchPresenter2, null, typeToken.b));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view joins the window only
        // through setContentView below.
        View view = getLayoutInflater().inflate(2131558493, null, false);
        // missingId always holds the ID being checked, so if a lookup returns null the exception
        // names exactly that view's resource.
        int missingId = 2131361990;
        AImageView btnBack = (AImageView) NullChecks.findChildViewById(2131361990, view);
        if (btnBack != null) {
            missingId = 2131362018;
            AImageView btnFilter = (AImageView) NullChecks.findChildViewById(2131362018, view);
            if (btnFilter != null) {
                missingId = 2131362048;
                ATextView tabPosts = (ATextView) NullChecks.findChildViewById(2131362048, view);
                if (tabPosts != null) {
                    missingId = 2131362091;
                    ATextView tabUsers = (ATextView) NullChecks.findChildViewById(2131362091, view);
                    if (tabUsers != null) {
                        missingId = 2131362250;
                        AEditText etSearch = (AEditText) NullChecks.findChildViewById(2131362250, view);
                        if (etSearch != null) {
                            missingId = 2131362579;
                            ATextView noDataPosts = (ATextView) NullChecks.findChildViewById(2131362579, view);
                            if (noDataPosts != null) {
                                missingId = 2131362580;
                                ATextView noDataUsers = (ATextView) NullChecks.findChildViewById(2131362580, view);
                                if (noDataUsers != null) {
                                    missingId = 2131362773;
                                    FrameLayout rootPosts = (FrameLayout) NullChecks.findChildViewById(2131362773, view);
                                    if (rootPosts != null) {
                                        missingId = 2131362807;
                                        LinearLayout rootUsers = (LinearLayout) NullChecks.findChildViewById(2131362807, view);
                                        if (rootUsers != null) {
                                            missingId = 2131362851;
                                            ARecyclerView rvPosts = (ARecyclerView) NullChecks.findChildViewById(2131362851, view);
                                            if (rvPosts != null) {
                                                missingId = 2131362865;
                                                ARecyclerView rvUsers = (ARecyclerView) NullChecks.findChildViewById(2131362865, view);
                                                if (rvUsers != null) {
                                                    // Reached only when all eleven child lookups
                                                    // succeeded.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new AddPhotosBinding(root, btnBack, btnFilter, tabPosts, tabUsers, etSearch,
                                                            noDataPosts, noDataUsers, rootPosts, rootUsers, rvPosts, rvUsers, 4);
                                                    setContentView(root);
                                                    // Runs after setContentView and after binding is
                                                    // assigned, so every binding access in setup finds
                                                    // it non-null.
                                                    onBindingReady();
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
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The order matters: the presenter exists before any listener can trigger a search, and
     * groupProfile is resolved before the member adapter and showTab read it.
     */
    private void onBindingReady() {
        presenter = new GroupSearchPresenter2(this);
        resultLauncher = registerForResult(new ResultCallback(17, this), new ActivityResultContract());
        Resources resources = getResources();
        ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));
        getIntent().getBooleanExtra("IS_GROUP_ADMIN", false);
        Intent intent = getIntent();
        Serializable serializable;
        // From API 33 the extra is read through the IntentExtras helper; older versions use the
        // untyped getSerializableExtra and the instanceof check turns any other type into null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getGroupProfile(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("GROUP_PROFILE_EXTRAS");
            serializable = serializableExtra instanceof GroupProfile ? serializableExtra : null;
        }
        this.groupProfile = (GroupProfile) serializable;
        AddPhotosBinding addPhotosBinding = null;
        if (groupProfile == null) {
            groupProfile = new GroupProfile();
        }
        AddPhotosBinding addPhotosBinding2 = binding;
        if (addPhotosBinding2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding2 = null;
        }


        ATextView aTextView = (ATextView) addPhotosBinding2.noDataUsers;
        ArrayList<MentionableUser> members = this.groupProfile.getMembers();
        int i = 0;
        // The users' no-data text is visible only when the group has no members.
        aTextView.setVisibility(members.isEmpty() ? 0 : 8);

        AddPhotosBinding addPhotosBinding3 = this.binding;
        if (addPhotosBinding3 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding3 = null;
        }
        ((ARecyclerView) addPhotosBinding3.rvPosts).setVisibility(8);

        AddPhotosBinding addPhotosBinding4 = this.binding;
        if (addPhotosBinding4 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding4 = null;
        }
        ((AEditText) addPhotosBinding4.etSearch).setOnEditorActionListener(new SearchEditorActionListener(this, i));
        AddPhotosBinding addPhotosBinding5 = this.binding;
        if (addPhotosBinding5 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding5 = null;
        }
        AEditText aEditText = (AEditText) addPhotosBinding5.etSearch;
        aEditText.addTextChangedListener(new ActivityTextWatcher(10, this));
        // The adapter is given the list returned by getMembers, the same source the no-data check
        // above used.
        this.adapter = new ItemAdapter(this.groupProfile.getMembers(), new CallbackDispatcher(7, this));
        AddPhotosBinding usersBinding = this.binding;
        if (usersBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            usersBinding = null;
        }
        ((ARecyclerView) usersBinding.rvUsers).setAdapter(this.adapter);
        AddPhotosBinding addPhotosBinding6 = this.binding;
        if (addPhotosBinding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding6 = null;
        }


        PostDialogState feedController = new PostDialogState(this, null);
        feedController.setFeedType((ARecyclerView) addPhotosBinding6.rvPosts, FeedSection.SEARCH_POSTS);
        // The feed controller reports load events through a FeedLoadCallback built with code 1 and
        // this activity.
        feedController.attachPresenter(new FeedLoadCallback(1, this));

        this.postsPaginator = feedController;

        // Called here because it reads both binding and groupProfile, which are now set.
        showTab(DEFAULT_TAB);
        // Each control gets a SearchInGroupClickListener with its own integer: users tab 0, posts
        // tab 1, back button 2, filter button 3.
        AddPhotosBinding addPhotosBinding7 = this.binding;
        if (addPhotosBinding7 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding7 = null;
        }


        ((ATextView) addPhotosBinding7.tabUsers).setOnClickListener(
                new SearchInGroupClickListener(this, 0)
        );

        AddPhotosBinding addPhotosBinding8 = this.binding;
        if (addPhotosBinding8 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding8 = null;
        }


        ((ATextView) addPhotosBinding8.tabPosts).setOnClickListener(
                new SearchInGroupClickListener(this, 1)
        );
        AddPhotosBinding addPhotosBinding9 = this.binding;
        if (addPhotosBinding9 == null) {
            NullChecks.throwUninitializedProperty("binding");
            addPhotosBinding9 = null;
        }
        ((AImageView) addPhotosBinding9.btnBack).setOnClickListener(
                new SearchInGroupClickListener(this, 2)
        );
        AddPhotosBinding addPhotosBinding10 = this.binding;
        if (addPhotosBinding10 == null) {
            NullChecks.throwUninitializedProperty("binding");
        } else {
            addPhotosBinding = addPhotosBinding10;
        }


        ((AImageView) addPhotosBinding.btnFilter).setOnClickListener(
                new SearchInGroupClickListener(this, 3)
        );
    }

}

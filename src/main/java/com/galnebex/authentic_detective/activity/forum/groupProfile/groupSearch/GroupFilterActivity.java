/*
 * Lets the user pick brand, country and category filters for a group search. onCreate checks that
 * every child view of the inflated layout exists, then builds the D_2 binding and a
 * GroupSearchPresenter. It starts one asynchronous request whose kind depends on
 * IS_PREMIUM_EXTRAS: brands alone for premium, or region, brand and category data otherwise, with
 * the response routed to the presenter through FilterResponseCallback. Filters the caller already
 * applied arrive as single Brand, Country and Category extras and seed the selected lists, which
 * three TagSelectionAdapter instances display. Six GroupFilterClickListener instances, tagged 0 to
 * 5, handle the clicks.
 */
package com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch;

import checks.NullChecks;

import retrofit2.Call;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;

import utils.ArrayUtils;
import network.NetworkUtils;

import api.ApiService;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import extras.SerializableExtras;

import app.forum.groupsearch.BrandListType;
import app.forum.groupsearch.ResponsePostAdditionalPropertiesType;
import app.forum.groupsearch.GroupSearchPresenter;
import app.forum.groupsearch.GroupSearchView;
import app.forum.groupsearch.GroupFilterClickListener;
import app.forum.groupsearch.FilterResponseCallback;

import app.forum.addpost.TagSelectionAdapter;

/**
 * Implements GroupSearchView so the presenter built in onCreate can refer back to this activity.
 * The code later casts presenter.view to BaseImagePickerActivity to show alerts and loading.
 */
public final class GroupFilterActivity extends BaseImagePickerActivity implements GroupSearchView {
    public static final int INITIAL_POSITION;
    /**
     * One adapter per filter section, created in onCreate and placed in the brands, countries and
     * categories recycler views. Each stays null until then.
     */
    public TagSelectionAdapter countriesAdapter;
    public TagSelectionAdapter categoriesAdapter;
    /**
     * Built in onCreate from the checked child views. Every read goes through a null check that
     * names the field.
     */
    public D_2 binding;
    public GroupSearchPresenter presenter;
    public TagSelectionAdapter brandsAdapter;
    /**
     * The option lists for the three sections start empty.
     */
    public ArrayList<Brand> brandList = new ArrayList<>();
    public ArrayList<Country> countryList = new ArrayList<>();
    public ArrayList<Category> categoryList = new ArrayList<>();
    /**
     * The current selections. Each starts empty and is replaced by a one-element list when the
     * intent carries a preselected value of that kind.
     */
    public ArrayList<Brand> selectedBrands = new ArrayList<>();
    public ArrayList<Country> selectedCountries = new ArrayList<>();
    public ArrayList<Category> selectedCategories = new ArrayList<>();

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called first, as Android requires for every activity's onCreate.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so view is the layout root, which is later
        // cast to FrameLayout.
        View view = getLayoutInflater().inflate(2131558467, null, false);
        // id is updated before each lookup, so if one returns null, control drops out of the
        // nested checks and the exception at the end names the missing view. All twelve lookups
        // must succeed before the binding is built.
        int id = 2131362001;
        ATextView clearFilterButton = (ATextView) NullChecks.findChildViewById(2131362001, view);
        if (clearFilterButton != null) {
            id = 2131362004;
            AImageView closeButton = (AImageView) NullChecks.findChildViewById(2131362004, view);
            if (closeButton != null) {
                id = 2131362019;
                ATextView applyButton = (ATextView) NullChecks.findChildViewById(2131362019, view);
                if (applyButton != null) {
                    id = 2131362062;
                    ATextView brandsButton = (ATextView) NullChecks.findChildViewById(2131362062, view);
                    if (brandsButton != null) {
                        id = 2131362063;
                        ATextView categoriesButton = (ATextView) NullChecks.findChildViewById(2131362063, view);
                        if (categoriesButton != null) {
                            id = 2131362064;
                            ATextView countriesButton = (ATextView) NullChecks.findChildViewById(2131362064, view);
                            if (countriesButton != null) {
                                id = 2131362713;
                                ALinearLayout categoryLayout = (ALinearLayout) NullChecks.findChildViewById(2131362713, view);
                                if (categoryLayout != null) {
                                    id = 2131362727;
                                    LinearLayout countryLayout = (LinearLayout) NullChecks.findChildViewById(2131362727, view);
                                    if (countryLayout != null) {
                                        id = 2131362822;
                                        ARecyclerView brandsRecycler = (ARecyclerView) NullChecks.findChildViewById(2131362822, view);
                                        if (brandsRecycler != null) {
                                            id = 2131362823;
                                            ARecyclerView countriesRecycler = (ARecyclerView) NullChecks.findChildViewById(2131362823, view);
                                            if (countriesRecycler != null) {
                                                id = 2131362825;
                                                ARecyclerView categoriesRecycler = (ARecyclerView) NullChecks.findChildViewById(2131362825, view);
                                                if (categoriesRecycler != null) {
                                                    id = 2131363073;
                                                    ATextView titleText = (ATextView) NullChecks.findChildViewById(2131363073, view);
                                                    if (titleText != null) {
                                                        // All twelve children exist at this point. The root
                                                        // itself must be a FrameLayout, or the cast throws
                                                        // ClassCastException.
                                                        FrameLayout rootLayout = (FrameLayout) view;
                                                        binding = new D_2(rootLayout, clearFilterButton, closeButton,
                                                                applyButton, brandsButton, categoriesButton, countriesButton,
                                                                categoryLayout, countryLayout, brandsRecycler, countriesRecycler,
                                                                categoriesRecycler, titleText);
                                                        setContentView(rootLayout);
                                                        // Created before either request below, because both
                                                        // requests are given this presenter.
                                                        presenter = new GroupSearchPresenter(this);
                                                        // IS_PREMIUM_EXTRAS defaults to false when absent.
                                                        // That keeps the category and country sections
                                                        // visible and selects the combined request.
                                                        boolean isPremium = getIntent()
                                                                .getBooleanExtra("IS_PREMIUM_EXTRAS", false);
                                                        // binding is copied into a local and checked each
                                                        // time it is read, and throwUninitialized reports
                                                        // the field name if it is still null.
                                                        D_2 filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // rootCategory and rootCountry get the same
                                                        // visibility. With isPremium true both become GONE;
                                                        // with false both stay VISIBLE.
                                                        View rootCategory = (ALinearLayout) filterBinding.h;
                                                        NullChecks.checkNotNullExpressionValue(rootCategory, "rootCategory");
                                                        // category and country filters are only offered to non-premium users
                                                        boolean showSections = !isPremium;
                                                        rootCategory.setVisibility(showSections ? View.VISIBLE : View.GONE);
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        View rootCountry = (LinearLayout) filterBinding.i;
                                                        NullChecks.checkNotNullExpressionValue(rootCountry, "rootCountry");
                                                        rootCountry.setVisibility(showSections ? View.VISIBLE : View.GONE);
                                                        // Both branches repeat the same connectivity check,
                                                        // loading call and session lookup. They differ only
                                                        // in the endpoint, the response Type and the index
                                                        // given to FilterResponseCallback: 0 for the brand
                                                        // list and 1 for the combined properties.
                                                        if (isPremium) {
                                                            GroupSearchPresenter groupSearchPresenter = presenter;
                                                            if (groupSearchPresenter == null) {
                                                                NullChecks.throwUninitialized("presenter");
                                                                throw null;
                                                            }
                                                            // Offline, only a cannot_establish_connection
                                                            // warning is shown and no request is sent, so the
                                                            // screen carries on with no fetched options.
                                                            boolean isConnected = NetworkUtils.isNetworkAvailable(this);
                                                            GroupSearchView searchView = groupSearchPresenter.view;
                                                            // The presenter's view is cast to
                                                            // BaseImagePickerActivity for showAlert and
                                                            // showLoading. This activity extends that class, so
                                                            // the cast holds while view is this activity.
                                                            if (!isConnected) {
                                                                ((BaseImagePickerActivity) searchView).showAlert(
                                                                        R.string.cannot_establish_connection, AlertStyle.WARNING);
                                                            } else {
                                                                ((BaseImagePickerActivity) searchView).showLoading();
                                                                ApiService service = ModalDispatcher.getApiService();
                                                                // Preferences are opened in mode 0,
                                                                // Context.MODE_PRIVATE. A missing SESSION_KEY reads
                                                                // as an empty string, and the null check also falls
                                                                // back to an empty string, so the API always
                                                                // receives a non-null key.
                                                                SharedPreferences preferences = getSharedPreferences("authentic_detective",
                                                                        0);
                                                                NullChecks.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                                                                String sessionKey = preferences.getString("SESSION_KEY", "");
                                                                Call<ApiResponse<ArrayList<Brand>>> call = service.getBrands(
                                                                        sessionKey != null ? sessionKey : "");
                                                                // The Type from BrandListType travels with the
                                                                // callback, together with the presenter and index 0.
                                                                // enqueue runs the Retrofit call in the background
                                                                // and returns at once, so onCreate goes on to read
                                                                // the extras and wire the views before any response
                                                                // arrives.
                                                                Type type = new BrandListType().b;
                                                                call.enqueue(new FilterResponseCallback(groupSearchPresenter, type, 0));
                                                            }
                                                        } else {
                                                            // This is the non-premium path: both sections stay
                                                            // visible, so the combined region, brand and
                                                            // category data is requested instead of brands
                                                            // alone.
                                                            GroupSearchPresenter groupSearchPresenter = presenter;
                                                            if (groupSearchPresenter == null) {
                                                                NullChecks.throwUninitialized("presenter");
                                                                throw null;
                                                            }
                                                            boolean isConnected = NetworkUtils.isNetworkAvailable(this);
                                                            GroupSearchView searchView = groupSearchPresenter.view;
                                                            // Offline handling is the same as in the premium
                                                            // branch: a warning and no request.
                                                            if (!isConnected) {
                                                                ((BaseImagePickerActivity) searchView).showAlert(
                                                                        R.string.cannot_establish_connection, AlertStyle.WARNING);
                                                            } else {
                                                                ((BaseImagePickerActivity) searchView).showLoading();
                                                                ApiService service = ModalDispatcher.getApiService();
                                                                SharedPreferences preferences = getSharedPreferences("authentic_detective",
                                                                        0);
                                                                // Session key handling matches the premium branch,
                                                                // with an empty string as the fallback.
                                                                NullChecks.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                                                                String sessionKey = preferences.getString("SESSION_KEY", "");
                                                                // Same steps as the premium branch, but calling
                                                                // getRegionBrandCategories, whose body is a
                                                                // ResponsePostAdditionalProperties.
                                                                Call<ApiResponse<ResponsePostAdditionalProperties>> call = service
                                                                        .getRegionBrandCategories(sessionKey != null ? sessionKey : "");
                                                                Type type = new ResponsePostAdditionalPropertiesType().b;
                                                                // Index 1 and the
                                                                // ResponsePostAdditionalPropertiesType Type mark
                                                                // this as the combined response for the same
                                                                // presenter. As above, enqueue does not block.
                                                                call.enqueue(new FilterResponseCallback(groupSearchPresenter, type, 1));
                                                            }
                                                        }
                                                        Intent intent = getIntent();
                                                        NullChecks.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                        // The SDK level is read once and reused for all
                                                        // three preselection extras.
                                                        int sdkInt = Build.VERSION.SDK_INT;
                                                        Serializable brandExtra;
                                                        // On API 33 and above the extra is read through
                                                        // SerializableExtras. Below that, the untyped
                                                        // getSerializableExtra is used, and any value that
                                                        // is not a Brand becomes null.
                                                        if (sdkInt >= 33) {
                                                            brandExtra = SerializableExtras.getFilteredBrand(intent);
                                                        } else {
                                                            // FILTERED_BRANDS_EXTRAS must hold a single Brand,
                                                            // not a list. Anything else counts as no
                                                            // preselection.
                                                            Serializable serializableExtra = intent.getSerializableExtra("FILTERED_BRANDS_EXTRAS");
                                                            brandExtra = serializableExtra instanceof Brand
                                                                    ? (Brand) serializableExtra : null;
                                                        }
                                                        // These extras are optional: brand, country and
                                                        // category may each be null, and no check stops
                                                        // onCreate here.
                                                        Brand brand = (Brand) brandExtra;
                                                        Intent countryIntent = getIntent();
                                                        NullChecks.checkNotNullExpressionValue(countryIntent, "getIntent(...)");
                                                        Serializable countryExtra;
                                                        if (sdkInt >= 33) {
                                                            countryExtra = SerializableExtras.getFilteredCountry(countryIntent);
                                                        } else {
                                                            // FILTERED_COUNTRIES_EXTRAS follows the same rule,
                                                            // with a single Country.
                                                            Serializable serializableExtra = countryIntent.getSerializableExtra("FILTERED_COUNTRIES_EXTRAS");
                                                            countryExtra = serializableExtra instanceof Country
                                                                    ? (Country) serializableExtra : null;
                                                        }
                                                        Country country = (Country) countryExtra;
                                                        Intent categoryIntent = getIntent();
                                                        NullChecks.checkNotNullExpressionValue(categoryIntent, "getIntent(...)");
                                                        Serializable categoryExtra;
                                                        if (sdkInt >= 33) {
                                                            categoryExtra = SerializableExtras.getFilteredCategory(categoryIntent);
                                                        } else {
                                                            // FILTERED_CATEGORIES_EXTRAS likewise expects one
                                                            // Category.
                                                            Serializable serializableExtra = categoryIntent.getSerializableExtra("FILTERED_CATEGORIES_EXTRAS");
                                                            categoryExtra = serializableExtra instanceof Category
                                                                    ? (Category) serializableExtra : null;
                                                        }
                                                        Category category = (Category) categoryExtra;
                                                        // Each non-null preselection replaces its empty list
                                                        // with a one-element list. For example, an intent
                                                        // carrying only a Country leaves selectedBrands and
                                                        // selectedCategories empty and gives
                                                        // selectedCountries size 1.
                                                        if (brand != null) {
                                                            selectedBrands = ArrayUtils.arrayListOf(new Brand[]{brand});
                                                        }
                                                        // The three checks are independent, so any
                                                        // combination of preselections may be present.
                                                        if (category != null) {
                                                            selectedCategories = ArrayUtils.arrayListOf(new Category[]{category});
                                                        }
                                                        if (country != null) {
                                                            selectedCountries = ArrayUtils.arrayListOf(new Country[]{country});
                                                        }
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        // b is shown when any of the three selections is
                                                        // non-empty. With the single Country from the
                                                        // example above it is VISIBLE; with no preselected
                                                        // extras it is GONE.
                                                        View btnClearFilter = (ATextView) filterBinding.b;
                                                        NullChecks.checkNotNullExpressionValue(btnClearFilter, "btnClearFilter");
                                                        btnClearFilter.setVisibility(!selectedCountries.isEmpty()
                                                                || !selectedBrands.isEmpty() || !selectedCategories.isEmpty()
                                                                ? View.VISIBLE : View.GONE);
                                                        // The three adapters are built with 0 for brands, 2
                                                        // for countries and 1 for categories. Each
                                                        // assignment sets the field and a local at once, and
                                                        // the field is re-read and checked before setItems.
                                                        TagSelectionAdapter brandsTagAdapter = brandsAdapter = new TagSelectionAdapter(0);
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) filterBinding.j).setAdapter(brandsTagAdapter);
                                                        TagSelectionAdapter adapterFilterBrands = brandsAdapter;
                                                        if (adapterFilterBrands == null) {
                                                            NullChecks.throwUninitialized("adapterFilterBrands");
                                                            throw null;
                                                        }
                                                        // setItems is given selectedBrands rather than
                                                        // brandList, and at this point that list holds at
                                                        // most the one preselected brand.
                                                        adapterFilterBrands.setItems(selectedBrands);
                                                        TagSelectionAdapter countriesTagAdapter = countriesAdapter = new TagSelectionAdapter(2);
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) filterBinding.k).setAdapter(countriesTagAdapter);
                                                        TagSelectionAdapter adapterFilterCountries = countriesAdapter;
                                                        if (adapterFilterCountries == null) {
                                                            NullChecks.throwUninitialized("adapterFilterCountries");
                                                            throw null;
                                                        }
                                                        // Countries follow the same pattern: the adapter
                                                        // built with 2 gets selectedCountries, which has at
                                                        // most one element at this point.
                                                        adapterFilterCountries.setItems(selectedCountries);
                                                        TagSelectionAdapter categoriesTagAdapter = categoriesAdapter = new TagSelectionAdapter(1);
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ARecyclerView) filterBinding.l).setAdapter(categoriesTagAdapter);
                                                        TagSelectionAdapter adapterFilterCategories = categoriesAdapter;
                                                        if (adapterFilterCategories == null) {
                                                            NullChecks.throwUninitialized("adapterFilterCategories");
                                                            throw null;
                                                        }
                                                        // Categories follow it too: the adapter built with 1
                                                        // gets selectedCategories.
                                                        adapterFilterCategories.setItems(selectedCategories);
                                                        // From here, six GroupFilterClickListener instances
                                                        // are attached, each holding this activity and a tag
                                                        // from 0 to 5. The tag is the only argument that
                                                        // differs between them.
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((AImageView) filterBinding.c).setOnClickListener(new GroupFilterClickListener(this, 0));
                                                        // Tags 1, 2 and 3 go on e, g and f in that order,
                                                        // which is not field order.
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) filterBinding.e).setOnClickListener(new GroupFilterClickListener(this, 1));
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) filterBinding.g).setOnClickListener(new GroupFilterClickListener(this, 2));
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) filterBinding.f).setOnClickListener(new GroupFilterClickListener(this, 3));
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) filterBinding.d).setOnClickListener(new GroupFilterClickListener(this, 4));
                                                        // Tag 5 goes on b, the same view whose visibility
                                                        // was set from the preselections above.
                                                        filterBinding = binding;
                                                        if (filterBinding == null) {
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        ((ATextView) filterBinding.b).setOnClickListener(new GroupFilterClickListener(this, 5));
                                                        // Normal exit, once every view is bound and every
                                                        // listener attached.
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
        // Only reached when a lookup returned null. getResourceName turns the id held at that
        // point into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

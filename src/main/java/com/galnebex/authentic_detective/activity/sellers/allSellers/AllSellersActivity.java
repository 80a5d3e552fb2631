/*
 * Lists sellers with a text search, a name filter and a country filter, fetched page by page
 * through SellersPresenter. onCreate checks eight required child views and builds the binding. It
 * then registers a result launcher, sets up a two-row horizontal grid of sellers and a horizontal
 * country list, and fetches page 1 with no query or filters. After that it wires the clicks and a
 * text listener on the search field. loadSellers sends the current searchQuery, nameFilter and
 * countryFilter with a page number, and the presenter answers through onSellersLoaded, which hands
 * the page to the adapter.
 */
package com.galnebex.authentic_detective.activity.sellers.allSellers;

import checks.NullChecks;

import navigation.ActivityNavigator;

import bindings.AllSellersBinding;

import app.sellers.SellersPresenter;
import app.sellers.SellersView;

import watchers.TextChangeListener;

import app.dispatch.CallbackDispatcher;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.ResultCallback;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import contract.ActivityResultContract;

import network.NetworkUtils;

import java.util.ArrayList;

import app.adapters2.ItemAdapter;

import app.sellers.ui.BrandCountryAdapter;
import app.sellers.ui.SellerActionListener;
import app.sellers.ui.AllSellersClickListener;

public final class AllSellersActivity extends BaseImagePickerActivity implements SellersView {

    public static final int DEFAULT_VALUE = 0;
    public AllSellersBinding binding;

    public ItemAdapter adapter;

    public BrandCountryAdapter adapterCountry;

    public String nameFilter;

    public String countryFilter;

    public ActivityResultLauncher launcher;

    public SellersPresenter presenter;

    public String searchQuery;

    /**
     * All three strings start empty, so loadSellers can call length() on the filters before any
     * filter is chosen.
     */
    public AllSellersActivity() {
        this.nameFilter = "";
        this.countryFilter = "";
        this.searchQuery = "";
    }

    /**
     * Each fetch reuses the stored query and filters, so a call with only a page number still
     * applies the current search. The clear-filter button shows when either filter is non-empty:
     * nameFilter "" with countryFilter "X" makes it visible, and both empty hide it.
     */
    public final void loadSellers(int page) {
        this.presenter.fetchSellers(this, this.searchQuery, this.nameFilter, this.countryFilter, page);
        ATextView aTextView = (ATextView) this.binding.btnClearFilter;
        aTextView.setVisibility((this.nameFilter.length() <= 0 && this.countryFilter.length() <= 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onSellersLoaded(ArrayList list, int currentPage, int totalPages) {
        ((AEditText) this.binding.etSearch).clearFocus();
        ATextView aTextView = (ATextView) this.binding.tvNoData;
        // The empty-state text shows only when page 1 comes back empty; an empty later page, such
        // as page 3 of 3, leaves it hidden.
        aTextView.setVisibility((list.isEmpty() && currentPage == 1) ? View.VISIBLE : View.GONE);
        this.adapter.setPageData(list, currentPage, totalPages);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; the root is cast to ALinearLayout below, so the layout's root must be
        // that type.
        View root = getLayoutInflater().inflate(2131558451, null, false);
        // Each child view is looked up in turn; the id of the first missing one is reported below.
        int id = 2131361990;
        AImageView ivBack = (AImageView) NullChecks.findChildViewById(id, root);
        if (ivBack != null) {
            id = 2131362001;
            ATextView btnClearFilter = (ATextView) NullChecks.findChildViewById(id, root);
            if (btnClearFilter != null) {
                id = 2131362018;
                AImageView ivFilter = (AImageView) NullChecks.findChildViewById(id, root);
                if (ivFilter != null) {
                    id = 2131362250;
                    AEditText etSearch = (AEditText) NullChecks.findChildViewById(id, root);
                    if (etSearch != null) {
                        id = 2131362822;
                        ARecyclerView rvCountry = (ARecyclerView) NullChecks.findChildViewById(id, root);
                        if (rvCountry != null) {
                            id = 2131362823;
                            ARecyclerView rvFilters = (ARecyclerView) NullChecks.findChildViewById(id, root);
                            if (rvFilters != null) {
                                id = 2131362866;
                                ARecyclerView rvSellers = (ARecyclerView) NullChecks.findChildViewById(id, root);
                                if (rvSellers != null) {
                                    id = 2131363088;
                                    ATextView tvNoData = (ATextView) NullChecks.findChildViewById(id, root);
                                    if (tvNoData != null) {
                                        ALinearLayout rootLayout = (ALinearLayout) root;
                                        // Reached only when all eight lookups returned a view.
                                        this.binding = new AllSellersBinding(rootLayout, ivBack, btnClearFilter, ivFilter, etSearch, rvCountry, rvFilters, rvSellers, tvNoData, 4);
                                        setContentView((View) rootLayout);
                                        Resources res = getResources();
                                        ActivityNavigator.setStatusBarColor(this, res.getColor(R.color.item_bg_color, (Resources.Theme) null));
                                        this.presenter = new SellersPresenter(this);
                                        // The launcher is created during onCreate and kept in the
                                        // launcher field.
                                        this.launcher = registerForResult(new ResultCallback(21, this), new ActivityResultContract());
                                        // The grid below uses 2 spans in horizontal orientation,
                                        // which gives two rows that scroll sideways.
                                        this.adapter = new ItemAdapter(new SellerActionListener(this, 1));
                                        ((ARecyclerView) this.binding.rvSellers).setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
                                        ((ARecyclerView) this.binding.rvSellers).setAdapter(this.adapter);
                                        this.adapter.pageLoader = new CallbackDispatcher(2, this);
                                        this.adapterCountry = new BrandCountryAdapter(new SellerActionListener(this, 0));
                                        ((ARecyclerView) this.binding.rvCountry).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                        ((ARecyclerView) this.binding.rvCountry).setAdapter(this.adapterCountry);
                                        // This first fetch goes straight to the presenter, not
                                        // through loadSellers, so btnClearFilter keeps its
                                        // layout-defined visibility until a later loadSellers
                                        // call.
                                        this.presenter.fetchSellers(this, "", "", "", 1);
                                        ((AImageView) this.binding.ivBack).setOnClickListener(new AllSellersClickListener(this, 2));
                                        ((ATextView) this.binding.btnClearFilter).setOnClickListener(new AllSellersClickListener(this, 1));
                                        ((AImageView) this.binding.ivFilter).setOnClickListener(new AllSellersClickListener(this, 0));
                                        AEditText aEditText = (AEditText) this.binding.etSearch;
                                        // The search listener is attached after the presenter and
                                        // adapters are set, so any callback it triggers finds them
                                        // in place.
                                        NetworkUtils.attachTextListener(aEditText, new TextChangeListener(7, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first missing view; throwing stops the activity from
        // continuing with a null binding.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

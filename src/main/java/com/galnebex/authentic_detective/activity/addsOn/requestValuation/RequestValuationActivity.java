/*
 * Builds the valuation request form from the activity_request_valuation layout and fills it from
 * stored data. The name and email come from the saved current user, and the price comes from
 * DataRack. The presenter is created with this screen as its view, and a BraintreeDropIn is
 * attached to it before any click can reach it. Brands are requested as soon as the screen opens.
 * loadBrands either lists them in a dialog or, while the list is still empty, requests them again
 * and marks the request as pending.
 */
package com.galnebex.authentic_detective.activity.addsOn.requestValuation;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.user.User;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.handlers.ResultHandler;
import app.rpc.ModalDispatcher;
import app.typetoken.UserToken;
import app.ui.launchers.BaseImagePickerActivity;
import actions.ActivityAction;
import dropin.BraintreeClient;
import dropin.BraintreeDropIn;
import valuation.BrandListResponseType;
import valuation.RequestValuationClickListener;
import valuation.RequestValuationPresenter;
import valuation.RequestValuationView;
import valuation.ValuationApiCallback;
import watchers.TextChangeListener;

/**
 * Request a valuation of certificates of authenticity: name, the account's email, brand and COA
 * numbers; the order is created, paid through Drop-in and then its payment is sent.
 */
public final class RequestValuationActivity extends BaseImagePickerActivity implements RequestValuationView {
    public static final int DEFAULT_VALUE = 0;
    public d_2 binding;
    public RequestValuationPresenter presenter;
    /**
     * An empty list is what loadBrands reads as "not loaded yet", so if the server returns no
     * brands, every tap on the brand field sends a new request.
     */
    public ArrayList<Brand> brands = new ArrayList<>();
    /**
     * Stays null until a row in the brand dialog is tapped.
     */
    public Brand selectedBrand;
    /** Set when the brand picker was asked for before the brands arrived. */
    public boolean pendingBrandLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached, so it stands alone until
        // setContentView hands it to the window.
        View root = getLayoutInflater().inflate(R.layout.activity_request_valuation, null, false);
        binding = new d_2(root,
                (AImageView) root.findViewById(R.id.valuationBack),
                (ATextView) root.findViewById(R.id.valuationBrand),
                (AEditText) root.findViewById(R.id.valuationCoaNumbers),
                (ATextView) root.findViewById(R.id.valuationEmail),
                (AEditText) root.findViewById(R.id.valuationName),
                (ATextView) root.findViewById(R.id.valuationSubmit),
                (ATextView) root.findViewById(R.id.valuationPrice), 0);
        setContentView(root);

        presenter = new RequestValuationPresenter(this);
        // The Drop-in is stored on the presenter after the presenter is built, so anything the
        // presenter does with braintreeDropIn must happen after this line.
        presenter.braintreeDropIn = new BraintreeDropIn(this, null, new BraintreeClient(this), new ResultHandler(presenter, 2, this),
                new TextChangeListener(2, presenter), new ActivityAction(4, presenter));

        // If CURRENT_USER was never saved, getString gives null and Gson turns that into a null
        // user, so the name and email stay blank.
        User user = new Gson().fromJson(getSharedPreferences("authentic_detective", MODE_PRIVATE)
                .getString("CURRENT_USER", null), new UserToken().b);
        if (user != null) {
            ((AEditText) binding.g).setText(user.getUserName());
            ((ATextView) binding.f).setText(user.getUserEmail());
        }
        ((ATextView) binding.i).setText(getString(R.string.valuation_price,
                String.valueOf(DataRack.INSTANCE.getPriceManagement().getValuationPrice())));

        // Listener kinds 0, 1 and 2 tell the three clicks apart inside
        // RequestValuationClickListener.
        binding.c.setOnClickListener(new RequestValuationClickListener(this, 0));
        binding.d.setOnClickListener(new RequestValuationClickListener(this, 1));
        binding.h.setOnClickListener(new RequestValuationClickListener(this, 2));
        // Requesting the brands at start means they have usually arrived before the first tap on
        // the brand field.
        fetchBrands();
    }

    /**
     * This is the same request at start and on retry: the callback gets the presenter, the
     * brand-list type and tag 0.
     */
    private void fetchBrands() {
        ModalDispatcher.getCurrentAdapter().getAuthenticateNowView()
                .enqueue(new ValuationApiCallback(presenter, new BrandListResponseType().b, 0));
    }

    /** Shows the brand picker, or fetches the brands first and shows it when they arrive. */
    public final void loadBrands() {
        // With no brands yet, the dialog is deferred: the pending flag is set, the loading view is
        // shown and the brands are requested again.
        if (brands.isEmpty()) {
            pendingBrandLoad = true;
            showLoading();
            fetchBrands();
            return;
        }
        // The names are copied in list order, so the index of the tapped row is also the index of
        // its Brand.
        String[] names = new String[brands.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = brands.get(i).getBrandName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.valuation_brand_hint)
                .setItems(names, (dialog, which) -> {
                    // For example, tapping the third row gives which = 2, and brands.get(2)
                    // becomes the selection.
                    selectedBrand = brands.get(which);
                    ((ATextView) binding.d).setText(selectedBrand.getBrandName());
                })
                .show();
    }
}

/*
 * Runs the bulk authentication cart screen. It restores a saved draft list of
 * AuthenticateNowBuilder items from shared preferences and shows their count against a bulk limit
 * from DataRack. It prices each item from the subscription passed in the intent, then shows
 * subtotal, coupon discount and total. Numbered CartClickListener and CartDialogClickListener
 * instances route button and dialog actions back to this activity, and CartPresenter handles
 * coupon requests. Any change to selectedBuilders has to be followed by refreshCart so that
 * counts, per-item prices and totals stay in step.
 */
package com.galnebex.authentic_detective.activity.authenticate.bulk;

import app.addbusiness.listeners.DialogButtonListener;

import app.cart.listeners.CartDialogClickListener;
import app.cart.listeners.CartItemCallback;
import app.cart.listeners.CartPresenter;
import app.cart.listeners.CartView;
import app.cart.listeners.CartClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.launchers.BaseImagePickerActivity;

import app.ui.binding.CartBinding;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import contract.ResultContract;

import java.io.Serializable;
import java.util.ArrayList;

import app.typetoken.AuthenticateNowListCopyToken;
import app.typetoken.AuthenticateNowListToken;

import com.google.gson.GsonBuilder;

import app.download.DialogUtils;

import navigation.ActivityNavigator;

import app.review.IntentExtras;

import app.ui.adapter.OptionListAdapter;

import callbacks.ResultCallback;

/**
 * Implements CartView so the CartPresenter created in onCreate can call back into this screen.
 */
public final class CartActivity extends BaseImagePickerActivity implements CartView {

    public static final int DEFAULT_VALUE = 0;
    public CartBinding binding;
    public OptionListAdapter adapter;
    public boolean hasChanges;
    public boolean skipPayment;
    public ArrayList<AuthenticateNowBuilder> selectedBuilders = new ArrayList<>();
    public ActivityResultLauncher resultLauncher;
    public CartPresenter presenter;
    /**
     * Starts as an empty subscription, so refreshCart has an object to query even when the intent
     * carries no subscription extra.
     */
    public ResponseUserSubscription subscription = new ResponseUserSubscription();
    public String couponCode = "";
    /**
     * The coupon fields are read by getPayableTotal and updatePriceSummary, and couponDiscount is
     * subtracted only while couponApplied is true.
     */
    public boolean couponApplied;
    public double couponDiscount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new CartPresenter(this);
        ActivityNavigator.setStatusBarColor(this, getResources().getColor(R.color.white, null));
        if (getIntent().hasExtra("USER_ACTIVE_SUBS_EXTRAS")) {
            Intent intent = getIntent();
            Serializable serializable;
            // On API 33 and above the extra is read through the IntentExtras helper. Below that,
            // the raw extra is kept only if it is a ResponseUserSubscription and otherwise becomes
            // null, which the next check replaces with an empty subscription.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = IntentExtras.getUserActiveSubs(intent);
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("USER_ACTIVE_SUBS_EXTRAS");
                serializable = serializableExtra instanceof ResponseUserSubscription ? serializableExtra : null;
            }
            subscription = (ResponseUserSubscription) serializable;

            if (subscription == null) {
                subscription = new ResponseUserSubscription();
            }

            boolean canAuthenticate = subscription.isSubscriptionActive();
            int availableAuth = subscription.getActivePackage().getRemainingCertificates();
            double queryPrice = subscription.getPackage().pricePerRequest();

            binding.rootSubscriptionInfo.setVisibility(canAuthenticate ? View.VISIBLE : View.GONE);
            // The draft has not been loaded yet, so selectedBuilders is still the empty field list
            // here. Any positive allowance therefore picks the allowance message: for example, 3
            // remaining gives msg_allowance with "3", and 0 remaining gives msg_queryPrice.
            binding.tvSubscriptionInfo.setText(
                    selectedBuilders.isEmpty() && availableAuth > 0
                            ? getString(R.string.msg_allowance, String.valueOf(availableAuth))
                            : (availableAuth > 0
                            ? getString(R.string.msg_remaining_auth, String.valueOf(availableAuth))
                            : getString(R.string.msg_queryPrice, String.valueOf(queryPrice)))
            );

            if (availableAuth > 0) {
                getString(R.string.msg_allowance, String.valueOf(availableAuth));
            } else {
                getString(R.string.msg_queryPrice, String.valueOf(queryPrice));
            }
        }
        // Shows "0/limit" until refreshCart overwrites it with the real count.
        binding.tvCount.setText("0/" + DataRack.INSTANCE.getPriceManagement().getBulkItemCount());

        // Initialize the adapter
        adapter = new OptionListAdapter(new CartItemCallback(this, 1), 1);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvItems.setAdapter(adapter);

        // The Activity Result API requires launchers to be registered before the activity is
        // started, which is why this happens in onCreate.
        resultLauncher = registerForResult(new ResultCallback(14, this), new ResultContract());

        // Load the saved draft of selected builders from shared preferences
        selectedBuilders = (ArrayList<AuthenticateNowBuilder>) new GsonBuilder().create().fromJson(getSharedPreferences("authentic_detective", MODE_PRIVATE).getString("BULK_AUTHENTICATE_DRAFT", null), new AuthenticateNowListToken().b);
        if (selectedBuilders == null) {
            selectedBuilders = new ArrayList<>();
        }

        // With an empty cart refreshCart is skipped, and the add, submit and no-data views keep
        // their layout defaults.
        if (!selectedBuilders.isEmpty()) {
            // Update UI with selected builders
            refreshCart();
        }

        // Set up the click listeners
        binding.btnAdd.setOnClickListener(new CartClickListener(this, 0));
        binding.rootSubmit.setOnClickListener(new CartClickListener(this, 1));
        binding.btnCheckout.setOnClickListener(new CartClickListener(this, 2));
        binding.btnApplyCoupon.setOnClickListener(new CartClickListener(this, 3));
    }

    /**
     * Clears the saved draft and shows a dialog confirming that the request was submitted.
     */
    public void onRequestSubmitted() {
        // Gson serializes a null list as the text "null", which reads back as null in onCreate and
        // then becomes an empty cart.
        String listJson = new GsonBuilder().create().toJson(null, new AuthenticateNowListCopyToken().b);
        getSharedPreferences("authentic_detective", MODE_PRIVATE).edit()
                .putString("BULK_AUTHENTICATE_DRAFT", listJson)
                .apply();
        DialogUtils.showMessageDialog(this,
                "Success",
                "Your request has been submitted successfully",
                "OK",
                new CartDialogClickListener(this, 0),
                false,
                null);
    }

    public void showErrorDialog(String message) {
        DialogUtils.showMessageDialog(
                this,
                "Sorry",
                message,
                "Continue",
                new DialogButtonListener(5),
                false,
                null);
    }

    /**
     * Updates the UI with the selected builders and their prices.
     * Adjusts the visibility of views based on the number of selected builders.
     */
    public void refreshCart() {
        // With a limit of 5, the add row stays visible for 0 to 4 items and is hidden at 5.
        binding.tvCount.setText(selectedBuilders.size() + "/" + DataRack.INSTANCE.getPriceManagement().getBulkItemCount());
        binding.rootAdd.setVisibility(selectedBuilders.size() < DataRack.INSTANCE.getPriceManagement().getBulkItemCount() ? View.VISIBLE : View.GONE);
        binding.rootSubmit.setVisibility(!selectedBuilders.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvNoData.setVisibility(selectedBuilders.isEmpty() ? View.VISIBLE : View.GONE);

        // Reads isActive on the active package, whereas onCreate decides visibility with
        // isSubscriptionActive.
        boolean hasActiveSubscription = subscription.getActivePackage().isActive();
        int availableCertificates = subscription.getActivePackage().getRemainingCertificates();
        double pricePerRequest = subscription.getPackage().pricePerRequest();

        // Mark builders that require charge based on subscription and allowance
        for (AuthenticateNowBuilder b : selectedBuilders) {
            boolean canUseFromAllowance = availableCertificates > 0;
            boolean isSpecial = b.getCategory().isSpecial();

            // Special-category items, and every item when there is no active subscription, fall to
            // the last branch. They are priced from the category and use no certificates.
            boolean useFromSub = hasActiveSubscription && canUseFromAllowance && !isSpecial;
            boolean needCharge = hasActiveSubscription && !canUseFromAllowance && !isSpecial;
            b.setUseSubscription(useFromSub);

            if (useFromSub) {
                b.setQueryPriceToCharge(0);
                b.setActualQueryPrice(pricePerRequest);
                availableCertificates--;
            } else if (needCharge) {
                b.setQueryPriceToCharge(pricePerRequest);
                b.setActualQueryPrice(pricePerRequest);
            } else {
                // The category price is a string, so a value that does not parse as a number
                // throws NumberFormatException.
                b.setQueryPriceToCharge(Double.parseDouble(b.getCategory().getPrice()));
                b.setActualQueryPrice(Double.parseDouble(b.getCategory().getPrice()));
            }
        }

        binding.rootSubscriptionInfo.setVisibility(!hasActiveSubscription ? View.GONE : View.VISIBLE);
        // availableCertificates now holds what is left after the loop, so the message shows the
        // allowance remaining once this cart is counted.
        binding.tvSubscriptionInfo.setText(
                selectedBuilders.isEmpty() && availableCertificates > 0
                        ? getString(R.string.msg_allowance, String.valueOf(availableCertificates))
                        : (availableCertificates > 0
                        ? getString(R.string.msg_remaining_auth, String.valueOf(availableCertificates))
                        : getString(R.string.msg_queryPrice, String.valueOf(pricePerRequest)))
        );

        // The adapter is given the same list object, not a copy, so later changes to
        // selectedBuilders show up after the next notify.
        adapter.items = selectedBuilders;
        adapter.notifyDataSetChanged();

        // With a coupon already applied, the presenter is asked again with the new subtotal.
        // Otherwise the summary is redrawn directly.
        if (couponApplied) {
            presenter.applyCoupon(this, couponCode, getSubtotal());
        } else {
            updatePriceSummary();
        }
    }

    @Override
    public void handleBackPress() {
        // A non-empty cart asks whether to save or discard the draft, using listener actions 1 and
        // 2, before leaving. An empty cart finishes at once.
        if (!selectedBuilders.isEmpty()) {
            DialogUtils.showConfirmDialog(this,
                    "Save Draft?",
                    "You can save it in draft to continue later.",
                    "Save",
                    "Discard",
                    new CartDialogClickListener(this, 1),
                    new CartDialogClickListener(this, 2),
                    false);
        } else
            finish();
    }

    /**
     * Sums priceWithValuation, not queryPriceToCharge, and returns 0 for an empty cart.
     */
    public double getSubtotal() {
        double total = 0;
        for (AuthenticateNowBuilder item : selectedBuilders) {
            total += item.priceWithValuation();
        }
        return total;
    }

    public double getPayableTotal() {
        double subtotal = getSubtotal();
        if (couponApplied) {
            // The discount is subtracted as is: a subtotal of 50 with a discount of 10 gives 40.
            double totalAfterDiscount = subtotal - couponDiscount;
            return totalAfterDiscount;
        } else {
            return subtotal;
        }
    }

    public void updatePriceSummary() {
        // The coupon button appears only when no coupon is applied and at least one item is either
        // charged a price or has valuation 1.
        binding.btnApplyCoupon.setVisibility(
                !couponApplied && selectedBuilders.stream().anyMatch(item -> item.getQueryPriceToCharge() > 0 || item.getValuation() == 1) ? View.VISIBLE : View.GONE
        );
        // Amounts are joined as raw doubles, so 40 prints as "$ 40.0".
        binding.tvSubtotal.setText("$ " + getSubtotal());
        binding.tvDiscount.setText("$ -" + couponDiscount);
        binding.tvTotal.setText("$ " + getPayableTotal());
    }

}

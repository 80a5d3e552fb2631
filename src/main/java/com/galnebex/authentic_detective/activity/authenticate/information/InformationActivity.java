/*
 * Builds and runs the screen where the user enters item information and sees the current prices.
 * onCreate inflates the layout, finds each required child view in a fixed order and wraps them in
 * a ResultViewBinding, then wires up the listeners, adapters and linked policy text. It also loads
 * brand names, either from the shared FilterState.selectedCategories list or, when that list is
 * empty, through an asynchronous getBrands request handled by the presenter's callback. Between
 * onStart and onStop the activity is registered in WhistlerRegistry.priceWhistlers, and
 * onUpdatePrice copies the price description and table from DataRack into the views.
 */
package com.galnebex.authentic_detective.activity.authenticate.information;

import checks.NullChecks;

import navigation.ActivityNavigator;

import retrofit2.Call;

import app.addbusiness.listeners.ActivityTextWatcher;

import text.StringUtils;

import app.presenter.PriceAdapter;
import app.presenter.CoaSearchListener;
import app.presenter.InformationApiCallback;
import app.presenter.SubscriptionPresenter;
import app.presenter.GroupBinding;
import app.presenter.InformationClickListener;
import app.presenter.PolicyLinkSpan;
import app.presenter.BrandListType;

import app.ui.binding.ResultViewBinding;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultCallback;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.z1_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.n_2;
import com.solretix.http.g0_2;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.dataRack.PriceManagementWhistlerListeners;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceManagement;
import com.galnebex.authentic_detective.model.authenticate.pricing.PriceTable;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import contract.ActivityResultContract;

import g4.SwitchCheckedListener;

import network.NetworkUtils;

import api.ApiService;
import api.WhistlerRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;
import app.download.FilterState;

import app.navigation.CategoryAdapter;

import s6.a_2;

public final class InformationActivity extends BaseImagePickerActivity implements GroupBinding, PriceManagementWhistlerListeners {
    public static final int DEFAULT_MODE = 0;
    /**
     * Not read or written by any method in this class; it starts as a fresh
     * ResponseUserSubscription.
     */
    public ResponseUserSubscription subscription = new ResponseUserSubscription();
    /**
     * Created and attached to listView in onCreate; onUpdatePrice replaces its items with the
     * current price table each time it runs.
     */
    public PriceAdapter priceAdapter;
    /**
     * Null until onCreate assigns it after every view lookup succeeds; each method checks it and
     * calls NullChecks.throwUninitialized with "binding" when it is missing.
     */
    public ResultViewBinding binding;
    /**
     * Created in onCreate with this activity; used there to fetch brands and in onResume to check
     * the subscription.
     */
    public SubscriptionPresenter presenter;
    /**
     * Attached to extraView in onCreate and passed FilterState.selectedCategories straight after.
     */
    public z1_2 brandAdapter;
    /**
     * Attached to secondaryListView in onCreate.
     */
    public CategoryAdapter itemAdapter;
    /**
     * One list reused for the autocomplete suggestions; setupBrandAdapter clears it first, so
     * repeated calls do not pile up duplicate names.
     */
    public final ArrayList brandNames = new ArrayList<>();

    /**
     * Rebuilds the brand-name suggestions from FilterState.selectedCategories, casting each
     * element to Brand and keeping iteration order; for example, two selected brands give a
     * two-entry suggestion list. A new ArrayAdapter over brandNames is then set on inputView, so
     * onCreate must have assigned the binding first.
     */
    public final void setupBrandAdapter() {
        brandNames.clear();
        Iterator it = FilterState.selectedCategories.iterator();
        while (it.hasNext()) brandNames.add(((Brand) it.next()).getBrandName());
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, brandNames);
        ResultViewBinding resultViewBinding = this.binding;
        // A null binding means onCreate has not finished, so the adapter is not attached.
        if (resultViewBinding == null) NullChecks.throwUninitialized("binding");
        else {
            ((AutoCompleteTextView) resultViewBinding.inputView).setAdapter(adapter);
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and without attaching; the returned root is later
        // cast to LinearLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(2131558474, null, false);
        ResultViewBinding inflate = null;
        // Remembers the id of the view being looked up, so a missing one can be reported.
        int missingId = 2131362002;
        // Each lookup runs only after the one before it succeeded, and missingId is updated just
        // before each lookup. A failure therefore leaves it holding the id of the first view that
        // could not be found; for example, if the first five lookups succeed and the sixth fails,
        // it holds the sixth id.
        ATextView firstText = (ATextView) NullChecks.findChildViewById(2131362002, view);
        if (firstText != null) {
            missingId = 2131362004;
            AImageView firstImage = (AImageView) NullChecks.findChildViewById(2131362004, view);
            if (firstImage != null) {
                missingId = 2131362032;
                ATextView secondText = (ATextView) NullChecks.findChildViewById(2131362032, view);
                if (secondText != null) {
                    missingId = 2131362033;
                    ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131362033, view);
                    if (thirdText != null) {
                        missingId = 2131362130;
                        ACheckBox checkBox = (ACheckBox) NullChecks.findChildViewById(2131362130, view);
                        if (checkBox != null) {
                            missingId = 2131362250;
                            AutoCompleteTextView brandInput = (AutoCompleteTextView) NullChecks.findChildViewById(2131362250, view);
                            if (brandInput != null) {
                                missingId = 2131362251;
                                EditText searchField = (EditText) NullChecks.findChildViewById(2131362251, view);
                                if (searchField != null) {
                                    missingId = 2131362443;
                                    AImageView secondImage = (AImageView) NullChecks.findChildViewById(2131362443, view);
                                    if (secondImage != null) {
                                        missingId = 2131362796;
                                        LinearLayout contentLayout = (LinearLayout) NullChecks.findChildViewById(2131362796, view);
                                        if (contentLayout != null) {
                                            missingId = 2131362821;
                                            ARecyclerView brandList = (ARecyclerView) NullChecks.findChildViewById(2131362821, view);
                                            if (brandList != null) {
                                                missingId = 2131362852;
                                                RecyclerView firstList = (RecyclerView) NullChecks.findChildViewById(2131362852, view);
                                                if (firstList != null) {
                                                    missingId = 2131362862;
                                                    RecyclerView secondList = (RecyclerView) NullChecks.findChildViewById(2131362862, view);
                                                    if (secondList != null) {
                                                        missingId = 2131363032;
                                                        ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131363032, view);
                                                        if (fourthText != null) {
                                                            missingId = 2131363048;
                                                            ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131363048, view);
                                                            if (fifthText != null) {
                                                                missingId = 2131363089;
                                                                ATextView sixthText = (ATextView) NullChecks.findChildViewById(2131363089, view);
                                                                if (sixthText != null) {
                                                                    missingId = 2131363101;
                                                                    ATextView seventhText = (ATextView) NullChecks.findChildViewById(2131363101, view);
                                                                    if (seventhText != null) {
                                                                        // The binding is built only when every lookup
                                                                        // returned a view, so its constructor never receives
                                                                        // a null child. The views are passed in the same
                                                                        // order as the lookups.
                                                                        inflate = new ResultViewBinding((LinearLayout) view,
                                                                                firstText, firstImage, secondText, thirdText, checkBox, brandInput,
                                                                                searchField, secondImage, contentLayout, brandList, firstList,
                                                                                secondList, fourthText, fifthText, sixthText, seventhText);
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
        // A null binding here means one of the lookups failed. The exception message uses the
        // resource name of missingId so the missing view can be identified.
        if (inflate == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is stored before setContentView and before any listener is registered,
        // because everything below reads it through this.binding.
        this.binding = inflate;
        setContentView((LinearLayout) view);
        Resources resources = getResources();
        NullChecks.checkExpressionValue(resources, "getResources(...)");
        // The colour is read without a theme before being passed to ActivityNavigator for the
        // status bar.
        ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, (Resources.Theme) null));
        // Must exist before the brand fetch below and before onResume calls checkSubscription.
        this.presenter = new SubscriptionPresenter(this);
        ResultViewBinding resultViewBinding = this.binding;
        if (resultViewBinding == null) NullChecks.throwUninitialized("binding");
        else {
            ((ACheckBox) resultViewBinding.checkView).setOnCheckedChangeListener(new SwitchCheckedListener(2, this));
            ResultViewBinding resultViewBinding2 = this.binding;
            if (resultViewBinding2 == null) NullChecks.throwUninitialized("binding");
            else {
                // The checkbox label is rebuilt as a SpannableString so that two phrases inside it
                // can carry their own PolicyLinkSpan.
                String obj = ((ACheckBox) resultViewBinding2.checkView).getText().toString();
                SpannableString spannableString = new SpannableString(obj);
                // Each span runs from where its phrase starts to that position plus the phrase
                // length: 14 characters for "Privacy Policy" and 16 for "Terms of service". The
                // spans are told apart by the index 0 or 1 passed with the activity.
                spannableString.setSpan(new PolicyLinkSpan(this, 0), StringUtils.indexOf(obj, "Privacy Policy", 0, false, 6), StringUtils.indexOf(obj, "Privacy Policy", 0, false, 6) + 14, 34);
                spannableString.setSpan(new PolicyLinkSpan(this, 1), StringUtils.indexOf(obj, "Terms of service", 0, false, 6), StringUtils.indexOf(obj, "Terms of service", 0, false, 6) + 16, 34);
                ResultViewBinding resultViewBinding3 = this.binding;
                if (resultViewBinding3 == null) NullChecks.throwUninitialized("binding");
                else {
                    ((ACheckBox) resultViewBinding3.checkView).setText(spannableString);
                    ResultViewBinding resultViewBinding4 = this.binding;
                    if (resultViewBinding4 == null) NullChecks.throwUninitialized("binding");
                    else {
                        ((ACheckBox) resultViewBinding4.checkView).setMovementMethod(LinkMovementMethod.getInstance());
                        x(new ResultCallback(15, this), new ActivityResultContract());
                        ResultViewBinding resultViewBinding5 = this.binding;
                        if (resultViewBinding5 == null) NullChecks.throwUninitialized("binding");
                        else {
                            ((AutoCompleteTextView) resultViewBinding5.inputView).addTextChangedListener(new ActivityTextWatcher(5, this));
                            // The adapter is created and attached to extraView before it receives
                            // the selected categories, so the list is backed as soon as it is
                            // filled.
                            this.brandAdapter = new z1_2(3);
                            ResultViewBinding resultViewBinding6 = this.binding;
                            if (resultViewBinding6 == null) NullChecks.throwUninitialized("binding");
                            else {
                                ((ARecyclerView) resultViewBinding6.extraView).setAdapter(this.brandAdapter);
                                z1_2 brandListAdapter = this.brandAdapter;
                                if (brandListAdapter != null) {
                                    // Fed from the same static FilterState.selectedCategories list
                                    // that setupBrandAdapter reads.
                                    brandListAdapter.p(FilterState.selectedCategories);
                                    // The category adapter is attached to secondaryListView right
                                    // after it is built.
                                    this.itemAdapter = new CategoryAdapter(new g0_2());
                                    ResultViewBinding resultViewBinding7 = this.binding;
                                    if (resultViewBinding7 == null) NullChecks.throwUninitialized("binding");
                                    else {
                                        ((RecyclerView) resultViewBinding7.secondaryListView).setAdapter(itemAdapter);
                                        // The price adapter starts empty and gets its rows only
                                        // when onUpdatePrice runs from onStart.
                                        this.priceAdapter = new PriceAdapter(0);
                                        ResultViewBinding resultViewBinding8 = this.binding;
                                        if (resultViewBinding8 == null) NullChecks.throwUninitialized("binding");
                                        else {
                                            ((RecyclerView) resultViewBinding8.listView).setAdapter(priceAdapter);
                                            ResultViewBinding resultViewBinding9 = this.binding;
                                            if (resultViewBinding9 == null) NullChecks.throwUninitialized("binding");
                                            else {
                                                ((AImageView) resultViewBinding9.iconView).setOnClickListener(new InformationClickListener(this, 0));
                                                ResultViewBinding resultViewBinding10 = this.binding;
                                                if (resultViewBinding10 == null) NullChecks.throwUninitialized("binding");
                                                else {
                                                    resultViewBinding10.dateText.setOnClickListener(new InformationClickListener(this, 1));
                                                    ResultViewBinding resultViewBinding11 = this.binding;
                                                    if (resultViewBinding11 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        resultViewBinding11.labelText.setOnClickListener(new InformationClickListener(this, 2));
                                                        ResultViewBinding resultViewBinding12 = this.binding;
                                                        if (resultViewBinding12 == null) NullChecks.throwUninitialized("binding");
                                                        else {
                                                            ((AutoCompleteTextView) resultViewBinding12.inputView).setOnEditorActionListener(new CoaSearchListener(this, 0));
                                                            ResultViewBinding resultViewBinding13 = this.binding;
                                                            if (resultViewBinding13 == null) NullChecks.throwUninitialized("binding");
                                                            else {
                                                                ((EditText) resultViewBinding13.searchField).setOnEditorActionListener(new CoaSearchListener(this, 1));
                                                                ResultViewBinding resultViewBinding14 = this.binding;
                                                                if (resultViewBinding14 == null) NullChecks.throwUninitialized("binding");
                                                                else {
                                                                    resultViewBinding14.subtitleText.setOnClickListener(new InformationClickListener(this, 3));
                                                                    ResultViewBinding resultViewBinding15 = this.binding;
                                                                    if (resultViewBinding15 == null) {
                                                                        NullChecks.throwUninitialized("binding");
                                                                        return;
                                                                    }
                                                                    resultViewBinding15.titleText.setOnClickListener(new InformationClickListener(this, 4));
                                                                    // An empty FilterState.selectedCategories means
                                                                    // there are no brands to suggest yet, so they are
                                                                    // requested from the server. Otherwise the
                                                                    // suggestions are built from the existing list at
                                                                    // once.
                                                                    if (FilterState.selectedCategories.isEmpty()) {
                                                                        SubscriptionPresenter subscriptionPresenter = this.presenter;
                                                                        if (subscriptionPresenter == null) NullChecks.throwUninitialized("presenter");
                                                                        else {
                                                                            // When offline, the warning is shown through the
                                                                            // presenter's view and no request is sent, so the
                                                                            // suggestion list stays as it is.
                                                                            if (!NetworkUtils.isOnline(this)) {
                                                                                ((BaseImagePickerActivity) subscriptionPresenter.view).showMessage(2131951918, AlertStyle.WARNING);
                                                                            } else {
                                                                                ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
                                                                                // The session key is read from the
                                                                                // "authentic_detective" preferences.
                                                                                SharedPreferences prefs = getSharedPreferences("authentic_detective", 0);
                                                                                NullChecks.checkExpressionValue(prefs, "getSharedPreferences(...)");
                                                                                String string = prefs.getString("SESSION_KEY", "");
                                                                                // A null value becomes the empty string, so
                                                                                // getBrands always receives a non-null key.
                                                                                if (string == null) string = "";
                                                                                Call<ApiResponse<ArrayList<Brand>>> brands = currentAdapter.getBrands(string);
                                                                                a_2 brandListType = new BrandListType();
                                                                                // Retrofit's enqueue runs the request
                                                                                // asynchronously, so onCreate returns before any
                                                                                // brands arrive. The InformationApiCallback holding
                                                                                // the presenter handles the response.
                                                                                brands.enqueue(new InformationApiCallback(subscriptionPresenter, brandListType.b, 0));
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Categories are already present, so the
                                                                        // autocomplete is filled straight from them without
                                                                        // a network call.
                                                                        setupBrandAdapter();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    NullChecks.throwUninitialized("adapter");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the thumbView image through the Glide RequestManager for this activity, matching
     * the request onResume builds for the same view.
     */
    @Override
    public final void onPause() {
        super.onPause();
        RequestManager requestManager = Glide.b(this).e(this);
        ResultViewBinding resultViewBinding = this.binding;
        if (resultViewBinding == null) NullChecks.throwUninitialized("binding");
        else {
            AImageView thumbView = (AImageView) resultViewBinding.thumbView;
            requestManager.j(new n_2(thumbView));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A Glide request for a fixed resource is built on every resume and targeted at thumbView
        // once the binding is confirmed.
        RequestBuilder build = (RequestBuilder) Glide.b(this).e(this).g().H(2131886081).c();
        ResultViewBinding resultViewBinding = this.binding;
        if (resultViewBinding == null) NullChecks.throwUninitialized("binding");
        else build.E((AImageView) resultViewBinding.thumbView);
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        // The subscription is checked again on each resume, so changes made while the activity was
        // in the background are picked up.
        if (subscriptionPresenter != null) subscriptionPresenter.checkSubscription(this);
        else NullChecks.throwUninitialized("presenter");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The activity registers under the fixed key "InformationActivity", so it receives price
        // updates only between this call and the removal in onStop.
        WhistlerRegistry.priceWhistlers.put("InformationActivity", this);
        // Called right away so the views show the current DataRack prices even if an update was
        // sent while the activity was not registered.
        onUpdatePrice();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing the key ends the registration made in onStart, so the shared registry stops
        // handing price updates to this activity.
        WhistlerRegistry.priceWhistlers.remove("InformationActivity");
    }

    @Override
    public final void onUpdatePrice() {
        // Reads the shared price data from DataRack each time instead of keeping a copy, so every
        // call shows the latest values. This relies on onCreate having set both the binding and
        // priceAdapter, which Android does before onStart.
        PriceManagement priceManagement = DataRack.INSTANCE.getPriceManagement();
        ResultViewBinding resultViewBinding = this.binding;
        if (resultViewBinding == null) {
            NullChecks.throwUninitialized("binding");
            return;
        }
        ((ATextView) resultViewBinding.progressView).setText(priceManagement.getDesc());
        PriceAdapter priceAdapter = this.priceAdapter;
        if (priceAdapter != null) {
            ArrayList<PriceTable> priceTable = priceManagement.getPriceTable();
            // The adapter's items are replaced with the current price table on each update instead
            // of being appended to.
            priceAdapter.items = priceTable;
            priceAdapter.d();
        } else {
            NullChecks.throwUninitialized("adapterPrices");
        }
    }
}

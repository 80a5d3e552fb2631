/*
 * Screen for adding a business. onCreate binds a form made of an image button, text fields and
 * location and category pickers, then loads the country list from a bundled JSON asset. It fetches
 * data over the network only when FilterState.selectedCategories is empty; otherwise it reuses
 * that list. Everything after view lookup goes through the binding field, so lookup must succeed
 * first. The presenter created here is passed to the network callback, and any checked exception,
 * such as a failed asset open, leaves onCreate unchecked through sneakyThrow.
 */
package com.galnebex.authentic_detective.activity.addBusiness;

import checks.NullChecks;

import navigation.ActivityNavigator;

import retrofit2.Call;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.addbusiness.listeners.AddBusinessClickListener;
import app.addbusiness.listeners.CartPresenter;
import app.addbusiness.listeners.ApiCallbackHandler;
import app.addbusiness.listeners.AuthenticateNowResponseToken;
import app.addbusiness.listeners.CountryListToken;
import app.addbusiness.listeners.ViewDelegate;

import kotlin.io.TextStreamsKt;

import kotlin.text.Charsets;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.UserType;

import network.NetworkUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import com.google.gson.Gson;

import app.download.AlertStyle;
import app.download.FilterState;

import auth.AuthUtils;

import s6.a_2;

public final class AddBusinessActivity extends BaseImagePickerActivity implements CartPresenter {

    /**
     * Holds every view found in onCreate. It stays null until all lookups succeed, which is why
     * each later use re-checks it.
     */
    public D_2 binding;
    public ViewDelegate presenter;
    /**
     * Replaced in onCreate by the list parsed from country.json, or by a fresh empty list if
     * parsing yields null.
     */
    public ArrayList countries = new ArrayList();
    /**
     * Set to FilterState.selectedCategories when that list is non-empty; otherwise it keeps this
     * empty starting list.
     */
    public ArrayList savedCountries = new ArrayList();
    public ArrayList filteredCountries = new ArrayList();
    public Country selectedCountry;
    /**
     * Created with mode 0 and this activity, then attached to one edit text of the binding.
     */
    public ActivityTextWatcher textWatcher;

    public AddBusinessActivity() {
        UserType type = UserType.INDIVIDUAL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wraps the whole body so checked exceptions from the asset read can be rethrown without a
        // throws clause.
        try {
            super.onCreate(savedInstanceState);

            View view = getLayoutInflater().inflate(R.layout.activity_add_business, null, false);

            // Each lookup first stores its id in i. If a lookup returns null, i still names that
            // view when the error at the end is built.
            int i = com.galnebex.authentic_detective.R.id.btn_select_image;
            AImageView image = (AImageView) NullChecks.requireView(i, view);
            if (image != null) {
                i = com.galnebex.authentic_detective.R.id.cancel_text;
                ATextView titleText = (ATextView) NullChecks.requireView(i, view);
                if (titleText != null) {
                    i = com.galnebex.authentic_detective.R.id.description_text;
                    ATextView subtitleText = (ATextView) NullChecks.requireView(i, view);
                    if (subtitleText != null) {
                        i = com.galnebex.authentic_detective.R.id.name_edit;
                        AEditText nameEdit = (AEditText) NullChecks.requireView(i, view);
                        if (nameEdit != null) {
                            i = com.galnebex.authentic_detective.R.id.email_edit;
                            AEditText emailEdit = (AEditText) NullChecks.requireView(i, view);
                            if (emailEdit != null) {
                                // The inflated view is itself the root layout, so it is passed to
                                // the binding twice, as the root and as a container.
                                ALinearLayout root = (ALinearLayout) view;
                                i = com.galnebex.authentic_detective.R.id.country_layout;
                                ALinearLayout countryLayout = (ALinearLayout) NullChecks.requireView(i, view);
                                if (countryLayout != null) {
                                    i = com.galnebex.authentic_detective.R.id.state_layout;
                                    ALinearLayout stateLayout = (ALinearLayout) NullChecks.requireView(i, view);
                                    if (stateLayout != null) {
                                        i = com.galnebex.authentic_detective.R.id.city_layout;
                                        ALinearLayout cityLayout = (ALinearLayout) NullChecks.requireView(i, view);
                                        if (cityLayout != null) {
                                            i = com.galnebex.authentic_detective.R.id.category_layout;
                                            ALinearLayout categoryLayout = (ALinearLayout) NullChecks.requireView(i, view);
                                            if (categoryLayout != null) {
                                                i = com.galnebex.authentic_detective.R.id.type_text;
                                                ATextView typeText = (ATextView) NullChecks.requireView(i, view);
                                                if (typeText != null) {
                                                    i = com.galnebex.authentic_detective.R.id.submit_text;
                                                    ATextView submitText = (ATextView) NullChecks.requireView(i, view);
                                                    if (submitText != null) {
                                                        // Built only once all eleven looked-up views are
                                                        // non-null.
                                                        binding = new D_2(root, image, titleText, subtitleText,
                                                                nameEdit, emailEdit, root, countryLayout,
                                                                stateLayout, cityLayout, categoryLayout,
                                                                typeText, submitText);

                                                        setContentView(root);

                                                        Resources resources = getResources();
                                                        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                        // The status bar takes the bg_page color. Passing a
                                                        // null theme reads the plain resource value.
                                                        ActivityNavigator.setStatusBarColor(this, resources.getColor(com.galnebex.authentic_detective.R.color.bg_page, null));

                                                        // Wraps this activity. It is later handed to the
                                                        // network callback and used to show the offline
                                                        // warning.
                                                        ViewDelegate viewDelegate = new ViewDelegate(this);
                                                        presenter = viewDelegate;

                                                        Gson gson = new Gson();
                                                        // Opens country.json from the app's bundled assets.
                                                        // A missing file throws IOException, which leaves
                                                        // onCreate through sneakyThrow.
                                                        InputStream inputStream = getAssets().open("country.json");
                                                        NullChecks.checkNotNullExpressionValue(inputStream, "open(...)");

                                                        Charset charset = Charsets.UTF_8;
                                                        InputStreamReader reader = new InputStreamReader(inputStream, charset);
                                                        // An InputStreamReader is never a BufferedReader, so
                                                        // this always takes the second branch and adds an
                                                        // 8192-char buffer.
                                                        BufferedReader buffered = ((Object) reader instanceof BufferedReader)
                                                                ? (BufferedReader) (Object) reader
                                                                : new BufferedReader(reader, 8192);

                                                        String jsonString;
                                                        // The reader is closed on both paths. If reading
                                                        // fails, it is closed in finally with the thrown
                                                        // error passed along; after a successful read, it is
                                                        // closed with null.
                                                        try {
                                                            jsonString = TextStreamsKt.readText(buffered);
                                                        } catch (Throwable t) {
                                                            try {
                                                                throw t;
                                                            } finally {
                                                                AuthUtils.closeResource(buffered, t);
                                                            }
                                                        }
                                                        AuthUtils.closeResource(buffered, null);

                                                        ArrayList countryList = (ArrayList) gson.fromJson(
                                                                jsonString,
                                                                new CountryListToken().b);
                                                        // Gson returns null for empty input, so this
                                                        // fallback keeps countries non-null.
                                                        countries = (countryList != null) ? countryList : new ArrayList();

                                                        ArrayList selected = FilterState.selectedCategories;
                                                        // An empty cached list means the data must come from
                                                        // the network. A non-empty one is reused, and no
                                                        // request is made.
                                                        if (selected.isEmpty()) {
                                                            ViewDelegate pres = presenter;
                                                            if (pres != null) {
                                                                // When offline, the presenter's view shows a warning
                                                                // and no request is sent. Nothing in this method
                                                                // retries later.
                                                                if (!NetworkUtils.isConnected(this)) {
                                                                    ((BaseImagePickerActivity) pres.view).showMessage(
                                                                            R.string.error_no_internet,
                                                                            AlertStyle.WARNING);
                                                                } else {
                                                                    // The Retrofit call is queued asynchronously. Its
                                                                    // result goes to an ApiCallbackHandler built with
                                                                    // the presenter and mode 1, after onCreate has
                                                                    // returned.
                                                                    Call<ApiResponse<ResponceAuthenticateNow>> call =
                                                                            ModalDispatcher.getCurrentAdapter().getAuthenticateNowView();
                                                                    a_2 tk = new AuthenticateNowResponseToken();
                                                                    call.enqueue(new ApiCallbackHandler(pres, tk.b, 1));
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitializedPropertyAccessException("presenter");
                                                                throw null;
                                                            }
                                                        } else {
                                                            savedCountries = selected;
                                                        }

                                                        // Created and stored before the binding is re-read,
                                                        // so the edit text gets the same instance held in
                                                        // textWatcher.
                                                        ActivityTextWatcher watcher = new ActivityTextWatcher(0, this);
                                                        textWatcher = watcher;

                                                        // Each listener step re-reads and checks binding. If
                                                        // any check fails, control drops to the error after
                                                        // the chain.
                                                        D_2 b1 = binding;
                                                        if (b1 != null) {
                                                            ((AEditText) b1.e).addTextChangedListener(watcher);

                                                            b1 = binding;
                                                            if (b1 != null) {
                                                                ((ATextView) b1.m).setOnClickListener(new AddBusinessClickListener(this, 0));
                                                                b1 = binding;
                                                                if (b1 != null) {
                                                                    ((ALinearLayout) b1.h).setOnClickListener(new AddBusinessClickListener(this, 1));
                                                                    b1 = binding;
                                                                    if (b1 != null) {
                                                                        ((AImageView) b1.b).setOnClickListener(new AddBusinessClickListener(this, 2));
                                                                        b1 = binding;
                                                                        if (b1 != null) {
                                                                            ((ATextView) b1.d).setOnClickListener(new AddBusinessClickListener(this, 3));
                                                                            b1 = binding;
                                                                            if (b1 != null) {
                                                                                ((ATextView) b1.c).setOnClickListener(new AddBusinessClickListener(this, 4));
                                                                                // Normal exit, reached only when every binding check
                                                                                // passed.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only if binding was null at one of the
                                                        // checks above.
                                                        NullChecks.throwUninitializedPropertyAccessException("binding");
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

            // Reached when a lookup returned null, and i still holds that id. For example, if
            // name_edit is absent, the message carries that resource's name.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables alike without wrapping them.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as from reading the asset) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original Throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    public static final int defaultValue = 0;
}

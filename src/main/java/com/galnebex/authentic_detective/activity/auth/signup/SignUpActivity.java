/*
 * Builds the sign-up form from twenty-one views and a SignUpPresenter pointed back at this screen.
 * The countries are loaded from the app's country.json asset. When a connection is available, the
 * server's brands are requested through a SignUpCallback. One ActivityTextWatcher of kind 4
 * watches the five inputs, and the terms checkbox re-runs it. Nine SignUpClickListener kinds
 * handle the clicks. verifyWithRecaptcha runs a step after reCAPTCHA answers, and
 * showRegisteredDialog leads on to the login screen.
 */
package com.galnebex.authentic_detective.activity.auth.signup;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.addbusiness.listeners.DialogButtonListener;
import app.download.AlertStyle;
import app.download.DialogUtils;
import app.handlers.ResultHandler;
import app.recaptcha.RecaptchaClient;
import app.rpc.ModalDispatcher;
import app.signup.AuthenticateNowType;
import app.signup.CountryListTypeToken;
import app.signup.SignUpCallback;
import app.signup.SignUpClickListener;
import app.signup.SignUpPresenter;
import app.signup.SignUpView;
import app.ui.binding.FormScreenBinding;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.UserType;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import navigation.ActivityNavigator;

import network.NetworkUtils;

/**
 * Sign-up screen for an individual or a business account: the business tab adds country,
 * website, business name and up to three brands; reCAPTCHA runs before the request is sent.
 */
public final class SignUpActivity extends BaseImagePickerActivity implements SignUpView {
    public static final int defaultMode = 0;
    public FormScreenBinding binding;
    public SignUpPresenter presenter;
    public ActivityTextWatcher textWatcher;
    /**
     * Starts as INDIVIDUAL.
     */
    public UserType userType = UserType.INDIVIDUAL;
    /**
     * Stays an empty list if the asset cannot be read or parses to null, so code reading it never
     * meets null.
     */
    public ArrayList countries = new ArrayList();
    /**
     * Null until a country is picked.
     */
    public Country selectedCountry;
    /** The brands the server offers, filled by the brands request. */
    public ArrayList pendingItems = new ArrayList();
    /** The brands the user picked. */
    public ArrayList selectedItems = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_sign_up, null, false);
        // ids and views share indexes, so each cast below depends on where its id sits here; for
        // example, views[6] has to be the terms_check_box, which is an ACheckBox.
        int[] ids = {R.id.sign_up_form, R.id.brands_info_button, R.id.individual_tab, R.id.business_tab,
                R.id.login_button, R.id.sign_up_button, R.id.terms_check_box, R.id.name_input,
                R.id.business_name_input, R.id.website_input, R.id.email_input, R.id.confirm_password_input,
                R.id.password_input, R.id.website_panel, R.id.brands_panel, R.id.country_panel,
                R.id.business_name_panel, R.id.privacy_button, R.id.brands_text, R.id.terms_button,
                R.id.country_text};
        View[] views = new View[ids.length];
        // Views are checked in array order, so the first missing id is the one reported, and
        // nothing is bound until every view has been found.
        for (int i = 0; i < ids.length; i++) {
            views[i] = NullChecks.findChildViewById(ids[i], view);
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The arguments follow the FormScreenBinding constructor's order.
        binding = new FormScreenBinding((LinearLayout) views[0], (AImageView) views[1], (ATextView) views[2],
                (ATextView) views[3], (ATextView) views[4], (ATextView) views[5], (ACheckBox) views[6],
                (AEditText) views[7], (AEditText) views[8], (AEditText) views[9], (AEditText) views[10],
                (AEditText) views[11], (AEditText) views[12], (ALinearLayout) views[13], (ALinearLayout) views[14],
                (ALinearLayout) views[15], (ALinearLayout) views[16], (ATextView) views[17], (ATextView) views[18],
                (ATextView) views[19], (ATextView) views[20]);
        setContentView(view);
        Resources resources = getResources();
        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bg_page, null));
        SignUpPresenter signUpPresenter = new SignUpPresenter();
        signUpPresenter.view = this;
        // The presenter's view is set after construction; the brand request below is the first
        // thing that uses the presenter.
        presenter = signUpPresenter;

        // The country picker lists the countries shipped with the app.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("country.json"), StandardCharsets.UTF_8)) {
            ArrayList countryList = new Gson().fromJson(reader, new CountryListTypeToken().b);
            countries = countryList != null ? countryList : new ArrayList();
        } catch (IOException e) {
            // A read error leaves an empty country list instead of stopping the screen.
            countries = new ArrayList();
        }
        // The brand picker lists the brands the server offers; the request needs no session.
        if (!NetworkUtils.isConnected(this)) {
            showMessage(R.string.str_no_internet, AlertStyle.WARNING);
        } else {
            ModalDispatcher.getCurrentAdapter().getAuthenticateNowView()
                    .enqueue(new SignUpCallback(signUpPresenter, new AuthenticateNowType().b, 0));
        }

        // One watcher instance covers all five inputs, so a change in any of them re-evaluates the
        // same state.
        textWatcher = new ActivityTextWatcher(4, this);
        binding.inputFour.addTextChangedListener(textWatcher);
        binding.inputThree.addTextChangedListener(textWatcher);
        binding.inputFive.addTextChangedListener(textWatcher);
        binding.inputTwo.addTextChangedListener(textWatcher);
        binding.inputOne.addTextChangedListener(textWatcher);
        // The checkbox holds no text, so its change runs the watcher by hand; this way, ticking or
        // unticking the terms rechecks the form as typing does.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> textWatcher.onTextChanged("", 0, 0, 0));
        // Kinds 0 to 8 tell the nine clickable views apart inside one listener class.
        binding.labelFour.setOnClickListener(new SignUpClickListener(this, 0));
        binding.labelOne.setOnClickListener(new SignUpClickListener(this, 1));
        binding.textTwo.setOnClickListener(new SignUpClickListener(this, 2));
        binding.textThree.setOnClickListener(new SignUpClickListener(this, 3));
        binding.textFour.setOnClickListener(new SignUpClickListener(this, 4));
        binding.textOne.setOnClickListener(new SignUpClickListener(this, 5));
        binding.avatar.setOnClickListener(new SignUpClickListener(this, 6));
        binding.labelTwo.setOnClickListener(new SignUpClickListener(this, 7));
        binding.labelThree.setOnClickListener(new SignUpClickListener(this, 8));
        // The form opens on the individual tab.
        binding.labelFour.performClick();
    }

    /** Runs onProceed once reCAPTCHA has answered; ResultHandler kind 3 hands it on. */
    public final void verifyWithRecaptcha(Function0 onProceed) {
        // The reCAPTCHA action is named "signup", and ResultHandler kind 3 carries onProceed
        // through to the reply.
        RecaptchaClient.execute(this, "signup", new ResultHandler(this, 3, onProceed));
    }

    /** After the account is made, the dialog leads on to the login screen. */
    public final void showRegisteredDialog(String message) {
        // The last lambda receives the dialog and opens LoginActivity with the flag set to true.
        DialogUtils.showDialog(this, "Success", message, "OK", new DialogButtonListener(2), false,
                dialog -> ActivityNavigator.openActivity(this, LoginActivity.class, true));
    }
}

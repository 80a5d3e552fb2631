/*
 * Robolectric tests that drive the sign-up, login, change-password, logout, forgot-password and
 * delete-account screens against the in-process BackendServer, which is started and reset before
 * every test. Each test fills views through the activity's view binding and clicks them. For local
 * checks it idles the main looper; for work that waits on the backend it polls with waitFor. It
 * then asserts on the text drawn in the window, the next started intent, the requests and records
 * the backend holds, and the shared preferences. Some steps call ApiClient directly, either to
 * create an account without the UI or to check afterwards which password the backend accepts.
 */
package com.galnebex.authentic_detective.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;
import static backend.Screens.hasText;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.activity.auth.firstScreen.OnBoard2Activity;
import com.galnebex.authentic_detective.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.ApiService;
import backend.BackendServer;
import backend.SignedInUser;
import network.ApiClient;

/** Job 2: onboarding, sign up, log in, change password, log out, forgot password and delete account. */
@RunWith(RobolectricTestRunner.class)
public final class AuthJobTest {
    /**
     * Robolectric's application context, used for string resources, the connectivity service,
     * shared preferences and SignedInUser.signIn.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so every record a test adds is added after the reset.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void onboardingOpensSignUpAndLogin() {
        OnBoard2Activity onboard = Robolectric.buildActivity(OnBoard2Activity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the second assertStarted below
        // sees the login intent rather than the sign-up one again.
        onboard.findViewById(R.id.sign_up_button).performClick();
        assertStarted(onboard, SignUpActivity.class);
        onboard.findViewById(R.id.login_button).performClick();
        assertStarted(onboard, LoginActivity.class);
    }

    @Test
    public void newUserSignsUpAndIsLedToLogin() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Every field is valid and the terms box is ticked, which is the case where the submit
        // control labelTwo is enabled.
        fillSignUp(signUp, "Ada", "ada@example.com", "secret12", "secret12", true);
        assertTrue(signUp.binding.labelTwo.isEnabled());
        signUp.binding.labelTwo.performClick();

        // Registration goes through the backend, so the success dialog appears only later; waitFor
        // polls until the latest dialog is an AlertDialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertTrue(BackendServer.received().stream().anyMatch(r -> r.path.equals("register-user")));
        AlertDialog registered = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hasText(registered.getWindow().getDecorView(), "Registration successful. You can now login to your account."));
        registered.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the success dialog starts the login screen; waitForStart polls because that
        // start can come after the click returns.
        assertEquals(LoginActivity.class.getName(), waitForStart(signUp).getComponent().getClassName());
        // Logs in straight through the API with the typed credentials; 200 shows the account was
        // stored with that password.
        assertEquals(200, login("ada@example.com", "secret12"));
    }

    @Test
    public void businessSignUpSendsThePickedCountryAndBrands() {
        SignUpActivity signUp = businessSignUpWithItsCountry();
        // No brand has been picked yet, so this submit is refused with the brands message; idle()
        // runs the posted UI work so the message is drawn before it is looked for.
        signUp.binding.labelTwo.performClick();
        idle();
        assertTrue(shown(signUp, "Please enter your brands"));
        signUp.binding.textOne.performClick();
        AlertDialog brands = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 0 is the one brand the helper added to the backend.
        brands.getListView().performItemClick(null, 0, 0);
        brands.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Chanel", signUp.binding.textOne.getText().toString());
        // A website that is not an address makes the next submit fail locally with the URL
        // message.
        signUp.binding.inputSix.setText("bea boutique");
        signUp.binding.labelTwo.performClick();
        idle();
        assertTrue("the optional website, when given, must be an address", shown(signUp, "Please enter a valid url"));
        signUp.binding.inputSix.setText("https://bea.example");
        signUp.binding.labelTwo.performClick();

        // The accepted submit posts asynchronously, so the test polls until exactly one business
        // record exists before reading its fields.
        assertTrue(waitFor(() -> BackendServer.records("businesses").size() == 1));
        assertEquals("https://bea.example", BackendServer.records("businesses").get(0).get("website").getAsString());
        // The business name comes from inputOne as the helper typed it.
        assertEquals("Bea Boutique", BackendServer.records("businesses").get(0).get("business_name").getAsString());
        // The country is the list row the helper picked at index 1.
        assertEquals("United Kingdom", BackendServer.records("businesses").get(0).get("business_country").getAsString());
        assertEquals("Chanel", BackendServer.records("businesses").get(0).get("business_brands").getAsString());
    }

    @Test
    public void businessSignUpIsOffAgainOnceEveryBrandIsUnpicked() {
        SignUpActivity signUp = businessSignUpWithItsCountry();
        // The same brand row is clicked on both passes: the first click picks it (expect enabled),
        // the second unpicks it (expect disabled), so the array gives the expected state of
        // labelTwo for each pass.
        for (boolean picked : new boolean[] {true, false}) {
            signUp.binding.textOne.performClick();
            AlertDialog brands = (AlertDialog) ShadowDialog.getLatestDialog();
            idle();
            brands.getListView().performItemClick(null, 0, 0);
            brands.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // the button is judged again when the terms box is ticked anew
            signUp.binding.checkBox.performClick();
            signUp.binding.checkBox.performClick();
            // After the terms box is ticked again, labelTwo is enabled only while a brand is
            // picked.
            assertEquals(picked, signUp.binding.labelTwo.isEnabled());
        }
    }

    /** Bea's business sign-up filled in, terms ticked and the country picked; Chanel is the brand on offer. */
    private static SignUpActivity businessSignUpWithItsCountry() {
        // Added before the activity is built so the brand list the screen loads at start contains
        // it; the next wait checks that pendingItems holds exactly that one entry.
        BackendServer.add("brands", BackendServer.json("{\"id\":1,\"brand\":\"Chanel\"}"));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        assertTrue(waitFor(() -> signUp.pendingItems.size() == 1));
        signUp.binding.labelOne.performClick();
        fillSignUp(signUp, "Bea", "bea@example.com", "secret12", "secret12", true);
        // inputOne holds the business name that the test at the top reads back from the business
        // record.
        signUp.binding.inputOne.setText("Bea Boutique");
        // textTwo opens the country list; the row at index 1 is clicked inside the dialog it
        // shows.
        signUp.binding.textTwo.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        return signUp;
    }

    @Test
    public void signUpShowsTheMessageOfTheFirstBadField() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        fillSignUp(signUp, "Ada", "ada@example.com", "secret12", "secret12", false);
        assertFalse("terms unchecked keeps the button off", signUp.binding.labelTwo.isEnabled());
        // A name of one space counts as empty and keeps the button off even with the terms ticked.
        fillSignUp(signUp, " ", "ada@example.com", "secret12", "secret12", true);
        assertFalse("an empty name keeps the button off", signUp.binding.labelTwo.isEnabled());
        // Each row holds name, email, password, confirmation and the expected message; only one
        // field is bad per row (email without a domain, a five-letter password, a mismatched
        // confirmation), so each row checks the message of that field.
        String[][] cases = {
                {"Ada", "ada@", "secret12", "secret12", context.getString(R.string.enter_email)},
                {"Ada", "ada@example.com", "short", "short", context.getString(R.string.enter_password)},
                {"Ada", "ada@example.com", "secret12", "secret13", "Password mismatch"},
        };
        // The same activity is reused for every row; shown() searches the whole window for the
        // expected text after each click.
        for (String[] c : cases) {
            fillSignUp(signUp, c[0], c[1], c[2], c[3], true);
            signUp.binding.labelTwo.performClick();
            idle();
            assertTrue(c[4], shown(signUp, c[4]));
        }
        // Creates the account through the API first, so the sign-up below reaches the backend and
        // is refused with its taken-email message, which arrives asynchronously.
        register("Ada", "taken@example.com");
        fillSignUp(signUp, "Ada", "taken@example.com", "secret12", "secret12", true);
        signUp.binding.labelTwo.performClick();
        assertTrue(waitFor(() -> shown(signUp, "The email has already been taken.")));
    }

    @Test
    public void registeredUserLogsInToTheDashboard() {
        // register() always uses the password secret12, which is the password typed below.
        register("Ada", "ada@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "ada@example.com", "secret12");
        login.binding.loginButton.performClick();

        Intent next = waitForStart(login);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard intent carries IS_FROM_LOGIN set to true, and a successful login writes
        // both a session key and the logged-in flag to preferences.
        assertTrue(next.getBooleanExtra("IS_FROM_LOGIN", false));
        assertNotNull(prefs().getString("SESSION_KEY", null));
        assertTrue(prefs().getBoolean("IS_USER_LOGGED_IN", false));
    }

    @Test
    public void loginShowsTheMessagesTheCodeGivesForBadInput() {
        register("Ada", "ada@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the login button starts disabled.
        assertFalse("empty fields keep the button off", login.binding.loginButton.isEnabled());

        // A password of spaces only counts as blank, so the button stays off.
        typeLogin(login, "ada@example.com", "   ");
        assertFalse("a blank password keeps the button off", login.binding.loginButton.isEnabled());

        // A five-letter password is refused locally with invalid_password, without waiting on the
        // backend.
        typeLogin(login, "ada@example.com", "short");
        login.binding.loginButton.performClick();
        idle();
        assertTrue(shown(login, context.getString(R.string.invalid_password)));

        // An email without an at sign is refused locally with invalid_email.
        typeLogin(login, "ada.example.com", "secret12");
        login.binding.loginButton.performClick();
        idle();
        assertTrue(shown(login, context.getString(R.string.invalid_email)));

        // Well-formed input with the wrong password reaches the backend; its refusal message is
        // shown, no activity is started and the logged-in flag stays false.
        typeLogin(login, "ada@example.com", "wrongpass");
        login.binding.loginButton.performClick();
        assertTrue(waitFor(() -> shown(login, "Invalid email or password.")));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("IS_USER_LOGGED_IN", false));
    }

    @Test
    public void loginWithoutNetworkWarnsAndSendsNothing() {
        register("Ada", "ada@example.com");
        // Counts the requests already received so the test can prove the login click sends none.
        int sent = BackendServer.received().size();
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        // A null active network makes the device look offline to ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "ada@example.com", "secret12");
        login.binding.loginButton.performClick();
        idle();

        assertTrue(shown(login, context.getString(R.string.generic_error)));
        // The count is unchanged, so the offline check runs before any request is made.
        assertEquals(sent, BackendServer.received().size());
        assertFalse(prefs().getBoolean("IS_USER_LOGGED_IN", false));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        // Signs the user in without the UI, so the settings screen opens with a session.
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.labelText.performClick();
        // The intent that settings started is reused to build the change-password screen, so the
        // screen gets whatever extras settings put on it.
        Intent open = assertStarted(settings, ChangePasswordActivity.class);

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        change.binding.newPasswordInput.setText("newsecret");
        change.binding.confirmPasswordInput.setText("newsecret");
        change.binding.submitButton.performClick();
        assertTrue(waitFor(() -> shown(change, "Password changed successfully.")));
        // After the success message the screen finishes itself.
        assertTrue(waitFor(change::isFinishing));

        // The old password is now refused with status 400.
        assertEquals(400, login("ada@example.com", "secret12"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "ada@example.com", "newsecret");
        login.binding.loginButton.performClick();
        // Logging in through the UI with the new password reaches the dashboard.
        assertEquals(DashBoardActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksLengthAndMatch() throws Exception {
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.binding.newPasswordInput.setText("short");
        change.binding.confirmPasswordInput.setText("short");
        change.binding.submitButton.performClick();
        idle();
        // A five-letter new password is refused with invalid_password.
        assertTrue(shown(change, context.getString(R.string.invalid_password)));
        change.binding.newPasswordInput.setText("newsecret");
        change.binding.confirmPasswordInput.setText("newsecret2");
        change.binding.submitButton.performClick();
        idle();
        assertTrue(shown(change, "Password mismatch"));
        // Both refusals are local: no request was made to the change-password path.
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/change-password")));
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndOpensLogin() throws Exception {
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        // The session token is read before logout so it can be sent again afterwards.
        String token = prefs().getString("SESSION_KEY", null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // inputView opens a confirmation dialog; its text may be filled in after it appears, hence
        // the poll, and R.id.success is the control that confirms.
        settings.binding.inputView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the dialog asks its question", waitFor(() -> hasText(confirm.getWindow().getDecorView(), "Do you want to log out?")));
        confirm.findViewById(R.id.success).performClick();

        Intent next = waitForStart(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BackendServer.received().stream().anyMatch(r -> r.path.equals("ad/logout")));
        assertFalse(prefs().getBoolean("IS_USER_LOGGED_IN", false));
        // The old token is sent straight to the change-password call; the backend answers
        // SESSION_EXPIRED, showing the session ended on the server and not only in local
        // preferences.
        assertEquals(BackendServer.SESSION_EXPIRED,
                (int) ApiClient.getService().changePassword(token, "whatever1").execute().body().getStatusCode());
    }

    @Test
    public void forgotPasswordSendsTheResetForTheTypedEmail() {
        register("Ada", "ada@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPasswordButton.performClick();
        Intent open = assertStarted(login, ForgotPasswordActivity.class);

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, open).setup().get();
        forgot.binding.emailInput.setText("ada@");
        // An email without a domain is refused locally with invalid_email.
        forgot.binding.submitButton.performClick();
        idle();
        assertTrue(shown(forgot, context.getString(R.string.invalid_email)));

        forgot.binding.emailInput.setText("ada@example.com");
        forgot.binding.submitButton.performClick();
        assertTrue(waitFor(() -> shown(forgot, "We have emailed your password reset link.")));
        // The reset record on the backend holds the email as typed in the accepted submit.
        assertEquals("ada@example.com", BackendServer.records("passwordResets").get(0).get("email").getAsString());
    }

    @Test
    public void deleteAccountFromSettingsRemovesTheAccount() throws Exception {
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // hintText opens an AlertDialog whose positive button confirms the deletion.
        settings.binding.hintText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls until the latest dialog is an AlertDialog showing the deletion message, as the
        // deletion reply arrives asynchronously.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your account has been successfully deleted.")));
        // The logged-in flag is already cleared while the success dialog is still open.
        assertFalse(prefs().getBoolean("IS_USER_LOGGED_IN", false));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(settings).getComponent().getClassName());
        // The deleted account's login is refused with 400.
        assertEquals(400, login("ada@example.com", "secret12"));
    }

    // ---- helpers ----

    /** Registers an account without signing in, as the sign-up screen leaves it. */
    private static void register(String name, String email) {
        // Any IOException becomes an AssertionError, so callers need no throws clause and a
        // network failure fails the test.
        try {
            ApiClient.getService().registerUser(name, email, "secret12").execute();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The status code the backend answers a login with. */
    private static int login(String email, String password) {
        try {
            // Sends an empty string and "android" as the two trailing arguments and returns the
            // status code from the response body; an IOException fails the test.
            ApiService api = ApiClient.getService();
            return api.loginUser(email, password, "", "android").execute().body().getStatusCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private android.content.SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the tests read SESSION_KEY and IS_USER_LOGGED_IN from
        // this file.
        return context.getSharedPreferences("authentic_detective", 0);
    }

    private static void fillSignUp(SignUpActivity a, String name, String email, String pass, String confirm, boolean terms) {
        // The binding's numbered fields map to name (inputFour), email (inputThree), password
        // (inputFive) and confirmation (inputTwo); terms sets the checkbox.
        a.binding.inputFour.setText(name);
        a.binding.inputThree.setText(email);
        a.binding.inputFive.setText(pass);
        a.binding.inputTwo.setText(confirm);
        a.binding.checkBox.setChecked(terms);
    }

    private static void typeLogin(LoginActivity a, String email, String pass) {
        a.binding.emailInput.setText(email);
        a.binding.passwordInput.setText(pass);
    }

    private static Intent assertStarted(Activity from, Class<?> type) {
        // Removes and returns the next started intent, then fails if there is none or it targets
        // another class; the intent is returned so the caller can build the opened activity from
        // it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda store the intent it polled for, since a lambda
        // cannot assign a local variable; the poll also removes that intent from the queue.
        Intent[] started = new Intent[1];
        assertTrue("an activity was started", waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return started[0];
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI updates such as error messages
        // are drawn before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity activity, String text) {
        // Searches the whole view tree of the activity's window for the text.
        return hasText(activity.getWindow().getDecorView(), text);
    }
}

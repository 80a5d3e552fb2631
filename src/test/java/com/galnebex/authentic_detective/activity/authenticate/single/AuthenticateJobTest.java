/*
 * Runs the single-request authenticate flow against a test backend seeded with brand 7 "Chanel"
 * and category 3 "Handbag" (price "35", one attribute). openForm goes through the information
 * screen, waits until the loaded subscription state matches the test's case, and uses the positive
 * choice to start the form. fillForm picks the brand and category, types the model and uploads one
 * gallery photo, waiting until submitting is enabled. Tests then submit under a subscription,
 * leave Drop-in unpaid, post to the checkout endpoint directly, or save and reload a draft.
 */
package com.galnebex.authentic_detective.activity.authenticate.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.hasText;
import static backend.Screens.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braintreepayments.api.DropInActivity;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.adapters2.FragmentTabAdapter;
import app.certificates.authenticate.CertificatesFragment;
import app.certificates.paging.ProfileFragment;
import app.download.FilterState;
import app.forum2.ValuationFragment;
import backend.BackendServer;
import backend.SignedInUser;

/**
 * Job 4: from the information screen, one item's form is filled (brand, category, model, a photo
 * uploaded) and submitted; the subscription pays for it, or else Drop-in must be paid.
 */
@RunWith(RobolectricTestRunner.class)
public final class AuthenticateJobTest {
    @Rule
    public TemporaryFolder s3 = new TemporaryFolder();
    private Context context;

    @Before
    public void signIn() throws Exception {
        // Set before the backend starts so it uses this test's folder; the subscription test later
        // searches the folder for the uploaded file.
        System.setProperty("s3.local.dir", s3.getRoot().getPath());
        BackendServer.start();
        BackendServer.reset();
        // The static field is cleared here and in forgetBrands, so a value cached by one test
        // cannot reach the next.
        FilterState.authenticateResponse = null;
        context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        BackendServer.add("brands", BackendServer.json("{\"id\":7,\"brand\":\"Chanel\"}"));
        BackendServer.add("categories", BackendServer.json(
                "{\"id\":3,\"name\":\"Handbag\",\"price\":\"35\",\"brand_id\":7,\"is_special\":0,\"attributes\":\"Front\"}"));
    }

    @After
    public void forgetBrands() {
        FilterState.authenticateResponse = null;
    }

    @Test
    public void subscriptionAllowancePaysForTheSubmittedRequest() throws Exception {
        // Two certificates remain; after the submit the same object is expected to read 1.
        JsonObject subscription = BackendServer.json("{\"remaining_certificates\":2,\"active_status\":1}");
        BackendServer.setSubscription("ada@example.com", subscription);
        AuthenticateActivity form = openForm(true);
        fillForm(form);

        form.binding.dateText.performClick();
        // query() is null-checked first, because no record exists until the form posts;
        // payment_status 1 marks the request as submitted and paid.
        assertTrue("the request is submitted", waitFor(() -> query() != null && query().get("payment_status").getAsInt() == 1));
        String photo = query().get("attribute_images").getAsString();
        try (var stored = Files.walk(s3.getRoot().toPath())) {
            // The name stored in attribute_images must match a file anywhere below the folder,
            // which Files.walk searches recursively; try-with-resources closes the stream.
            assertTrue("the photo is in the S3 stand-in", stored.anyMatch(p -> p.getFileName().toString().equals(photo)));
        }
        assertEquals(1, subscription.get("remaining_certificates").getAsInt());
        // The latest dialog's message view is checked for null and type before its text is read,
        // since the latest dialog may not have that view.
        assertTrue("the user is told", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && "Your request has been submitted successfully".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(android.R.id.message)).getText().toString())));
        // After a submit, the single draft is stored as the literal text "null".
        assertEquals("null", context.getSharedPreferences("authentic_detective", 0).getString("SINGLE_AUTHENTICATE_DRAFT", ""));

        // the request waits in the profile's Pending list
        Intent profile = new Intent(context, DashBoardActivity.class).putExtra("SHOULD_OPEN_PROFILE", true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, profile).setup().get();
        ProfileFragment profileTab = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        CertificatesFragment certificates = (CertificatesFragment) profileTab.pagerAdapter.fragments.get(profileTab.aboutTabIndex);
        // Waits for the fragment's binding before its Pending tab is clicked.
        assertTrue(waitFor(() -> certificates.binding != null));
        certificates.binding.viewThree.performClick();
        assertTrue("the Pending list shows it", waitFor(() -> hasText(certificates.binding.getRoot(), "Model: Classic Flap")));
    }

    @Test
    public void checkoutWithoutAPaidNonceIsRefused() throws Exception {
        AuthenticateActivity form = openForm(false);
        fillForm(form);
        form.binding.dateText.performClick();
        assertTrue(waitFor(() -> query() != null));

        // the client claims nothing is owed: the backend prices the request itself
        okhttp3.RequestBody checkout = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("id", query().get("id").getAsString()).addFormDataPart("is_user_paid", "0")
                .addFormDataPart("payment_method_nonce", "made-up").build();
        // The hand-built call reuses the session token that sign-in left under SESSION_KEY, so the
        // endpoint treats it as coming from this user while it sends is_user_paid 0 and a nonce no
        // Drop-in produced.
        String session = context.getSharedPreferences("authentic_detective", 0).getString("SESSION_KEY", "");
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("api.base.url") + "ad/checkout-single").header("sessiontoken", session).post(checkout).build()).execute()) {
            // Besides this msg, the checks below show that neither the payment status nor the
            // receipts changed.
            assertEquals("Payment is required to submit this request.", BackendServer.json(answer.body().string()).get("msg").getAsString());
        }
        assertEquals(0, query().get("payment_status").getAsInt());
        assertTrue(BackendServer.records("receipts").isEmpty());
    }

    @Test
    public void unpaidDropInLeavesTheRequestUnsubmitted() throws Exception {
        AuthenticateActivity form = openForm(false);
        fillForm(form);

        form.binding.dateText.performClick();
        ValuationFragment[] sheet = new ValuationFragment[1];
        // The sheet is found under ValuationFragment's class name, and its binding must be set
        // before emailText is clicked.
        assertTrue("the payment sheet opens", waitFor(() -> (sheet[0] = (ValuationFragment) form.getSupportFragmentManager()
                .findFragmentByTag(ValuationFragment.class.getName())) != null && sheet[0].binding != null));
        // This starts Drop-in for a result; answerPaidForTest is not called, so the answer fed
        // back leaves payment_status at 0.
        sheet[0].binding.emailText.performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, started).setup().get();
        shadowOf(form).receiveResult(started, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
        idle();

        assertEquals(0, query().get("payment_status").getAsInt());
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/checkout-single")));
    }

    @Test
    public void backOffersTheDraftAndSavedDraftRefillsTheForm() throws Exception {
        // Built without the information screen's intent; the reload below is built the same way
        // and expects the draft to refill every field.
        AuthenticateActivity form = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        fillForm(form);

        form.binding.titleText.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The back prompt's positive button saves the draft before the form finishes.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());

        AuthenticateActivity again = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        assertEquals("Chanel", again.binding.valueText.getText().toString());
        assertEquals("Handbag", again.binding.labelText.getText().toString());
        assertEquals("Classic Flap", ((EditText) again.binding.listView).getText().toString());
        // The uploaded photo also comes back from the draft, which is why submitting is enabled
        // without a new upload.
        assertEquals(1, again.uploadedAttributeImages.size());
        assertTrue(again.binding.dateText.isEnabled());
    }

    /** The information screen's single-test choice opens the form with the loaded subscription. */
    private AuthenticateActivity openForm(boolean subscribed) {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The logged forum/get-subscription call is awaited first, so the state check below runs
        // after the subscription was requested.
        assertTrue(waitFor(() -> BackendServer.received().stream().anyMatch(r -> r.path.equals("forum/get-subscription"))));
        // a subscriber's choice needs the loaded subscription
        assertTrue(waitFor(() -> info.subscription.isSubscriptionActive() == subscribed));
        // Lets the work posted on the subscription's arrival run before the choice dialog opens.
        idle();
        info.binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(AuthenticateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticateActivity.class, next).setup().get();
    }

    private void fillForm(AuthenticateActivity form) throws Exception {
        // Brands arrive asynchronously; picking before they do would find no row 0.
        assertTrue("brands loaded", waitFor(() -> !form.brands.isEmpty()));
        form.binding.valueText.performClick();
        pick(0);
        form.binding.labelText.performClick();
        pick(0);
        // With one category seeded, row 0 is "Handbag".
        assertEquals("Handbag", form.binding.labelText.getText().toString());
        ((EditText) form.binding.listView).setText("Classic Flap");
        File photo = new File(context.getCacheDir(), "bag.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first empty photo slot opens the picker; the gallery answers with the photo
        ((ViewGroup) form.binding.extraView).getChildAt(0).findViewById(R.id.imageCard).performClick();
        // Picker item 1 starts an activity for a result; the next lines answer it with RESULT_OK
        // and the PNG's Uri.
        pick(1);
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done only when one image is recorded and the view the tests click
        // to submit is enabled.
        assertTrue("the photo is uploaded", waitFor(() -> form.uploadedAttributeImages.size() == 1 && form.binding.dateText.isEnabled()));
    }

    private static void pick(int index) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(index);
        idle();
    }

    private static JsonObject query() {
        // Returns null while nothing is stored, so wait predicates can test for null first.
        return BackendServer.records("certificates").isEmpty() ? null : BackendServer.records("certificates").get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

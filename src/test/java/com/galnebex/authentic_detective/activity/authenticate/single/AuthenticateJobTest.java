package com.galnebex.authentic_detective.activity.authenticate.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.braintreepayments.api.DropInActivity;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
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
        System.setProperty("s3.local.dir", s3.getRoot().getPath());
        BackendServer.start();
        BackendServer.reset();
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
        JsonObject subscription = BackendServer.json("{\"remaining_certificates\":2,\"active_status\":1}");
        BackendServer.setSubscription("ada@example.com", subscription);
        AuthenticateActivity form = openForm();
        fillForm(form);

        form.binding.dateText.performClick();
        assertTrue("the request is submitted", waitFor(() -> query() != null && "submitted".equals(query().get("status").getAsString())));
        String photo = query().get("attrImages").getAsString();
        try (var stored = Files.walk(s3.getRoot().toPath())) {
            assertTrue("the photo is in the S3 stand-in", stored.anyMatch(p -> p.getFileName().toString().equals(photo)));
        }
        assertEquals(1, subscription.get("remaining_certificates").getAsInt());
        assertTrue("the user is told", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && "Your request has been submitted successfully".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(android.R.id.message)).getText().toString())));
        assertEquals("null", context.getSharedPreferences("authentic_detective", 0).getString("SINGLE_AUTHENTICATE_DRAFT", ""));
    }

    @Test
    public void unpaidDropInLeavesTheRequestUnsubmitted() throws Exception {
        AuthenticateActivity form = openForm();
        fillForm(form);

        form.binding.dateText.performClick();
        ValuationFragment[] sheet = new ValuationFragment[1];
        assertTrue("the payment sheet opens", waitFor(() -> (sheet[0] = (ValuationFragment) form.getSupportFragmentManager()
                .findFragmentByTag(ValuationFragment.class.getName())) != null && sheet[0].binding != null));
        sheet[0].binding.emailText.performClick();
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, started).setup().get();
        shadowOf(form).receiveResult(started, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
        idle();

        assertEquals("unpaid", query().get("status").getAsString());
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/checkout-single")));
    }

    @Test
    public void backOffersTheDraftAndSavedDraftRefillsTheForm() throws Exception {
        AuthenticateActivity form = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        fillForm(form);

        form.binding.titleText.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());

        AuthenticateActivity again = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        assertEquals("Chanel", again.binding.valueText.getText().toString());
        assertEquals("Handbag", again.binding.labelText.getText().toString());
        assertEquals("Classic Flap", ((EditText) again.binding.listView).getText().toString());
        assertEquals(1, again.uploadedAttributeImages.size());
        assertTrue(again.binding.dateText.isEnabled());
    }

    /** The information screen's single-test choice opens the form with the loaded subscription. */
    private AuthenticateActivity openForm() {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertTrue(waitFor(() -> BackendServer.received().stream().anyMatch(r -> r.path.equals("forum/get-subscription"))));
        idle();
        info.binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(AuthenticateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticateActivity.class, next).setup().get();
    }

    private void fillForm(AuthenticateActivity form) throws Exception {
        assertTrue("brands loaded", waitFor(() -> !form.brands.isEmpty()));
        form.binding.valueText.performClick();
        pick(0);
        form.binding.labelText.performClick();
        pick(0);
        assertEquals("Handbag", form.binding.labelText.getText().toString());
        ((EditText) form.binding.listView).setText("Classic Flap");
        File photo = new File(context.getCacheDir(), "bag.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.onImageResult(false, Uri.fromFile(photo));
        assertTrue("the photo is uploaded", waitFor(() -> form.uploadedAttributeImages.size() == 1 && form.binding.dateText.isEnabled()));
    }

    private static void pick(int index) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(index);
        idle();
    }

    private static JsonObject query() {
        return BackendServer.records("queries").isEmpty() ? null : BackendServer.records("queries").get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

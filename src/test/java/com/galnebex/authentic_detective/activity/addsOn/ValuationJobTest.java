/*
 * Drives the valuation request screen against the test backend, which each test starts and
 * empties, with a signed-in user and one seeded brand (id 4, "Maison"). Setup waits for the
 * brands, so each test starts with a filled list. The paid test primes Drop-in to answer as paid,
 * runs the Drop-in the screen starts and feeds its result back, then reads the stored valuation.
 * The unpaid test skips the priming, and the last test checks that an incomplete form reaches no
 * submit endpoint.
 */
package com.galnebex.authentic_detective.activity.addsOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.braintreepayments.api.DropInActivity;
import com.galnebex.authentic_detective.activity.addsOn.requestValuation.RequestValuationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import backend.SignedInUser;

/** Job 9: a valuation request is ordered for a brand and COA numbers, paid through Drop-in, then sent. */
@RunWith(RobolectricTestRunner.class)
public final class ValuationJobTest {
    private RequestValuationActivity screen;

    @Before
    public void openValuationScreen() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada Lovelace", "ada@example.com");
        BackendServer.add("brands", BackendServer.json("{\"id\":4,\"brand\":\"Maison\"}"));
        screen = Robolectric.buildActivity(RequestValuationActivity.class, new Intent()).setup().get();
        // Without this wait the first-item picks in the tests could find no row to click.
        assertTrue("brands arrive", waitFor(() -> !screen.brands.isEmpty()));
    }

    @Test
    public void paidValuationRequestIsSentToAdmin() {
        assertEquals("ada@example.com", ((TextView) screen.binding.f).getText().toString());
        screen.binding.d.performClick();
        // Item 0 is the only brand seeded in setup.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Maison", ((TextView) screen.binding.d).getText().toString());
        ((TextView) screen.binding.e).setText("COA-1, COA-2");

        // Primed before the click so the Drop-in started later answers as paid with this nonce,
        // which the stored record must carry as payment_method_nonce.
        DropInActivity.answerPaidForTest("nonce-val");
        screen.binding.h.performClick();
        // peek leaves the intent queued, so answerDropIn can still take it with
        // getNextStartedActivityForResult.
        assertTrue("Drop-in opens once the order exists", waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null));
        answerDropIn();

        assertTrue(waitFor(() -> dialogSays("Valuation Request sent to admin")));
        JsonObject valuation = BackendServer.records("valuations").get(0);
        assertEquals("paid", valuation.get("status").getAsString());
        // The brand is stored as the seeded brand's id, as text, not its name.
        assertEquals("4", valuation.get("brand").getAsString());
        assertEquals("COA-1, COA-2", valuation.get("coa_number").getAsString());
        assertEquals("nonce-val", valuation.get("payment_method_nonce").getAsString());
    }

    @Test
    public void unpaidDropInLeavesTheOrderUnpaid() {
        screen.binding.d.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) screen.binding.e).setText("COA-1");
        screen.binding.h.performClick();
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null));
        answerDropIn();
        // Runs the main-looper work the Drop-in result queued, so any status change would already
        // have been sent before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pending_payment", BackendServer.records("valuations").get(0).get("status").getAsString());
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.endsWith("valuation-coa-change-status-app")));
    }

    @Test
    public void formIsCheckedBeforeAnythingIsSent() {
        // no COA numbers
        screen.binding.h.performClick();
        // COA numbers but no brand
        ((TextView) screen.binding.e).setText("COA-1");
        screen.binding.h.performClick();
        // Lets work posted by the two clicks run before the request log is searched, so a late
        // submit cannot go unseen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.endsWith("valuation-coa-submit")));
    }

    private void answerDropIn() {
        // Builds Drop-in from the intent the screen started for a result, then passes Drop-in's
        // result code and intent back through receiveResult.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, started).setup().get();
        shadowOf(screen).receiveResult(started, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
    }

    private static boolean dialogSays(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getMessage returns a CharSequence, hence contentEquals; the null and isShowing checks
        // keep this false before any dialog exists and after the latest one is dismissed.
        return dialog != null && dialog.isShowing() && text.contentEquals(shadowOf(dialog).getMessage());
    }
}

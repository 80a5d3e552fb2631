/*
 * Checks ordering authenticity cards. Prices are listed by type; a request for the user's own
 * certificate number is paid through Drop-in and stored; bad input stops the order. The setup
 * seeds three price rows and one certificate owned by the signed-in user, and runs the splash to
 * load the country list. It then opens the pricing screen and follows its button to the request
 * form kept in form. Helpers fill the address, pick a card count from a sheet, reach the COA
 * number fields and hand the Drop-in result back.
 */
package com.galnebex.authentic_detective.activity.addsOn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.DropInActivity;
import com.galnebex.authentic_detective.activity.addsOn.authenticityCardInfo.AuthenticityCardInformationActivity;
import com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard.RequestAuthenticityCardActivity;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.download.FilterState;
import app.messaging2.CoaNumberGroup;
import backend.BackendServer;
import backend.SignedInUser;

/** Job 9: card pricing is shown, a card order for the user's own COA numbers is placed and paid. */
@RunWith(RobolectricTestRunner.class)
public final class AuthenticityCardJobTest {
    /**
     * The setup builds a new form for every test, and each helper types into or reads from it.
     */
    private RequestAuthenticityCardActivity form;

    @Before
    public void openCardRequestFromPricing() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        JsonObject user = SignedInUser.signIn(context, "Ada Lovelace", "ada@example.com");
        // The two type 1 rows give the domestic list its 2 items and the type 2 row gives the
        // international list its 1, as checked below.
        BackendServer.add("card_pricing", BackendServer.json("{\"type\":1,\"amount\":10,\"qty\":1}"));
        BackendServer.add("card_pricing", BackendServer.json("{\"type\":1,\"amount\":18,\"qty\":2}"));
        BackendServer.add("card_pricing", BackendServer.json("{\"type\":2,\"amount\":25,\"qty\":1}"));
        // user_id is copied from the signed-in user, so COA-9 belongs to this account while
        // COA-404 belongs to none.
        BackendServer.add("certificates", BackendServer.json("{\"user_id\":\"" + user.get("id").getAsString()
                + "\",\"certificate\":{\"certificate_id\":\"COA-9\"}}"));
        // The program's start loads the country list
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The shared country selection is cleared before the form opens; the first test then
        // expects the hint to read United States of America.
        FilterState.selectedCountries = new ArrayList();

        AuthenticityCardInformationActivity info = Robolectric.buildActivity(AuthenticityCardInformationActivity.class).setup().get();
        assertTrue("pricing is listed", waitFor(() -> info.binding.listDomestic.getAdapter().getItemCount() == 2));
        assertEquals(1, info.binding.listInternational.getAdapter().getItemCount());
        info.binding.cancelAuthenticityCard.performClick();
        Intent[] next = new Intent[1];
        // The form is built from the intent that the pricing screen's button started, so it gets
        // whatever extras that screen passes.
        assertTrue(waitFor(() -> (next[0] = shadowOf(info).getNextStartedActivity()) != null));
        form = Robolectric.buildActivity(RequestAuthenticityCardActivity.class, next[0]).setup().get();
    }

    @Test
    public void paidCardOrderIsSentToAdmin() {
        assertEquals("United States of America", form.binding.hintText.getText().toString());
        fillAddress();
        // Row 0 is one card, priced from the qty 1 tier at 10.
        chooseCount(0);
        assertEquals("10", form.binding.labelText.getText().toString());
        coaNumber(0).setText("COA-9");

        // Drop-in is set to answer as paid with this nonce, and the stored order must carry the
        // same nonce.
        DropInActivity.answerPaidForTest("nonce-card");
        form.binding.subtitleText.performClick();
        answerDropIn();

        assertTrue(waitFor(() -> dialogSays("Authenticity Cards Request sent to admin")));
        JsonObject order = BackendServer.records("card_orders").get(0);
        assertEquals("paid", order.get("status").getAsString());
        assertEquals("COA-9", order.get("coa_number").getAsString());
        assertEquals("10", order.get("amount").getAsString());
        assertEquals("nonce-card", order.get("payment_method_nonce").getAsString());
    }

    @Test
    public void someoneElsesCoaNumberIsRefused() {
        fillAddress();
        // Row 1 is two cards, priced 18 from the qty 2 tier rather than 2 x 10 = 20.
        chooseCount(1);
        assertEquals("two cards cost the 2-card tier's price", "18", form.binding.labelText.getText().toString());
        coaNumber(0).setText("COA-9");
        coaNumber(1).setText("COA-404");
        form.binding.subtitleText.performClick();
        assertTrue(waitFor(() -> BackendServer.received().stream().anyMatch(r -> r.path.endsWith("authenticity-cards-submit"))));
        // The server's refusal comes back per number, so the error is expected on the second field
        // only.
        assertTrue("the unknown number is marked", waitFor(() -> coaNumber(1).getError() != null));
        assertTrue(BackendServer.records("card_orders").isEmpty());
        // no payment is asked for
        for (Intent started; (started = shadowOf(form).getNextStartedActivity()) != null; ) {
            // Every remaining start is drained and none may be Drop-in, because payment follows
            // only an accepted order.
            assertTrue(!DropInActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void invalidPhoneStopsTheOrder() {
        fillAddress();
        ((TextView) form.binding.secondaryListView).setText("12");
        chooseCount(0);
        coaNumber(0).setText("COA-9");
        form.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A two-digit phone number must stop the form before any submit request is sent.
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.endsWith("authenticity-cards-submit")));
    }

    /**
     * Fills a ten-digit phone and a complete address; tests that need a bad field overwrite one
     * after calling this.
     */
    private void fillAddress() {
        ((TextView) form.binding.secondaryListView).setText("6502530000");
        ((TextView) form.binding.checkView).setText("1 Main St");
        form.binding.searchField.setText("Springfield");
        ((TextView) form.binding.inputView).setText("IL");
        ((TextView) form.binding.thumbView).setText("62701");
    }

    /** Picks a number of cards from the count sheet, as the user taps a row. */
    private void chooseCount(int row) {
        form.binding.valueText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = findList(sheet.getWindow().getDecorView());
        // The sheet's rows are the children of its list in order, so row is the position of the
        // count option.
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView coaNumber(int row) {
        ViewGroup rows = (ViewGroup) ((CoaNumberGroup) form.binding.extraView).getRoot();
        // The second child of each COA row is the text field for that number.
        return (TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(1);
    }

    /**
     * Depth-first search for the first RecyclerView under the view, or null when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the Drop-in that the order opened and hands its answer back, as Android would. */
    private void answerDropIn() {
        Intent[] next = new Intent[1];
        assertTrue("Drop-in opens once the order exists", waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null
                && DropInActivity.class.getName().equals(next[0].getComponent().getClassName())));
        Intent started = next[0];
        // Drop-in is built from the exact intent the form started, and its result code and data
        // are then returned to the form as the system would after it finishes.
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, started).setup().get();
        shadowOf(form).receiveResult(started, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
    }

    private static boolean dialogSays(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Matches only while the latest alert is still showing, so a dialog that was dismissed
        // does not count.
        return dialog != null && dialog.isShowing() && text.contentEquals(shadowOf(dialog).getMessage());
    }
}

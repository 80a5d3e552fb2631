/*
 * Exercises the bulk cart against a test backend seeded with category 7 (price "40", brand 3) and
 * two coupons: SAVE10 at 10 percent and FREE at 100 percent. Setup writes a two-item draft into
 * the app's preferences before building the cart, so the cart opens with two requests worth 40
 * each. Tests apply coupons through the coupon dialog, open the payment sheet and run Drop-in
 * through answerDropIn. Drop-in is expected to answer as paid only after answerPaidForTest, and
 * the assertions then read the records the backend stored. Other tests reach the cart through the
 * information screen with a subscription, or leave it through the draft prompt.
 */
package com.galnebex.authentic_detective.activity.authenticate.bulk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.braintreepayments.api.DropInActivity;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.activity.createReceipt.CreateReceiptActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.download.FilterState;
import app.forum2.PaymentFragment;
import app.forum2.ValuationFragment;
import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;

/** Job 5: the bulk cart prices its requests, a coupon lowers the total, and checkout pays through Drop-in. */
@RunWith(RobolectricTestRunner.class)
public final class CartJobTest {
    /**
     * A String.format template whose only placeholder is the model; both items share brand 3 and
     * category 7, priced at 40.
     */
    private static final String ITEM = "{\"model\":\"%s\",\"description\":\"worn\",\"email\":\"ada@example.com\","
            + "\"brand\":{\"id\":3,\"brand\":\"Maison\"},\"category\":{\"id\":\"7\",\"name\":\"Bags\",\"price\":\"40\"}}";

    private CartActivity cart;

    @Before
    public void openCartWithTwoRequests() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        BackendServer.add("categories", BackendServer.json("{\"id\":7,\"name\":\"Bags\",\"price\":\"40\",\"brand_id\":3}"));
        BackendServer.add("coupons", BackendServer.json("{\"code\":\"SAVE10\",\"discount_percent\":10}"));
        BackendServer.add("coupons", BackendServer.json("{\"code\":\"FREE\",\"discount_percent\":100}"));
        // the draft as the authenticate screen leaves it in bulk mode
        context.getSharedPreferences("authentic_detective", 0).edit()
                .putString("BULK_AUTHENTICATE_DRAFT", "[" + String.format(ITEM, "Speedy") + "," + String.format(ITEM, "Alma") + "]")
                .commit();
        // The draft was written with commit, which is synchronous, so it is in place when this
        // cart is built.
        cart = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
    }

    @Test
    public void couponLowersTotalAndPaidCheckoutSubmitsTheCart() {
        // 2 requests × 40 = 80 before any coupon.
        assertEquals("$ 80.0", cart.binding.tvSubtotal.getText().toString());
        assertEquals("$ 80.0", cart.binding.tvTotal.getText().toString());

        applyCoupon("SAVE10");
        // 10 percent of 80 is 8.0, and pressing the confirmation's positive button applies it: 80
        // − 8 = 72.
        press(waitForDialog("8.0 $ off"));
        assertEquals("$ 72.0", cart.binding.tvTotal.getText().toString());

        cart.binding.rootSubmit.performClick();
        PaymentFragment payment = waitForPaymentSheet();
        DropInActivity.answerPaidForTest("nonce-paid");
        payment.binding.emailText.performClick();
        answerDropIn();

        assertTrue("the success dialog shows", waitFor(() -> dialogSays("Your request has been submitted successfully")));
        JsonObject query = BackendServer.records("certificates").get(0);
        assertEquals(2, BackendServer.records("certificates").size());
        assertEquals(1, query.get("payment_status").getAsInt());
        // Each request carries its share of the discounted total, 72 / 2 = 36.0, and the coupon
        // code.
        assertEquals("36.0", query.get("amount").getAsString());
        assertEquals("SAVE10", query.get("coupon_code").getAsString());
        // each paid request leaves its receipt, which the receipts screen lists
        assertEquals("36.0", BackendServer.records("receipts").get(0).get("amount").getAsString());
        CreateReceiptActivity receipts = Robolectric.buildActivity(CreateReceiptActivity.class).setup().get();
        // Months are zero-based, as in DatePickerDialog, so 0 and 11 are the first and last
        // months; the wide range takes in any receipt the test created.
        receipts.startDateListener.onDateSet(null, 2020, 0, 1);
        receipts.endDateListener.onDateSet(null, 2040, 11, 31);
        receipts.binding.searchButton.performClick();
        // One receipt is expected for each of the two paid requests.
        assertTrue(waitFor(() -> receipts.adapter.getItems().size() == 2));
    }

    @Test
    public void unpaidDropInLeavesTheCartUnsubmitted() {
        cart.binding.rootSubmit.performClick();
        PaymentFragment payment = waitForPaymentSheet();
        payment.binding.emailText.performClick();
        answerDropIn();

        // the sheet gives the submit button back for another try
        assertEquals(View.GONE, payment.binding.contentList.getVisibility());
        assertEquals(View.VISIBLE, payment.binding.emailText.getVisibility());
        // Without answerPaidForTest, no bulk checkout is sent and the first record keeps
        // payment_status 0.
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/checkout-bulk")));
        assertEquals(0, BackendServer.records("certificates").get(0).get("payment_status").getAsInt());
    }

    @Test
    public void wholeCartCouponChecksOutWithoutPayment() {
        applyCoupon("FREE");
        // 100 percent of 80 leaves 0.0, and submitting then finishes without opening the payment
        // sheet.
        press(waitForDialog("100 % off"));
        assertEquals("$ 0.0", cart.binding.tvTotal.getText().toString());

        cart.binding.rootSubmit.performClick();
        assertTrue(waitFor(() -> dialogSays("Your request has been submitted successfully")));
        // Index 1 is the cart's second request; it is marked paid although no payment ran.
        assertEquals(1, BackendServer.records("certificates").get(1).get("payment_status").getAsInt());
        assertTrue("nothing was paid", BackendServer.records("receipts").isEmpty());
    }

    @Test
    public void unknownCouponIsRefusedAndTotalStays() {
        applyCoupon("NOPE");
        assertTrue(waitFor(() -> dialogSays("Invalid coupon code.")));
        assertEquals("$ 80.0", cart.binding.tvTotal.getText().toString());
    }

    @Test
    public void subscriptionAllowanceCoversOneRequestAndTheOtherIsCharged() {
        JsonObject plan = BackendServer.json("{\"active_status\":1,\"remaining_certificates\":1}");
        // The test keeps plan so it can read remaining_certificates afterwards, expecting the
        // backend's change on this object.
        BackendServer.setSubscription("ada@example.com", plan);
        // The test expects the uncharged request to cost this package's 30, not the category's 40.
        BackendServer.add("packages", BackendServer.json("{\"plan_id\":\"collector\",\"price_per_request\":30}"));
        // the information screen loads the subscription, and its bulk choice opens the cart with it
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        assertTrue(waitFor(() -> info.subscription.isSubscriptionActive()));
        info.binding.titleText.performClick();
        // In the information screen's choice dialog, negativeButton starts the cart, while
        // positiveButton starts the single-request form.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        // The one remaining certificate covers one request and the other costs 30, so the total is
        // 30.0.
        assertEquals("$ 30.0", cart.binding.tvTotal.getText().toString());

        cart.binding.rootSubmit.performClick();
        PaymentFragment payment = waitForPaymentSheet();
        DropInActivity.answerPaidForTest("nonce-sub");
        payment.binding.emailText.performClick();
        answerDropIn();

        assertTrue(waitFor(() -> dialogSays("Your request has been submitted successfully")));
        assertEquals("0.0", BackendServer.records("certificates").get(0).get("amount").getAsString());
        assertEquals("30.0", BackendServer.records("certificates").get(1).get("amount").getAsString());
        // the request the allowance covers used up the last certificate
        assertEquals(0, plan.get("remaining_certificates").getAsInt());
    }

    @Test
    public void backOffersTheDraftAndDiscardEmptiesIt() {
        cart.binding.btnCheckout.performClick();
        AlertDialog prompt = waitForDialog("You can save it in draft to continue later.");
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the work posted by the discard button run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cart.isFinishing());
        // Discarding stores the literal text "null" under the draft key; a removed key would
        // return the "" default instead.
        assertEquals("null", cart.getSharedPreferences("authentic_detective", 0).getString("BULK_AUTHENTICATE_DRAFT", ""));
    }

    @Test
    public void requestAddedToTheCartIsInTheSavedDraft() {
        // The field is static and survives between tests, so it is cleared before and after this
        // test to keep its brand list from leaking in either direction.
        FilterState.authenticateResponse = null;
        // Seeds brand 3 so that the form's brand list, awaited below, holds the brand the draft's
        // items use.
        BackendServer.add("brands", BackendServer.json("{\"id\":3,\"brand\":\"Maison\"}"));
        cart.binding.btnAdd.performClick();
        Intent started = shadowOf(cart).getNextStartedActivityForResult().intent;
        AuthenticateActivity form = Robolectric.buildActivity(AuthenticateActivity.class, started).setup().get();
        assertTrue("brands loaded", waitFor(() -> !form.brands.isEmpty()));
        form.binding.valueText.performClick();
        // Row 0 is the only seeded brand, then the only category, 7.
        pickRow(0);
        form.binding.labelText.performClick();
        pickRow(0);
        ((EditText) form.binding.listView).setText("Neverfull");
        form.binding.dateText.performClick();
        assertTrue(waitFor(form::isFinishing));
        // The form's result goes back to the cart, which adds the Neverfull request.
        shadowOf(cart).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        FilterState.authenticateResponse = null;

        // back, "Save Draft?", Save; the cart reopens with all three requests
        cart.binding.btnCheckout.performClick();
        press(waitForDialog("You can save it in draft to continue later."));
        assertTrue(cart.isFinishing());
        // A fresh cart with no extras reads the saved draft, so finding Neverfull beside Alma
        // shows that all three requests were saved.
        CartActivity reopened = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        assertTrue("the reopened cart lists the added request", waitFor(() -> Screens.hasText(reopened.binding.rvItems, "Neverfull") && Screens.hasText(reopened.binding.rvItems, "Alma")));
        assertEquals(3, reopened.binding.rvItems.getAdapter().getItemCount());
    }

    private static void pickRow(int index) {
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
        // Lets the selection's main-looper work finish before the next picker opens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void applyCoupon(String code) {
        cart.binding.btnApplyCoupon.performClick();
        // The coupon dialog's own view is the text field itself, so the next line casts it
        // straight to EditText.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        press(dialog);
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after every press, so the dialog's handler and anything it posts have run before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog waitForDialog(String message) {
        assertTrue("dialog: " + message, waitFor(() -> dialogSays(message)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private PaymentFragment waitForPaymentSheet() {
        // A one-element array lets the lambda hand out the fragment it found, since a lambda
        // cannot assign a local variable.
        PaymentFragment[] sheet = new PaymentFragment[1];
        // The sheet is found under ValuationFragment's class name as its tag, and its binding must
        // also be set because the caller clicks its views next.
        assertTrue("the payment sheet opens", waitFor(() -> (sheet[0] = (PaymentFragment) cart.getSupportFragmentManager()
                .findFragmentByTag(ValuationFragment.class.getName())) != null && sheet[0].binding != null));
        return sheet[0];
    }

    /** Runs the Drop-in the sheet started and hands its answer back, as Android would. */
    private void answerDropIn() {
        // Taking the intent removes it from the cart's queue, so each call answers the next
        // Drop-in started.
        Intent started = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        DropInActivity dropIn = Robolectric.buildActivity(DropInActivity.class, started).setup().get();
        shadowOf(cart).receiveResult(started, shadowOf(dropIn).getResultCode(), shadowOf(dropIn).getResultIntent());
    }

    private static boolean dialogSays(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && text.contentEquals(shadowOf(dialog).getMessage());
    }
}

/*
 * Seeds three receipts for a signed-in seller and searches a date range that two of them fall in.
 * It selects all results and checks that the generate screen receives both and shows the expected
 * text. It then captures the downloaded PDF through a shadowed content resolver. Network answers
 * come back on the main looper, so the test waits by idling it in a polling loop.
 */
package com.galnebex.authentic_detective.activity.createReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.generateReceipt.GenerateReceiptActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Job 22: receipts between two dates are listed, all are selected, the generate screen gets them and downloads a PDF. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsJobTest {
    /**
     * Id of the signed-in seller, needed so the seeded receipts belong to that account.
     */
    private int userId;

    @Before
    public void seed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        userId = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Seller", "seller@example.com").get("id").getAsInt();
        BackendServer.add("receipts", BackendServer.json("{\"user_id\":" + userId + ",\"brand\":\"Hermes\",\"amount\":\"40\",\"order_number\":\"A1\",\"payment_status\":1,\"is_refund\":0,\"created_at\":\"2024-03-02T10:00:00.000Z\"}"));
        BackendServer.add("receipts", BackendServer.json("{\"user_id\":" + userId + ",\"brand\":\"Chanel\",\"amount\":\"25\",\"order_number\":\"A2\",\"payment_status\":1,\"is_refund\":0,\"created_at\":\"2024-05-20T10:00:00.000Z\"}"));
        BackendServer.add("receipts", BackendServer.json("{\"user_id\":" + userId + ",\"brand\":\"Dior\",\"amount\":\"30\",\"order_number\":\"A3\",\"payment_status\":1,\"is_refund\":0,\"created_at\":\"2023-01-01T10:00:00.000Z\"}"));
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 20 ms each round, about 4 s at
     * most. It does not fail on timeout; the caller's assertion after it does.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle delivers anything posted between the final check and the return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiptsInRangeAreListedSelectedAndGenerated() throws Exception {
        CreateReceiptActivity activity = Robolectric.buildActivity(CreateReceiptActivity.class).setup().get();
        // Month arguments are zero-based here, so 0 and 11 span the first to the last month of the
        // same year.
        activity.startDateListener.onDateSet(null, 2024, 0, 1);
        activity.endDateListener.onDateSet(null, 2024, 11, 31);
        activity.binding.searchButton.performClick();
        waitFor(() -> activity.adapter.getItems().size() == 2);
        assertEquals(2, activity.adapter.getItems().size());

        // The action button starts disabled and only enables once at least one receipt is
        // selected.
        assertFalse("Generate waits for a chosen receipt", activity.binding.actionButton.isEnabled());
        ((CheckBox) activity.binding.selectAllCheckBox).setChecked(true);
        assertTrue(activity.binding.actionButton.isEnabled());
        activity.binding.actionButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenerateReceiptActivity.class.getName(), next.getComponent().getClassName());
        // Both listed receipts travel to the next screen as one serializable list under the
        // "selectedList" key.
        assertEquals(2, ((ArrayList<?>) next.getSerializableExtra("selectedList")).size());
        GenerateReceiptActivity generated = Robolectric.buildActivity(GenerateReceiptActivity.class, next).setup().get();
        // The expected "$65.0" is 40 + 25, the two in-range amounts; the excluded 30 must not be
        // counted.
        assertEquals("$65.0", ((TextView) generated.binding.h).getText().toString());

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        ShadowContentResolver downloads = shadowOf(generated.getContentResolver());
        // With the insert counter at 0, the next insert into Downloads gets id 1, so the output
        // stream registered for ".../1" receives what the screen writes.
        downloads.setNextDatabaseIdForInserts(0);
        downloads.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), pdf);
        ((View) generated.binding.c).performClick();
        assertEquals("Receipt downloaded successfully", ShadowToast.getTextOfLatestToast());
        // ISO-8859-1 maps each byte to one character, so the file's first bytes can be compared
        // with the "%PDF" header.
        assertTrue(pdf.toString(StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // After saving, the screen also starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(generated).getNextStartedActivity().getAction());
    }
}

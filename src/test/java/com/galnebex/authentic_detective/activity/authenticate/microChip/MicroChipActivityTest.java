/*
 * Robolectric tests of the NFC microchip screen. The device is set up with NFC, the scan label is
 * clicked to put the adapter into reader mode, and a built NfcA tag is dispatched. The test then
 * builds the data screen from the intent that was started, checks the fields it shows, and tries
 * its proceed button twice: once with the normal media store and once with a provider that returns
 * no row from insert. The second test turns the adapter off and checks that the click neither
 * enters reader mode nor opens anything.
 */
package com.galnebex.authentic_detective.activity.authenticate.microChip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.hasText;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData.NfcDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.time.Duration;

/** Job 7: the microchip screen scans an NFC tag and its data screen shows what was read. */
@RunWith(RobolectricTestRunner.class)
public class MicroChipActivityTest {

    /**
     * Builds a tag with only the NfcA technology; sak and atqa go into that technology's extras
     * bundle, and the four id bytes reappear on the data screen as two-digit uppercase hex, one
     * per line.
     */
    private static Tag nfcATag() {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 8);
        nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
        return Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, 0x3C},
                new int[]{TagTechnology.NFC_A}, new Bundle[]{nfcA}, 0L);
    }

    /** The device stand-in: a phone with an NFC reader (hardware present and the feature declared). */
    private static void nfcDevice() {
        // Sets both the hardware flag and the declared system feature, so the device reports NFC
        // whichever way it is asked.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @Test
    public void scanOpensTheDataScreenWithTheTagRead() {
        nfcDevice();
        MicroChipActivity activity = Robolectric.buildActivity(MicroChipActivity.class).setup().get();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // The adapter is enabled before the click so the scan can enter reader mode.
        shadowOf(adapter).setEnabled(true);

        assertTrue(hasText(activity.getWindow().getDecorView(), "Tap to scan the microchip"));
        activity.binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(adapter).isInReaderMode());

        // Hands the tag to the adapter's reader-mode callback; idling afterwards lets the posted
        // start of the data screen run.
        shadowOf(adapter).dispatchTagDiscovered(nfcATag());
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NfcDataActivity.class.getName(), next.getComponent().getClassName());
        // Building the data screen from the started intent passes it whatever the scan put in that
        // intent.
        NfcDataActivity data = Robolectric.buildActivity(NfcDataActivity.class, next).setup().get();
        assertEquals("04\nA1\nB2\n3C", ((TextView) data.findViewById(2131363130)).getText().toString());
        assertEquals("NfcA", ((TextView) data.findViewById(2131363131)).getText().toString());
        assertTrue(((TextView) data.findViewById(2131363126)).getText().toString().startsWith("NXP"));

        // Proceed saves a picture of the card with what was read
        data.findViewById(2131362057).performClick();
        // Advancing the clock 10 ms lets the proceed handler's delayed work run before the message
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(hasText(data.getWindow().getDecorView(), "Screenshot saved in gallery"));

        // With a media store that takes no new picture, the user is told it was not saved
        Robolectric.buildContentProvider(FullMediaStore.class).create("media");
        // The clock is advanced 3000 ms before the second proceed click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The same proceed click now meets an insert that returns no Uri, and the error message is
        // expected instead.
        data.findViewById(2131362057).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(hasText(data.getWindow().getDecorView(), "Error while taking screenshot"));
    }

    /** A media store that takes no new rows, as a full or locked storage does. */
    public static class FullMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void scanWithNfcTurnedOffReadsNothing() {
        nfcDevice();
        MicroChipActivity activity = Robolectric.buildActivity(MicroChipActivity.class).setup().get();
        // The adapter exists but is disabled before the click.
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(false);

        activity.binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A disabled adapter leaves reader mode off, and no activity is started.
        assertTrue(!shadowOf(NfcAdapter.getDefaultAdapter(activity)).isInReaderMode());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}

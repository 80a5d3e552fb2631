/*
 * Walks a signed-in user through adding a business and checks what reaches the server and the
 * session. The setup seeds two brands and signs in. fill opens the add-business screen, waits for
 * the brands, types a name and a website, picks a country and a brand from dialogs, confirms, and
 * checks that the chosen brand is shown. One test submits from the settings screen and checks the
 * stored record, the session's business and the settings entry that then disappears. The other
 * submits an invalid website and checks that no request is sent.
 */
package com.galnebex.authentic_detective.activity.addBusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitForPosted;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.settings.SettingsActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import app.download.FilterState;
import backend.BackendServer;
import backend.SignedInUser;
import session.SessionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 21: a business added from the settings is registered on the account and becomes current. */
@RunWith(RobolectricTestRunner.class)
public class AddBusinessJobTest {

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        BackendServer.add("brands", BackendServer.json("{\"brand\":\"Chanel\"}"));
        BackendServer.add("brands", BackendServer.json("{\"brand\":\"Hermes\"}"));
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        // The brand list is kept for the process once loaded; this run loads it from the backend
        FilterState.selectedCategories = new ArrayList();
    }

    private static AddBusinessActivity fill(Intent intent, String website) {
        AddBusinessActivity add = Robolectric.buildActivity(AddBusinessActivity.class, intent).setup().get();
        // The wait ends once two entries are loaded, the number of brands seeded in the setup.
        assertTrue("brands loaded", waitForPosted(() -> add.savedCountries.size() == 2));
        ((TextView) add.binding.e).setText("Luxe Vault");
        ((TextView) add.binding.f).setText(website);
        add.binding.m.performClick();
        pick("France");
        add.binding.h.performClick();
        pick("Hermes");
        // The brand dialog keeps its choice only once its positive button is clicked; idling then
        // lets the chosen brand reach the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hermes", ((TextView) add.binding.l).getText().toString());
        return add;
    }

    @Test
    public void businessAddedFromSettingsIsRegisteredAndBecomesCurrent() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Settings shows this entry to an account that has no business yet; it is also the button
        // that opens the add screen.
        assertEquals(View.VISIBLE, settings.binding.subtitleText.getVisibility());
        settings.binding.subtitleText.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        AddBusinessActivity add = fill(started, "https://luxevault.example.com");
        View submit = add.binding.c;
        assertTrue(submit.isEnabled());
        submit.performClick();

        // The save answer is posted back to the main looper, so posted work is run until the
        // screen finishes.
        assertTrue("saved and closed", waitForPosted(add::isFinishing));
        // -1 is Activity.RESULT_OK, which the screen returns once the business is saved.
        assertEquals(-1, shadowOf(add).getResultCode());
        JsonObject business = BackendServer.records("businesses").get(0);
        assertEquals("Luxe Vault", business.get("business_name").getAsString());
        assertEquals("France", business.get("business_country").getAsString());
        assertEquals("Hermes", business.get("business_brands").getAsString());
        assertTrue(SessionHelper.isBusinessUser(add));
        assertEquals("Luxe Vault", SessionHelper.getBusiness(add).getBusinessName());
        // The add screen's result is handed to settings by hand, and that result must hide the
        // entry.
        shadowOf(settings).receiveResult(started, shadowOf(add).getResultCode(), null);
        assertEquals("an account with a business adds no other", View.GONE, settings.binding.subtitleText.getVisibility());
    }

    @Test
    public void businessWithInvalidWebsiteIsNotSent() {
        // "luxe vault" has a space and no scheme, so it cannot pass as a website.
        AddBusinessActivity add = fill(new Intent(RuntimeEnvironment.getApplication(), AddBusinessActivity.class), "luxe vault");
        add.binding.c.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(add.isFinishing());
        // The check goes by request path, so the rejected website must stop the form before any
        // register-business request is made.
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/register-business")));
    }

    private static void pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item is clicked by its position in the latest alert dialog's list; a label that is
        // not in the list gives an index of -1.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(item));
    }
}

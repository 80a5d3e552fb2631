/*
 * Checks the own-profile screen and the edit-profile form against the local backend. A signed-in
 * user with one seeded certificate sees their name and certificate count. They then edit name,
 * country, about text and photo, and the saved values must reach the backend account and then the
 * profile. Setup runs the splash screen so the country picker has a list, and pickCountry chooses
 * a country by its label in the latest alert dialog. A second test submits an incomplete form
 * twice and expects no update request.
 */
package com.galnebex.authentic_detective.activity.settings.editProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitForPosted;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import app.adapters2.FragmentTabAdapter;
import app.certificates.paging.ProfileFragment;

import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;

import java.util.Arrays;

import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: the own profile shows the user and their certificates count; an edit made from it reaches the backend and shows. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
    @Rule
    public TemporaryFolder s3 = new TemporaryFolder();

    @Before
    public void signIn() throws Exception {
        // Uploaded photos go to this test's temporary folder.
        System.setProperty("s3.local.dir", s3.getRoot().getPath());
        BackendServer.start();
        BackendServer.reset();
        // The signed-in user's id ties the certificate record below to that user.
        int userId = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com").get("id").getAsInt();
        // One certificate record for this user holds a nested certificate object, and the profile
        // is expected to count it as one.
        BackendServer.add("certificates", BackendServer.json("{\"user_id\":" + userId + ",\"status\":1,\"is_sold\":0,"
                + "\"certificate\":{\"id\":\"1\",\"certificate_id\":\"AD-1\",\"is_sold\":0,\"product_name\":\"Kelly 28\"}}"));
        // The program's start loads the country list that the form picks from
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void profileEditedFromOwnProfileIsSavedAndShown() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("SHOULD_OPEN_PROFILE", true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, open).setup().get();
        // The profile fragment is taken from the dashboard's pager adapter at profileTab.
        ProfileFragment profile = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        assertTrue("own profile with its certificates count",
                waitForPosted(() -> "Certificates (1)".equals(profile.binding.tvRichAlpha.getText().toString())));
        assertEquals("Ada", profile.binding.tvRichDelta3.getText().toString());

        profile.binding.iconGamma.performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, started).setup().get();
        // Fields are filled only after the latest dialog has closed.
        assertTrue("the form is not left behind its loader", waitForPosted(() -> !ShadowDialog.getLatestDialog().isShowing()));
        ((TextView) edit.binding.valueThree).setText("Ada Lovelace");
        pickCountry(edit, "Germany");
        ((TextView) edit.binding.fieldOne).setText("Collector of vintage bags");
        // A new photo from the gallery: a 30 x 20 picture, told apart from the 48 x 48 placeholder
        Screens.pickFromGallery(edit, edit.binding.rowFour, s3.newFile("me.png"));
        // secondaryLabel's click submits the form. Once the form finishes, the backend account is
        // checked for each of the three fields.
        edit.binding.secondaryLabel.performClick();

        assertTrue("saved and closed", waitForPosted(edit::isFinishing));
        assertEquals("Ada Lovelace", BackendServer.account("ada@example.com").get("name").getAsString());
        assertEquals("Germany", BackendServer.account("ada@example.com").get("country").getAsString());
        assertEquals("Collector of vintage bags", BackendServer.account("ada@example.com").get("about_us").getAsString());
        // The result is delivered with no data intent, so the profile must update its name from
        // the result code alone.
        shadowOf(dashboard).receiveResult(started, shadowOf(edit).getResultCode(), null);
        assertEquals("Ada Lovelace", profile.binding.tvRichDelta3.getText().toString());
        assertTrue("the new photo is served and shown on the profile", Screens.waitFor(() -> Screens.laidOut(profile.binding.iconGamma)
                && profile.binding.iconGamma.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) profile.binding.iconGamma.getDrawable()).getBitmap().getWidth() == 30));
    }

    @Test
    public void profileWithoutCountryOrWithBadPhoneIsNotSent() {
        // The first submit has no country set. The second has a country but a two-digit value in
        // valueFour, the field the test name treats as the phone. Neither may send the update.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.binding.secondaryLabel.performClick();
        pickCountry(edit, "Germany");
        ((TextView) edit.binding.valueFour).setText("12");
        edit.binding.secondaryLabel.performClick();
        // A single looper pass lets the clicks' work run before the backend's requests are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(edit.isFinishing());
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/update-user-profile")));
    }

    private static void pickCountry(EditProfileActivity edit, String name) {
        // A click on statusText opens the country dialog, and afterwards statusText shows the
        // chosen name, which is asserted.
        edit.binding.statusText.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item index is looked up by label, and indexOf gives -1 when the name is missing from
        // the list loaded at setup.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
        assertEquals(name, edit.binding.statusText.getText().toString());
    }
}

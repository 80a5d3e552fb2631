/*
 * Checks the screen for adding photos to an existing authentication request, against a test
 * backend seeded with one request (Chanel, Classic Flap, status 2, attribute_images "front") owned
 * by the signed-in user. One test reaches the screen as a user would, through the profile's
 * Pending list, after giving the request an open ask for photos; the other opens it directly with
 * the request in the intent. Both go through addPhotoAndSend, which picks a gallery photo, waits
 * for its upload, sends, and returns the query the screen hands back. Each test then compares that
 * query with the backend's record and with the images parameter of the logged request.
 */
package com.galnebex.authentic_detective.activity.authenticate.addMorePhotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

import app.adapters2.FragmentTabAdapter;
import app.certificates.authenticate.CertificatesFragment;
import app.certificates.paging.ProfileFragment;
import backend.BackendServer;
import backend.SignedInUser;

/** Job 6: photos are added to a request, uploaded one at a time, and sent; the request comes back updated. */
@RunWith(RobolectricTestRunner.class)
public final class AddMorePhotosJobTest {
    /**
     * The backend gets this folder's root through the s3.local.dir property before it starts;
     * JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder s3 = new TemporaryFolder();
    private Context context;
    /**
     * The seeded record; the tests read it again after sending and expect it to carry the
     * backend's changes.
     */
    private JsonObject request;

    @Before
    public void signIn() throws Exception {
        System.setProperty("s3.local.dir", s3.getRoot().getPath());
        BackendServer.start();
        BackendServer.reset();
        context = RuntimeEnvironment.getApplication();
        String userId = SignedInUser.signIn(context, "Ada", "ada@example.com").get("id").getAsString();
        request = BackendServer.add("certificates", BackendServer.json("{\"user_id\":\"" + userId
                + "\",\"brand\":\"Chanel\",\"model\":\"Classic Flap\",\"status\":2,\"attribute_images\":\"front\"}"));
    }

    @Test
    public void requestedPhotosAreSentAndTheRequestIsAnswered() throws Exception {
        // Adds one open ask (status 0) whose attributes field is a JSON-encoded string inside the
        // JSON; sending is expected to move its status to 1.
        request.add("request_more_images", BackendServer.json(
                "{\"a\":[{\"id\":1,\"note\":\"Show the date stamp\",\"attributes\":\"[\\\"Date stamp\\\"]\",\"status\":0}]}").get("a"));
        AddMorePhotosActivity screen = openFromPending();
        assertEquals(View.VISIBLE, screen.binding.rootRequestedPhotos.getVisibility());
        assertEquals("Show the date stamp", screen.binding.tvNote.getText().toString());

        CertificateQuery answered = addPhotoAndSend(screen);
        assertFalse(answered.isRequestedMoreImages());
        // The uploaded file's name comes from the images parameter of the logged request, because
        // the test does not choose that name itself.
        String photo = BackendServer.received().stream().filter(r -> r.path.equals("ad/update-request-more-images"))
                .findFirst().get().param("images");
        // Answering an ask stores the new photo under request_images.
        assertEquals(photo, request.get("request_images").getAsString());
        assertEquals(1, request.getAsJsonArray("request_more_images").get(0).getAsJsonObject().get("status").getAsInt());
        assertTrue(answered.images().contains(photo));
    }

    @Test
    public void photosAddedUnaskedJoinTheRequestImages() throws Exception {
        AddMorePhotosActivity screen = open();
        assertEquals(View.GONE, screen.binding.rootRequestedPhotos.getVisibility());

        CertificateQuery answered = addPhotoAndSend(screen);
        String photo = BackendServer.received().stream().filter(r -> r.path.equals("ad/user-update-query-images"))
                .findFirst().get().param("images");
        // Unasked photos go to a different endpoint and are appended to attribute_images with a
        // comma: "front" becomes "front,<name>", and the returned query lists both in that order.
        assertEquals("front," + photo, request.get("attribute_images").getAsString());
        assertEquals(java.util.List.of("front", photo), answered.images());
    }

    /** As the user does: the profile's Pending list shows the request asking for photos, and its photo button opens the screen. */
    private AddMorePhotosActivity openFromPending() {
        // The extra makes the dashboard open on the profile, whose tab adapter holds the fragment
        // with the Pending list.
        Intent profile = new Intent(context, DashBoardActivity.class).putExtra("SHOULD_OPEN_PROFILE", true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, profile).setup().get();
        ProfileFragment tab = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        CertificatesFragment certificates = (CertificatesFragment) tab.pagerAdapter.fragments.get(tab.aboutTabIndex);
        certificates.binding.viewThree.performClick();
        assertTrue("the pending request asks for photos", waitFor(() -> hasText(certificates.binding.getRoot(),
                context.getString(R.string.certificates_more_photos_requested))));
        // Child 0 is the one seeded request.
        View row = ((RecyclerView) certificates.binding.viewSix).getChildAt(0);
        assertEquals("the row's texts read on its light card", 0xFF212121, ((TextView) row.findViewById(R.id.modelNumber)).getCurrentTextColor());
        row.findViewById(R.id.moreLayout).performClick();
        // getNextStartedActivity takes the intent the row's photo button started; building the
        // screen from it shows that the button passed the request along.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        AddMorePhotosActivity screen = Robolectric.buildActivity(AddMorePhotosActivity.class, next).setup().get();
        assertEquals("Chanel", screen.binding.tvBrand.getText().toString());
        return screen;
    }

    private AddMorePhotosActivity open() {
        // Position 3 is arbitrary; addPhotoAndSend checks that the result carries the same value.
        Intent intent = new Intent(context, AddMorePhotosActivity.class)
                .putExtra("AUTHENTICATE_QUERY_EXTRAS", new Gson().fromJson(request, CertificateQuery.class))
                .putExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", 3);
        AddMorePhotosActivity screen = Robolectric.buildActivity(AddMorePhotosActivity.class, intent).setup().get();
        assertEquals("Chanel", screen.binding.tvBrand.getText().toString());
        return screen;
    }

    /** Picks one photo, waits for its upload, sends it and returns the query handed back. */
    private CertificateQuery addPhotoAndSend(AddMorePhotosActivity screen) throws Exception {
        // Sending stays disabled until a photo is uploaded, so the later wait on isEnabled is the
        // sign that the upload finished.
        assertFalse(screen.binding.btnSubmit.isEnabled());
        File photo = new File(context.getCacheDir(), "stamp.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 40 PNG is written so that the picked Uri points at a decodable image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty photo slot opens the picker; the gallery answers with the photo
        ((ViewGroup) screen.binding.rvPhotos).getChildAt(0).findViewById(R.id.imageCard).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the picker starts an activity for a result; the next lines take its intent and
        // answer RESULT_OK with the file's Uri.
        shadowOf(picker.getListView()).performItemClick(1);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue("the photo is uploaded", waitFor(() -> screen.binding.btnSubmit.isEnabled()));
        screen.binding.btnSubmit.performClick();
        assertTrue("the screen answers", waitFor(screen::isFinishing));
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The defaults differ, -1 and -2, so a missing extra on either side fails the check
        // instead of matching a default.
        assertEquals(screen.getIntent().getIntExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", -1),
                result.getIntExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", -2));
        return (CertificateQuery) result.getSerializableExtra("AUTHENTICATE_QUERY_EXTRAS");
    }
}

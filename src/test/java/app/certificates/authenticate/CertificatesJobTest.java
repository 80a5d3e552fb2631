/*
 * Drives the profile's certificate list in Robolectric against a local test backend. Each test
 * seeds certificate records, opens the dashboard on the profile tab and finds the certificates
 * fragment inside the profile pager. It then acts on list rows, on the PDF viewer those rows
 * start, or on the mark dialog. Assertions read both the screen and the backend's stored records,
 * so each change is checked where it lands. Work that finishes on other threads is awaited with
 * waitForPosted before anything is asserted.
 */
package app.certificates.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.hasText;
import static backend.Screens.waitForPosted;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.FragmentTabAdapter;
import app.certificates.paging.ProfileFragment;

import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import backend.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowResolveInfo;

/**
 * Job 8: the profile's certificates are listed, one opens in the viewer, takes a note, is downloaded and shared, one is marked sold
 * and back; a refunded one is labelled so and can't be downloaded or shared.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificatesJobTest {
    /**
     * This is the dashboard last opened by openCertificates. Tests read the viewer intent it
     * started, so openCertificates must run before a row is clicked.
     */
    private DashBoardActivity dashboard;

    /**
     * Runs before every test. Reset clears records left by an earlier test; then the user signs in
     * and two available certificates are issued, first AD-1001, then AD-1002.
     */
    @Before
    public void seed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The backend's user record supplies the id that ties the issued certificates to the
        // signed-in user.
        int userId = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com").get("id").getAsInt();
        // Certificates are issued by the authenticators on the backend, outside the app
        issue(userId, "AD-1001", "Kelly 28");
        // The second certificate; the tests reach it as row 1 or by its number.
        issue(userId, "AD-1002", "Speedy 30");
    }

    /**
     * Adds a record with status 1 and is_sold 0 on both the outer record and its inner
     * certificate. The inner id is the number without its first three characters, so AD-1001 gets
     * id 1001. The pdf name is the number plus .pdf.
     */
    private static void issue(int userId, String number, String product) {
        BackendServer.add("certificates", BackendServer.json("{\"user_id\":" + userId + ",\"status\":1,\"is_sold\":0,"
                + "\"order_number\":\"ORD-" + number + "\",\"brand\":\"Hermes\",\"model\":\"M1\",\"sku\":\"\","
                + "\"certificate\":{\"id\":\"" + number.substring(3) + "\",\"certificate_id\":\"" + number + "\",\"is_sold\":0,"
                + "\"product_name\":\"" + product + "\",\"result\":\"Authentic\",\"pdf\":\"" + number + ".pdf\",\"date\":\"2024-03-02\"}}"));
    }

    @Test
    public void listedCertificateOpensInTheViewerAndKeepsANote() throws Exception {
        // Two is the count of available certificates seeded, so opening waits until both rows are
        // in the adapter.
        CertificatesFragment certificates = openCertificates(2);
        assertTrue(hasText(certificates.binding.getRoot(), "Kelly 28"));
        assertTrue("the backend's result is shown", hasText(certificates.binding.getRoot(), "Authentic"));

        // Clicking row 0, the first issued certificate, makes the dashboard start the viewer. The
        // test builds that activity itself from the recorded intent.
        row(certificates, 0).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, next).setup().get();
        assertEquals("Kelly 28", viewer.binding.titleText.getText().toString());

        ((TextView) viewer.binding.searchField).setText("Bought in Paris");
        // The note typed into searchField is sent by clicking dateText. The backend record gains a
        // note property only once that request arrives, hence the wait.
        viewer.binding.dateText.performClick();
        assertTrue(waitForPosted(() -> certificate("AD-1001").has("note")));
        assertEquals("Bought in Paris", certificate("AD-1001").get("note").getAsString());
    }

    @Test
    public void viewerDownloadsTheCertificateAndSharesTheSavedFile() throws Exception {
        // This content is set before the viewer opens, so the download receives it as the
        // certificate's file.
        certificate("AD-1001").addProperty("pdf_file", "%PDF-1.4 Kelly 28");
        row(openCertificates(2), 0).performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ShadowContentResolver resolver = shadowOf(viewer.getContentResolver());
        // The download goes to a new entry of the phone's Downloads, the first one here
        Uri saved = Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1");
        // The shadow resolver hands this stream to whatever the app writes at the Downloads entry,
        // so the written bytes can be compared afterwards.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        resolver.registerOutputStream(saved, file);

        viewer.binding.iconView.performClick();
        // downloadedFiles maps the viewer's pdf url to the saved entry. If the wait fails, the
        // map's contents are printed.
        assertTrue(viewer.downloadedFiles.toString(), waitForPosted(() -> saved.equals(viewer.downloadedFiles.get(viewer.getPdfUrl()))));
        // ISO-8859-1 maps each byte to one char, so the file's bytes compare exactly to the seeded
        // text.
        assertEquals("%PDF-1.4 Kelly 28", file.toString(StandardCharsets.ISO_8859_1));
        // After saving, the viewer starts a chooser. The intent it wraps carries the saved entry
        // as its data.
        Intent open = nextStarted(viewer, Intent.ACTION_CHOOSER);
        assertEquals(saved, ((Intent) open.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        // A phone has an app that takes shared files
        shadowOf(viewer.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"),
                ShadowResolveInfo.newResolveInfo("Files", "com.example.files", "com.example.files.Share"));
        // Sharing must point at the entry saved by the download above, which is why this test
        // downloads first.
        viewer.binding.thumbView.performClick();
        Intent share = nextStarted(viewer, Intent.ACTION_SEND);
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * The next activity started with this action, waited for: the downloader starts it from its network thread,
     * after it records the file, and another screen may start one in between.
     */
    private static Intent nextStarted(Activity activity, String action) {
        // A one-slot array lets the lambda keep the match, since a lambda can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        assertTrue("started: " + action, waitForPosted(() -> {
            // Drains started intents until one has the action. Non-matching intents are consumed
            // here, so a later call will not see them.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = action.equals(next.getAction()) ? next : null;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Marking the first row sold moves it out of the available list; the second certificate stays.
     */
    @Test
    public void markedSoldCertificateMovesToTheSoldList() throws Exception {
        CertificatesFragment certificates = openCertificates(2);

        // A drawable must already be set on the row's control before it is clicked.
        assertNotNull("the mark-as control shows its word", ((ImageView) row(certificates, 0).findViewById(2131362074)).getDrawable());
        // Clicking that control opens the mark dialog, whose title says which way the certificate
        // will be marked.
        row(certificates, 0).findViewById(2131362074).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Mark as sold", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Once confirmed, the marked row leaves the available adapter, leaving one row.
        assertTrue(waitForPosted(() -> certificates.adapterAvailableCertificates.items2.size() == 1));
        // Only the clicked certificate's backend record changes; the other keeps is_sold 0.
        assertEquals(1, certificate("AD-1001").get("is_sold").getAsInt());
        assertEquals(0, certificate("AD-1002").get("is_sold").getAsInt());
        assertEquals("Speedy 30", certificates.adapterAvailableCertificates.items2.get(0).certificate().productName());
        assertEquals(1, certificates.allSoldCertificates.size());
    }

    @Test
    public void soldCertificateIsMarkedUnsoldFromTheSoldTab() throws Exception {
        // The second certificate is made sold before the screen opens. The loop then copies each
        // inner is_sold to its outer record so both levels agree.
        JsonObject sold = certificate("AD-1002");
        sold.addProperty("is_sold", 1);
        for (JsonObject query : BackendServer.records("certificates")) {
            query.addProperty("is_sold", query.getAsJsonObject("certificate").get("is_sold").getAsInt());
        }
        // Only one certificate is available, because the second is sold.
        CertificatesFragment certificates = openCertificates(1);

        // viewNine switches to the sold list, so row 0 is then the sold certificate.
        certificates.binding.viewNine.performClick();
        assertTrue(waitForPosted(() -> certificates.adapterSoldCertificates.items2.size() == 1));
        row(certificates, 0).findViewById(2131362074).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Mark as unsold", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After unmarking, the sold adapter empties and both certificates count as available
        // again.
        assertTrue(waitForPosted(() -> certificates.adapterSoldCertificates.items2.isEmpty()));
        assertEquals(0, certificate("AD-1002").get("is_sold").getAsInt());
        assertEquals(2, certificates.allAvailableCertificates.size());
    }

    @Test
    public void refundedCertificateIsLabelledAndCannotBeDownloadedOrShared() throws Exception {
        // An inconclusive result is refunded; the backend gives it the COA number "Inconclusive"
        certificate("AD-1002").addProperty("certificate_id", "Inconclusive");
        // Only the inner certificate_id was changed; the Refunded label and the hidden viewer
        // buttons follow from that value alone.
        CertificatesFragment certificates = openCertificates(2);
        assertTrue(hasText(certificates.binding.getRoot(), "Unverified - Refunded"));

        // Row 1 is the second issued certificate, the refunded one.
        row(certificates, 1).performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // iconView and thumbView are the download and share controls of the download test. Both
        // are hidden for a refunded certificate.
        assertEquals(View.GONE, viewer.binding.iconView.getVisibility());
        assertEquals(View.GONE, viewer.binding.thumbView.getVisibility());
    }

    /**
     * Opens a new dashboard with SHOULD_OPEN_PROFILE set and takes the profile pager's page at
     * aboutTabIndex. It waits until the available adapter exists and holds the expected count.
     * Each call replaces the dashboard field.
     */
    private CertificatesFragment openCertificates(int available) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("SHOULD_OPEN_PROFILE", true);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        ProfileFragment profile = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        CertificatesFragment certificates = (CertificatesFragment) profile.pagerAdapter.fragments.get(profile.aboutTabIndex);
        // The null check comes first because the adapter is created only after the fragment loads.
        assertTrue("the available certificates are listed",
                waitForPosted(() -> certificates.adapterAvailableCertificates != null && certificates.adapterAvailableCertificates.items2.size() == available));
        return certificates;
    }

    /**
     * getChildAt takes an index among the list's attached children, not an adapter position. A
     * missing row fails the test here.
     */
    private static View row(CertificatesFragment certificates, int position) {
        RecyclerView list = (RecyclerView) certificates.binding.viewSix;
        View row = list.getChildAt(position);
        assertNotNull(row);
        return row;
    }

    /**
     * Finds the backend certificate record whose inner certificate_id equals the number and
     * returns its inner object. Tests add properties to this object before opening screens. An
     * unknown number fails with that number.
     */
    private static JsonObject certificate(String number) {
        for (JsonObject query : BackendServer.records("certificates")) {
            if (query.getAsJsonObject("certificate").get("certificate_id").getAsString().equals(number)) {
                return query.getAsJsonObject("certificate");
            }
        }
        throw new AssertionError(number);
    }
}

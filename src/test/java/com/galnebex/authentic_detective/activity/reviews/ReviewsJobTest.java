/*
 * Takes reviews end to end through the local backend, with uploaded photos written to a temporary
 * folder named by a system property. A review goes from the add-review screen into the backend. It
 * then shows in the reviews list and on the business's guest profile, where editing it replaces
 * it. A business owner's reply uses the same add-review screen and must attach only to the review
 * that was tapped. Screens started for a result are rebuilt from their recorded intents and their
 * results handed back by hand. Nothing shows until the main looper runs, which the wait helpers
 * do.
 */
package com.galnebex.authentic_detective.activity.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.FragmentTabAdapter;
import app.certificates.paging.ProfileFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.activity.reviews.seeReviews.SeeReviewsActivity;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;
import session.SessionHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 19: a review written on the add-review screen reaches the backend and shows on the reviews screen; a business replies to one. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsJobTest {

    @Rule
    public TemporaryFolder s3 = new TemporaryFolder();

    @Before
    public void seed() throws Exception {
        // Uploaded files go to this test's temporary folder, which JUnit deletes after the test.
        System.setProperty("s3.local.dir", s3.getRoot().getPath());
        BackendServer.start();
        BackendServer.reset();
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Buyer", "buyer@example.com");
        // The first test reviews business 500, owned by user 99. Both ids come back later as the
        // profile's intent extras.
        BackendServer.add("businesses", BackendServer.json("{\"id\":500,\"business_name\":\"Luxe Vault\",\"user_id\":99}"));
    }

    /**
     * Runs the main looper and sleeps 20 ms between checks, at most 200 times, which is about four
     * seconds of sleep. It never fails by itself, so callers assert afterwards. The final idle
     * runs any tasks posted after the condition became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A phone's height, below the profile's header, leaves room for the reviews
    @Test
    @Config(qualifiers = "h800dp")
    public void writtenReviewIsSavedAndListed() throws Exception {
        // USER_ID_EXTRAS carries the business's id here, and the backend stores the review under
        // that business_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("USER_ID_EXTRAS", "500");
        AddReviewActivity add = Robolectric.buildActivity(AddReviewActivity.class, intent).setup().get();
        ((TextView) add.binding.etReview).setText("Genuine bag, fast answer");
        ((RatingBar) add.binding.ratingbar).setRating(4f);
        // A photo from the gallery: a 30 x 20 picture, told apart from the placeholder
        Screens.pickFromGallery(add, add.binding.rootImage, s3.newFile("bag.png"));
        add.binding.btnSubmit.performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(add).getResultCode());
        Review saved = (Review) shadowOf(add).getResultIntent().getSerializableExtra("REVIEW_RESULT");
        assertEquals("Genuine bag, fast answer", saved.getReview());
        assertEquals(500, BackendServer.records("reviews").get(0).get("business_id").getAsInt());

        SeeReviewsActivity see = Robolectric.buildActivity(SeeReviewsActivity.class).setup().get();
        // Only one review exists, so the list must hold exactly that one.
        waitFor(() -> see.adapter.items != null && see.adapter.items.size() == 1);
        assertEquals(1, see.adapter.items.size());
        assertEquals("Genuine bag, fast answer", ((Review) see.adapter.items.get(0)).getReview());

        // The business's profile shows the rating and count that the review gave it
        Intent profileIntent = new Intent(RuntimeEnvironment.getApplication(), GuestProfileActivity.class)
                .putExtra("USER_ID_EXTRAS", "99").putExtra("BUSINESS_ID_EXTRAS", "500").putExtra("IS_BUSINESS_EXTRAS", true);
        GuestProfileActivity profile = Robolectric.buildActivity(GuestProfileActivity.class, profileIntent).setup().get();
        View root = profile.getWindow().getDecorView();
        // One 4-star review gives an average of 4.0 and a count of 1.
        assertTrue(Screens.waitForPosted(() -> Screens.hasText(root, "4.0") && Screens.hasText(root, "1 ratings")));
        // Its Reviews tab lists the review with the photo
        profile.binding.reviewRow.performClick();
        assertTrue("with the review's photo, served and shown", Screens.waitFor(() -> showsPhoto(root)));

        // Its Edit, to 2 stars, replaces the review: a reload shows one rating of 2
        root.findViewById(R.id.replyButton).performClick();
        // The edit screen is built from the intent that the profile's reply button started for a
        // result.
        AddReviewActivity edit = Robolectric.buildActivity(AddReviewActivity.class, shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        ((RatingBar) edit.binding.ratingbar).setRating(2f);
        edit.binding.btnSubmit.performClick();
        waitFor(edit::isFinishing);
        // A new profile is built so the figures come from the backend. One rating of 2 shows the
        // edit replaced the review; a second review would have given an average of 3.0 over 2
        // ratings.
        View reloaded = Robolectric.buildActivity(GuestProfileActivity.class, profileIntent).setup().get().getWindow().getDecorView();
        assertTrue(Screens.waitForPosted(() -> Screens.hasText(reloaded, "2.0") && Screens.hasText(reloaded, "1 ratings")));
    }

    /** Whether the review's photo shows the picked 30-wide picture. */
    private static boolean showsPhoto(View root) {
        // The width of 30 tells the picked picture apart from a placeholder. Only a laid-out image
        // holding a bitmap drawable counts.
        ImageView image = root.findViewById(R.id.reviewImage);
        return Screens.laidOut(image) && image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 30;
    }

    @Test
    public void businessReplyShowsUnderTheTappedReviewAndAfterReload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The second sign-in becomes the session, and its id makes that account the owner of
        // business 600.
        JsonObject owner = SignedInUser.signIn(context, "Bruno", "bruno@example.com");
        JsonObject business = BackendServer.add("businesses", BackendServer.json("{\"id\":600,\"business_name\":\"Vault Two\",\"user_id\":" + owner.get("id") + "}"));
        for (String text : new String[]{"First buyer's review", "Second buyer's review"}) {
            // Two reviews from the same other user are stored with the rating as a string. The
            // text is added after building, so the loop can vary it.
            BackendServer.add("reviews", BackendServer.json("{\"user_id\":7,\"business_id\":600,\"rating\":\"5\",\"user\":{\"id\":7,\"name\":\"Ana\"}}")).addProperty("review", text);
        }
        // The owner is signed in as the business, as a business owner's login keeps it
        SessionHelper.setIsBusiness(context, true);
        // The session is marked as a business and given the stored business, the state the
        // dashboard's own profile is expected to read.
        SessionHelper.saveSelectedBusiness(context, new Gson().fromJson(business, Business.class));

        DashBoardActivity dashboard = openOwnReviews();
        RecyclerView rows = (RecyclerView) reviewsTab(dashboard).binding.headers;
        // The second row is tapped, so the checks below can tell it apart from the first.
        rows.getChildAt(1).findViewById(R.id.replyButton).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        AddReviewActivity reply = Robolectric.buildActivity(AddReviewActivity.class, started).setup().get();
        ((TextView) reply.binding.etReview).setText("Thank you, Ana");
        reply.binding.btnSubmit.performClick();
        waitFor(reply::isFinishing);
        // The reply's result code and intent are passed to the dashboard by hand, and the open row
        // must then update in place.
        shadowOf(dashboard).receiveResult(started, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());

        assertTrue("the reply shows under the tapped review", Screens.waitForPosted(() -> Screens.hasText(rows.getChildAt(1), "Thank you, Ana")));
        // The first row must stay without the reply.
        assertTrue(!Screens.hasText(rows.getChildAt(0), "Thank you, Ana"));
        // A new dashboard loads from the backend, so seeing the reply under the second review
        // again shows it was saved against that review.
        RecyclerView reloaded = (RecyclerView) reviewsTab(openOwnReviews()).binding.headers;
        assertTrue("and after a reload", Screens.hasText(reloaded.getChildAt(1), "Thank you, Ana") && Screens.hasText(reloaded.getChildAt(1), "Second buyer's review"));
    }

    /** The own profile opened on its reviews tab, both reviews laid out. */
    private static DashBoardActivity openOwnReviews() {
        // Waits until the profile fragment has a binding, has its reviews at tab index 1 and holds
        // a nonempty review list. It then clicks swipeContainerThree and waits for the second
        // review's text in the reviews fragment.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("SHOULD_OPEN_PROFILE", true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, open).setup().get();
        ProfileFragment profile = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        assertTrue(Screens.waitForPosted(() -> profile.binding != null && profile.reviewsTabIndex == 1 && profile.reviews != null && !profile.reviews.isEmpty()));
        profile.binding.swipeContainerThree.performClick();
        assertTrue("both reviews listed", Screens.waitForPosted(() -> Screens.hasText((View) reviewsTab(dashboard).binding.headers, "Second buyer's review")));
        return dashboard;
    }

    private static app.reviews.ReviewsFragment reviewsTab(DashBoardActivity dashboard) {
        // Reaches the reviews fragment through two adapters. The dashboard pager gives the profile
        // fragment at profileTab, and that fragment's own pager gives the fragment at
        // reviewsTabIndex.
        ProfileFragment profile = (ProfileFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(dashboard.profileTab);
        return (app.reviews.ReviewsFragment) profile.pagerAdapter.fragments.get(profile.reviewsTabIndex);
    }

    @Test
    public void reviewWithoutTextIsNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("USER_ID_EXTRAS", "500");
        AddReviewActivity add = Robolectric.buildActivity(AddReviewActivity.class, intent).setup().get();
        ((RatingBar) add.binding.ratingbar).setRating(4f);
        add.binding.btnSubmit.performClick();
        // A single looper pass runs the click's work. With no text, the screen must stay open and
        // no submit request may reach the backend.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!add.isFinishing());
        // received lists the requests the backend got, and none may go to the review-submit path.
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/review-submit")));
    }
}

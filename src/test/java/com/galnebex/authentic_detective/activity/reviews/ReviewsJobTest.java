package com.galnebex.authentic_detective.activity.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.activity.reviews.seeReviews.SeeReviewsActivity;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a review written on the add-review screen reaches the backend and shows on the reviews screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsJobTest {

    @Before
    public void seed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Buyer", "buyer@example.com");
        BackendServer.add("businesses", BackendServer.json("{\"id\":500,\"business_name\":\"Luxe Vault\",\"user_id\":99}"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writtenReviewIsSavedAndListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("USER_ID_EXTRAS", "500");
        AddReviewActivity add = Robolectric.buildActivity(AddReviewActivity.class, intent).setup().get();
        ((TextView) add.binding.etReview).setText("Genuine bag, fast answer");
        ((RatingBar) add.binding.ratingbar).setRating(4f);
        add.binding.btnSubmit.performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        assertEquals(-1, shadowOf(add).getResultCode());
        Review saved = (Review) shadowOf(add).getResultIntent().getSerializableExtra("REVIEW_RESULT");
        assertEquals("Genuine bag, fast answer", saved.getReview());
        assertEquals(500, BackendServer.records("reviews").get(0).get("business_id").getAsInt());

        SeeReviewsActivity see = Robolectric.buildActivity(SeeReviewsActivity.class).setup().get();
        waitFor(() -> see.adapter.items != null && see.adapter.items.size() == 1);
        assertEquals(1, see.adapter.items.size());
        assertEquals("Genuine bag, fast answer", ((Review) see.adapter.items.get(0)).getReview());

        // The business's profile shows the rating and count that the review gave it
        Intent profileIntent = new Intent(RuntimeEnvironment.getApplication(), GuestProfileActivity.class)
                .putExtra("USER_ID_EXTRAS", "99").putExtra("BUSINESS_ID_EXTRAS", "500").putExtra("IS_BUSINESS_EXTRAS", true);
        GuestProfileActivity profile = Robolectric.buildActivity(GuestProfileActivity.class, profileIntent).setup().get();
        View root = profile.getWindow().getDecorView();
        assertTrue(Screens.waitForPosted(() -> Screens.hasText(root, "4.0") && Screens.hasText(root, "1 ratings")));
    }

    @Test
    public void reviewWithoutTextIsNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("USER_ID_EXTRAS", "500");
        AddReviewActivity add = Robolectric.buildActivity(AddReviewActivity.class, intent).setup().get();
        ((RatingBar) add.binding.ratingbar).setRating(4f);
        add.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!add.isFinishing());
        assertTrue(BackendServer.received().stream().noneMatch(r -> r.path.equals("ad/review-submit")));
    }
}

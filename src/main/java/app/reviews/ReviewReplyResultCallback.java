/*
 * Handles a result returned to the reviews list. When result.a is -1, it takes the review from the
 * REVIEW_RESULT extra, sets it as the reply of the review at the fragment's selectedPosition, and
 * writes that review back into the adapter. A missing or non-Review extra yields a new empty
 * Review instead. Both type values run the same steps.
 */
package app.reviews;

import checks.NullChecks;

import android.content.Intent;
import android.os.Build;

import app.review.IntentExtras;
import app.authenticate.listeners.ForumAdapter;
import c.a_2;
import c.b_2;

import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReviewReplyResultCallback implements b_2 {

    public final int type;

    public final ReviewsFragment fragment;

    public ReviewReplyResultCallback(ReviewsFragment reviewsFragment, int type) {
        this.type = type;
        this.fragment = reviewsFragment;
    }

    @Override
    public final void i(Object obj) {
        a_2 result = (a_2) obj;
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(result, "it");
                // Any other result.a value leaves the list unchanged.
                if (result.a == -1) {
                    // Updates the review at the tapped row, recorded when the reply or edit started.
                    Object obj2 = this.fragment.reviews.get(this.fragment.selectedPosition);
                    NullChecks.checkNotNullValue(obj2, "get(...)");
                    Review review = (Review) obj2;
                    Intent intent = result.b;
                    Review review2 = null;
                    if (intent != null) {
                        Serializable reviewResult;
                        // API 33 and later use IntentExtras.getReviewResult. Older versions read
                        // the extra untyped and keep it only if it is a Review, so the cast below
                        // cannot fail on that path.
                        if (Build.VERSION.SDK_INT >= 33) {
                            reviewResult = IntentExtras.getReviewResult(intent);
                        } else {
                            Serializable extra = intent.getSerializableExtra("REVIEW_RESULT");
                            reviewResult = extra instanceof Review ? extra : null;
                        }
                        review2 = (Review) reviewResult;
                    }
                    if (review2 == null) {
                        // Falls back to an empty Review, so setReply still runs even when no data
                        // came back.
                        review2 = new Review();
                    }
                    // Changes the review object in fragment.reviews in place; that same object is
                    // then stored into the adapter's list at selectedPosition.
                    review.setReply(review2);
                    ForumAdapter forumAdapter = this.fragment.reviewsAdapter;
                    // reviewsAdapter is assigned in ReviewsFragment.g0. If it is still null here,
                    // throwUninitialized is called, and the throw null after it raises
                    // NullPointerException if that call returns.
                    if (forumAdapter == null) {
                        NullChecks.throwUninitialized("adapterReviews");
                        throw null;
                    }
                    ((ArrayList) forumAdapter.items).set(this.fragment.selectedPosition, review);
                    forumAdapter.e(this.fragment.selectedPosition);
                }
                break;
            }
            // Identical to case 0 for any other type.
            default: {
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(result, "it");
                if (result.a == -1) {
                    Object obj3 = this.fragment.reviews.get(this.fragment.selectedPosition);
                    NullChecks.checkNotNullValue(obj3, "get(...)");
                    Review review3 = (Review) obj3;
                    Intent intent2 = result.b;
                    Review review4 = null;
                    if (intent2 != null) {
                        Serializable reviewResult2;
                        if (Build.VERSION.SDK_INT >= 33) {
                            reviewResult2 = IntentExtras.getReviewResult(intent2);
                        } else {
                            Serializable extra2 = intent2.getSerializableExtra("REVIEW_RESULT");
                            reviewResult2 = extra2 instanceof Review ? extra2 : null;
                        }
                        review4 = (Review) reviewResult2;
                    }
                    if (review4 == null) {
                        review4 = new Review();
                    }
                    review3.setReply(review4);
                    ForumAdapter forumAdapter2 = this.fragment.reviewsAdapter;
                    if (forumAdapter2 == null) {
                        NullChecks.throwUninitialized("adapterReviews");
                        throw null;
                    }
                    ((ArrayList) forumAdapter2.items).set(this.fragment.selectedPosition, review3);
                    forumAdapter2.e(this.fragment.selectedPosition);
                }
                break;
            }
        }
    }
}

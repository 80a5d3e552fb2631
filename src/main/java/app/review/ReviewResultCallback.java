/*
 * Unpacks an activity result into a Review and pushes it into the ReviewsFragment adapter. The
 * fragment must have its binding and adapterReviews set before a result arrives, or the
 * uninitialized-property branch is taken. The edit path also needs selectedPosition to point at
 * the row being edited.
 */
package app.review;

import checks.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.forum.adapter.PostHolder;
import app.http.PostRequest;
import com.google.gson.Gson;
import app.typetoken.UserToken;

import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.user.User;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Handles results of the review screens: kind 0 inserts the returned review at the top of the
 * list, any other kind replaces the review at the fragment's selected position.
 */
public final class ReviewResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the add path; every other value takes the edit path.
     */
    public final int kind;
    public final ReviewsFragment fragment;

    public ReviewResultCallback(ReviewsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(fragment, "");
                ActivityResult activityResult = (ActivityResult) result;
                NullChecks.checkNotNullParameter(activityResult, "");
                // -1 is Activity.RESULT_OK; a cancelled or failed result leaves the list
                // untouched.
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    Review review = null;
                    if (intent != null) {
                        // The typed extra getter exists only from API 33, so older devices read
                        // the untyped extra and keep it only if it is a Review.
                        if (Build.VERSION.SDK_INT >= 33) {
                            review = (Review) IntentExtras.getReviewResult(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("REVIEW_RESULT");
                            if (serializableExtra instanceof Review) {
                                review = (Review) serializableExtra;
                            }
                        }
                    }
                    // A missing or wrong-typed extra still produces a row, built from an empty
                    // Review.
                    if (review == null) {
                        review = new Review();
                    }
                    PostRequest binding = fragment.binding;
                    // binding stays null until onCreateView assigns it, in which case the
                    // uninitialized-property helper is called.
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AFrameLayout btnAddReview = (AFrameLayout) binding.text;
                    NullChecks.checkNotNullExpressionValue(btnAddReview, "btnAddReview");
                    // 8 is View.GONE, so the add button is hidden once a review has been added.
                    btnAddReview.setVisibility(8);
                    // Marks the returned review as one whose edit and delete controls are shown.
                    review.setShowEditDelete(true);
                    Context context = fragment.requireContext();
                    Gson jsonCodec = new Gson();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // The current user is stored as JSON under CURRENT_USER. When nothing is
                    // stored, getString returns null, Gson returns null for that, and an empty
                    // User is used instead.
                    User user = (User) jsonCodec.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
                    if (user == null) {
                        user = new User();
                    }
                    review.setUser(user);
                    // adapterReviews is created in the fragment's onViewCreated, so a result
                    // delivered before that reaches the uninitialized-property branch.
                    PostHolder adapter = fragment.adapterReviews;
                    if (adapter == null) {
                        NullChecks.throwUninitializedProperty("adapterReviews");
                        throw null;
                    }
                    ((ArrayList) adapter.items).add(0, review);
                    adapter.notifyItemRangeInserted(0, 1);
                    return;
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(fragment, "");
                ActivityResult activityResult = (ActivityResult) result;
                NullChecks.checkNotNullParameter(activityResult, "");
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    Review review = null;
                    if (intent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            review = (Review) IntentExtras.getReviewResult(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("REVIEW_RESULT");
                            if (serializableExtra instanceof Review) {
                                review = (Review) serializableExtra;
                            }
                        }
                    }
                    if (review == null) {
                        review = new Review();
                    }
                    // Unlike the add path, this path does not change the add button's visibility.
                    review.setShowEditDelete(true);
                    Context context = fragment.requireContext();
                    Gson jsonCodec = new Gson();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    User user = (User) jsonCodec.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
                    if (user == null) {
                        user = new User();
                    }
                    review.setUser(user);
                    PostHolder adapter = fragment.adapterReviews;
                    if (adapter == null) {
                        NullChecks.throwUninitializedProperty("adapterReviews");
                        throw null;
                    }
                    // selectedPosition must be a valid index into adapter.items, or set throws
                    // IndexOutOfBoundsException; the review there is replaced, not merged.
                    int position = fragment.selectedPosition;
                    ((ArrayList) adapter.items).set(position, review);
                    adapter.e(position);
                    return;
                }
                return;
            }
        }
    }
}

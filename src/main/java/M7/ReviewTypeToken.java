package M7;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.recentReviews.Review;

/**
 * Type token for a response with one review, as returned after submitting a review.
 */
public final class ReviewTypeToken extends s6.a_2<ApiResponse<Review>> {
}

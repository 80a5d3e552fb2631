/*
 * Type token for the paginated user-profile response, a list of Review plus
 * UserProfileAdditionalData, used by mode 1 callbacks.
 */
package app.guestprofile;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import s6.a_2;

public final class UserReviewsTypeToken extends a_2<ApiResponseWithPagination<ArrayList<Review>, UserProfileAdditionalData>> {
}

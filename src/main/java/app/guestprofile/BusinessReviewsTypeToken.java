/*
 * Type token for the paginated business-profile response, a list of Review plus
 * BusinessProfileAdditionalData, which the presenter reads through field b.
 */
package app.guestprofile;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import s6.a_2;

public final class BusinessReviewsTypeToken extends a_2<ApiResponseWithPagination<ArrayList<Review>, BusinessProfileAdditionalData>> {
}

/*
 * Empty final subclass of a_2 typed as a Review page plus UserProfileAdditionalData;
 * refreshUserReviews reads its b field for page kind 4.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import s6.a_2;

public final class UserReviewPageType extends a_2<ApiResponseWithPagination<ArrayList<Review>, UserProfileAdditionalData>> {}

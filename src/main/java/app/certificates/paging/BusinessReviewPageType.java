/*
 * Empty final subclass of a_2 typed as a Review page plus BusinessProfileAdditionalData;
 * refreshBusinessReviews reads its b field as the callback's Type.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import s6.a_2;

public final class BusinessReviewPageType extends a_2<ApiResponseWithPagination<ArrayList<Review>, BusinessProfileAdditionalData>> {}

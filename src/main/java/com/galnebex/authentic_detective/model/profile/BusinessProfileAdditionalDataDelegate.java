/*
 * Read view of a business-profile payload, implemented by BusinessProfileAdditionalData:
 * certificates, the business, the viewer's own review, and the two flags that decide whether the
 * review and claim buttons appear.
 */
package com.galnebex.authentic_detective.model.profile;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

public interface BusinessProfileAdditionalDataDelegate {

    ArrayList<Certificate> getCertificates();

    Business getBusiness();

    Review getMyReview();

    boolean shouldShowReviewButton();

    boolean shouldShowClaim();
}

/*
 * Lists what the guest profile switchboard can ask of a screen: whether another profile page is
 * available, the rep count, refresh and update requests, and new reviews or business or user
 * additional data. The methods are abstract; DefaultImpls gives static bodies an implementer may
 * forward to.
 */
package com.galnebex.authentic_detective.dataRack.whistler.guestProfile;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

public interface GuestProfileWhistlerListeners {
    boolean getProfileNextPage();

    void onRepCount(int count);

    void refreshData();

    void requestToUpdateProfile();

    void updateBusinessAdditionalData(BusinessProfileAdditionalData additionalData);

    void updateReviews(ArrayList<Review> reviews);

    void updateUserAdditionalData(UserProfileAdditionalData additionalData);

    /**
     * Each fallback ignores its listener argument; getProfileNextPage answers false, so
     * GuestProfileProfileWhistler.requestTetProfileNextPage also gets false from a forwarding
     * listener, and the rest do nothing beyond passing object arguments to the null check.
     */
    final class DefaultImpls {
        public static boolean getProfileNextPage(GuestProfileWhistlerListeners listeners) {
            return false;
        }

        public static void onRepCount(GuestProfileWhistlerListeners listeners, int count) {
        }

        public static void refreshData(GuestProfileWhistlerListeners listeners) {
        }

        public static void requestToUpdateProfile(GuestProfileWhistlerListeners listeners) {
        }

        public static void updateBusinessAdditionalData(GuestProfileWhistlerListeners listeners,
                BusinessProfileAdditionalData additionalData) {
            NullChecks.checkNotNullParameter(additionalData, "additionalData");
        }

        public static void updateReviews(GuestProfileWhistlerListeners listeners, ArrayList<Review> reviews) {
            NullChecks.checkNotNullParameter(reviews, "reviews");
        }

        public static void updateUserAdditionalData(GuestProfileWhistlerListeners listeners,
                UserProfileAdditionalData additionalData) {
            NullChecks.checkNotNullParameter(additionalData, "additionalData");
        }
    }
}

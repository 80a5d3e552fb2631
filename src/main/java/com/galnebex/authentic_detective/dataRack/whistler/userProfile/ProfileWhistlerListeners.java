/*
 * Declares what the user profile broadcaster can push to a profile screen: paging, certificate and
 * rep counts, render state, opening a group, refresh, update and switch requests, certificate
 * lists and pages of reviews. Every method is a default that forwards to the matching static body
 * in DefaultImpls, so an implementer overrides only the callbacks it cares about and the rest stay
 * no-ops.
 */
package com.galnebex.authentic_detective.dataRack.whistler.userProfile;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

public interface ProfileWhistlerListeners {
    default void getProfileNextPage() { DefaultImpls.getProfileNextPage(this); }

    default void onCertificateCount(int count) { DefaultImpls.onCertificateCount(this, count); }

    default void onRenderState(int state) { DefaultImpls.onRenderState(this, state); }

    default void onRepCount(int count) { DefaultImpls.onRepCount(this, count); }

    default void openGroupProfile(int groupID) { DefaultImpls.openGroupProfile(this, groupID); }

    default void refreshData() { DefaultImpls.refreshData(this); }

    default void requestToUpdateProfile() { DefaultImpls.requestToUpdateProfile(this); }

    default void switchProfile() { DefaultImpls.switchProfile(this); }

    default void updateCertificates(ArrayList<Certificate> certificates) { DefaultImpls.updateCertificates(this, certificates); }

    /**
     * The page bounds reach DefaultImpls.updateReviews as startedPos and sizeOfPage, which only
     * null-checks the list and ignores both numbers.
     */
    default void updateReviews(ArrayList<Review> reviews, int statred_pos, int size_of_page) { DefaultImpls.updateReviews(this, reviews, statred_pos, size_of_page); }

    /**
     * Static bodies behind the defaults; none reads its listener argument, and only
     * updateCertificates and updateReviews do anything, each passing its list to the null check.
     */
    final class DefaultImpls {
        public static void getProfileNextPage(ProfileWhistlerListeners listeners) {
        }

        public static void onCertificateCount(ProfileWhistlerListeners listeners, int count) {
        }

        public static void onRenderState(ProfileWhistlerListeners listeners, int state) {
        }

        public static void onRepCount(ProfileWhistlerListeners listeners, int count) {
        }

        public static void openGroupProfile(ProfileWhistlerListeners listeners, int groupID) {
        }

        public static void refreshData(ProfileWhistlerListeners listeners) {
        }

        public static void requestToUpdateProfile(ProfileWhistlerListeners listeners) {
        }

        public static void switchProfile(ProfileWhistlerListeners listeners) {
        }

        public static void updateCertificates(ProfileWhistlerListeners listeners, ArrayList<Certificate> certificates) {
            NullChecks.checkNotNullParameter(certificates, "certificates");
        }

        public static void updateReviews(ProfileWhistlerListeners listeners, ArrayList<Review> reviews, int startedPos,
                int sizeOfPage) {
            NullChecks.checkNotNullParameter(reviews, "reviews");
        }
    }
}

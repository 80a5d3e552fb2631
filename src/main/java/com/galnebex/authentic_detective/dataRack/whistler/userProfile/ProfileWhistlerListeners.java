package com.galnebex.authentic_detective.dataRack.whistler.userProfile;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

/**
 * Callbacks for the signed-in user's profile screens; DefaultImpls gives empty fallbacks.
 */
public interface ProfileWhistlerListeners {
    void getProfileNextPage();

    void onCertificateCount(int count);

    void onRenderState(int state);

    void onRepCount(int count);

    void openGroupProfile(int groupID);

    void refreshData();

    void requestToUpdateProfile();

    void switchProfile();

    void updateCertificates(ArrayList<Certificate> certificates);

    /**
     * startedPos and sizeOfPage let a receiver place this page of reviews in its list.
     */
    void updateReviews(ArrayList<Review> reviews, int statred_pos, int size_of_page);

    /**
     * Static no-op fallbacks; the listener argument is never read.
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
            // Only enforces non-null; nothing else is done.
            NullChecks.checkNotNullParameter(certificates, "certificates");
        }

        public static void updateReviews(ProfileWhistlerListeners listeners, ArrayList<Review> reviews, int startedPos,
                int sizeOfPage) {
            // Only the list is checked; both ints are passed through unchecked.
            NullChecks.checkNotNullParameter(reviews, "reviews");
        }
    }
}

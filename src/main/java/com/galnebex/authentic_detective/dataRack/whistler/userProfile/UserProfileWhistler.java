/*
 * Broadcasts user profile events to every registered ProfileWhistlerListeners implementation
 * through the single INSTANCE. Listeners sit in a static map keyed by NetworkUtils.nameOf of the
 * listener's class, and each public method other than register and unregister walks that map and
 * calls one callback on each entry, in unspecified HashMap order. Because ProfileWhistlerListeners
 * gives every callback a default no-op, a listener receives each broadcast but reacts only to the
 * ones it overrides.
 */
package com.galnebex.authentic_detective.dataRack.whistler.userProfile;

import checks.NullChecks;

import android.util.Log;

import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class UserProfileWhistler {
    public static final UserProfileWhistler INSTANCE = new UserProfileWhistler();
    private static final HashMap<String, ProfileWhistlerListeners> profileWhistler = new HashMap<>();

    private UserProfileWhistler() {
    }

    public final void openGroupProfile(int groupID) {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            // Callbacks run one after another on the calling thread; a listener that registers or
            // unregisters while being called alters the map being walked.
            entry.getValue().openGroupProfile(groupID);
        }
    }

    public final void refreshData() {
        Log.d("PROFILE_FRAGMENT_TAG", "send refresh request from whistler");
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().refreshData();
        }
    }

    public final <T extends ProfileWhistlerListeners> void registerProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        // The key comes from the class, not the instance, so a second instance of one class
        // replaces the first, and unregister removes whichever instance holds that slot.
        profileWhistler.put(NetworkUtils.nameOf(listener.getClass()), listener);
    }

    public final void renderState(int state) {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().onRenderState(state);
        }
    }

    public final void requestToGetProfileNextPage() {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().getProfileNextPage();
        }
    }

    public final void switchProfile() {
        // Logs the same text as refreshData, so the log line alone does not show which of the two
        // broadcasts ran.
        Log.d("PROFILE_FRAGMENT_TAG", "send refresh request from whistler");
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().switchProfile();
        }
    }

    public final <T extends ProfileWhistlerListeners> void unregisterProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        profileWhistler.remove(NetworkUtils.nameOf(listener.getClass()));
    }

    public final void updateCertCount(int count) {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().onCertificateCount(count);
        }
    }

    public final void updateCertificates(ArrayList<Certificate> certificates) {
        NullChecks.checkNotNullParameter(certificates, "certificates");
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().updateCertificates(certificates);
        }
    }

    public final void updateMyProfileRequest() {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().requestToUpdateProfile();
        }
    }

    public final void updateRepCount(int repCount) {
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().onRepCount(repCount);
        }
    }

    /**
     * Passes the list and both page numbers through unchanged; for example startedPos 20 and
     * sizeOfPage 10 reach each listener as 20 and 10, with no check against reviews.size().
     */
    public final void updateReviews(ArrayList<Review> reviews, int startedPos, int sizeOfPage) {
        NullChecks.checkNotNullParameter(reviews, "reviews");
        for (Map.Entry<String, ProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().updateReviews(reviews, startedPos, sizeOfPage);
        }
    }
}

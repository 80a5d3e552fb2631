/*
 * Acts as a shared switchboard for the guest profile screen: it holds the business and user ids
 * being viewed in static fields and a static map of listeners keyed by class simple name.
 * Broadcast methods such as refreshData, updateReviews and the two additional-data updates call
 * every registered listener in HashMap order, which is unspecified. Paging and rep-count calls go
 * only to the listener stored under the key GuestProfileActivity, so they do nothing until a
 * listener whose class has exactly that simple name registers.
 */
package com.galnebex.authentic_detective.dataRack.whistler.guestProfile;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GuestProfileProfileWhistler {
    public static final GuestProfileProfileWhistler INSTANCE = new GuestProfileProfileWhistler();
    /**
     * Starts null and setBusinessID accepts null, so readers of getBusinessID must allow for it.
     */
    private static String businessID = null;
    /**
     * Unlike businessID this starts as a non-null string, and setUserID passes each new value
     * through the null check first.
     */
    private static String userID = "";
    private static final HashMap<String, GuestProfileWhistlerListeners> profileWhistler = new HashMap<>();

    private GuestProfileProfileWhistler() {
    }

    public final String getBusinessID() {
        return businessID;
    }

    public final String getUserID() {
        return userID;
    }

    public final void refreshData() {
        // Calls each listener directly on the calling thread; a listener that registers or
        // unregisters from inside refreshData changes the map while it is being walked.
        for (Map.Entry<String, GuestProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().refreshData();
        }
    }

    public final <T extends GuestProfileWhistlerListeners> void registerProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        // Keying by simple class name means two live instances of one class share a slot; the
        // later register replaces the earlier one.
        profileWhistler.put(listener.getClass().getSimpleName(), listener);
    }

    public final boolean requestTetProfileNextPage() {
        // Looks up one fixed key rather than broadcasting; with no listener under that key the
        // request answers false.
        GuestProfileWhistlerListeners guestProfileWhistlerListeners = profileWhistler.get("GuestProfileActivity");
        if (guestProfileWhistlerListeners != null) {
            return guestProfileWhistlerListeners.getProfileNextPage();
        }
        return false;
    }

    public final void setBusinessID(String businessID) {
        GuestProfileProfileWhistler.businessID = businessID;
    }

    public final void setUserID(String userID) {
        NullChecks.checkNotNullParameter(userID, "<set-?>");
        GuestProfileProfileWhistler.userID = userID;
    }

    public final <T extends GuestProfileWhistlerListeners> void unregisterProfileWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        // Removes by class name, so unregistering any instance of a class drops whichever instance
        // of it is registered.
        profileWhistler.remove(listener.getClass().getSimpleName());
    }

    public final void updateBusinessAdditionalData(BusinessProfileAdditionalData businessProfileAdditionalData) {
        NullChecks.checkNotNullParameter(businessProfileAdditionalData, "data");
        for (Map.Entry<String, GuestProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().updateBusinessAdditionalData(businessProfileAdditionalData);
        }
    }

    public final void updateRepCount(int count) {
        // Same fixed-key lookup as requestTetProfileNextPage; with nothing under
        // GuestProfileActivity the count is dropped silently.
        GuestProfileWhistlerListeners guestProfileWhistlerListeners = profileWhistler.get("GuestProfileActivity");
        if (guestProfileWhistlerListeners != null) {
            guestProfileWhistlerListeners.onRepCount(count);
        }
    }

    public final void updateReviews(ArrayList<Review> reviews) {
        NullChecks.checkNotNullParameter(reviews, "reviews");
        for (Map.Entry<String, GuestProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().updateReviews(reviews);
        }
    }

    public final void updateUserAdditionalData(UserProfileAdditionalData userProfileAdditionalData) {
        NullChecks.checkNotNullParameter(userProfileAdditionalData, "data");
        for (Map.Entry<String, GuestProfileWhistlerListeners> entry : profileWhistler.entrySet()) {
            entry.getValue().updateUserAdditionalData(userProfileAdditionalData);
        }
    }
}

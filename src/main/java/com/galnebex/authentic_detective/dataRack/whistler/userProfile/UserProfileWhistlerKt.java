/*
 * Holds a private log tag equal to the literal UserProfileWhistler passes to Log.d.
 */
package com.galnebex.authentic_detective.dataRack.whistler.userProfile;

public final class UserProfileWhistlerKt {
    private static final String TAG = "PROFILE_FRAGMENT_TAG";
}

/*
 * Declares the callbacks a group profile screen answers: queries for the approved post id, the
 * admin flag, a starting adapter position and the group id, plus pushes of a loaded GroupProfile
 * and refresh requests. The interface methods have no bodies, so an implementer either writes each
 * one or forwards to the static fallbacks in DefaultImpls.
 */
package com.galnebex.authentic_detective.dataRack.whistler.groupProfile;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

public interface GroupProfileWhistlerListeners {
    String getApprovedPostID();

    boolean isGroupAdmin();

    boolean isShowApprovedPost();

    int onGetAdapterPositionT0Start();

    void onGroupProfile(GroupProfile groupProfile);

    void onRefresh(String groupId);

    String onRequestGroupID();

    /**
     * Fallbacks take the listener as first argument but never read it; the query ones return a
     * blank string, false or 0, and the two push ones only pass their argument to the null check.
     */
    final class DefaultImpls {
        public static String getApprovedPostID(GroupProfileWhistlerListeners listeners) {
            return "";
        }

        public static boolean isGroupAdmin(GroupProfileWhistlerListeners listeners) {
            return false;
        }

        public static boolean isShowApprovedPost(GroupProfileWhistlerListeners listeners) {
            return false;
        }

        public static int onGetAdapterPositionT0Start(GroupProfileWhistlerListeners listeners) {
            return 0;
        }

        public static void onGroupProfile(GroupProfileWhistlerListeners listeners, GroupProfile groupProfile) {
            NullChecks.checkNotNullParameter(groupProfile, "groupProfile");
        }

        public static void onRefresh(GroupProfileWhistlerListeners listeners, String groupId) {
            NullChecks.checkNotNullParameter(groupId, "groupId");
        }

        public static String onRequestGroupID(GroupProfileWhistlerListeners listeners) {
            return "";
        }
    }
}

/*
 * Membership record for one group, combining its profile with status and requested flags. The
 * getter puts in a blank GroupProfile, so isGroupAvailable tells whether a real one arrived.
 */
package com.galnebex.authentic_detective.model.forum.group.joinedGroup;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.io.Serializable;

public final class JoinedGroup implements Serializable {
    @SerializedName("group")
    private GroupProfile group;
    @SerializedName("status")
    private Integer status ;
    @SerializedName("requested")
    private Integer pending;

    public final GroupProfile getGroup() {
        return this.group != null ? this.group : new GroupProfile();
    }

    public final boolean isGroupAvailable() {
        return this.group != null;
    }

    public final boolean isJoined() {
        // Joined means status is exactly 1; null or any other value counts as not joined.
        return this.status != null && this.status == 1;
    }

    public final boolean isRequestPending() {
        // Pending needs requested == 1 and status == 0 together, so a record with status 1 never
        // reports pending even when requested is 1. A null in either field gives false.
        if (this.pending != null && this.pending == 1 &&  (this.status != null && this.status == 0)){
            return true;
        }else {
            return false;
        }
    }
}

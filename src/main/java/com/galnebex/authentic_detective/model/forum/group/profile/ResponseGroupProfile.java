/*
 * Wraps the group-profile response: the group object under the getGroup key plus two Boolean flags
 * for the current user's membership, each read back with null mapped to false.
 */
package com.galnebex.authentic_detective.model.forum.group.profile;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponseGroupProfile implements Serializable {

    @SerializedName("getGroup")
    private GroupProfile group;

    @SerializedName("user_joined_flag")
    private Boolean isUserJoined;

    @SerializedName("user_group_requested_flag")
    private Boolean isJoinRequestPending;

    /**
     * A missing group yields a new empty GroupProfile on each call, so setters called on that
     * object are not kept.
     */
    public final GroupProfile getGroup() {
        return group == null ? new GroupProfile() :  group;
    }

    public final boolean isJoinRequestPending() {
        Boolean isJoinRequestPending = this.isJoinRequestPending;
        return isJoinRequestPending != null ? isJoinRequestPending : false;
    }

    public final boolean isUserJoined() {
        Boolean isUserJoined = this.isUserJoined;
        return isUserJoined != null ? isUserJoined : false;
    }
}

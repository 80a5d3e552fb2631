/*
 * Response to a join request carrying the resulting membership and member count. Missing values
 * become 0, or a new JoinedGroup that reports not joined and not pending.
 */
package com.galnebex.authentic_detective.model.forum.group.joinedGroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ResponseJoinGroupRequest implements Serializable {
    @SerializedName("ifAlreadyJoined")
    private JoinedGroup isJoinedGroup;
    @SerializedName("memberCount")
    private Integer membersCount;

   public final int membersCount() {
       return membersCount != null ? membersCount : 0;
    }

    public final JoinedGroup status() {
        return isJoinedGroup != null ? isJoinedGroup : new JoinedGroup();
    }
}

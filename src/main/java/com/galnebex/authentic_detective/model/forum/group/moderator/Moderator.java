/*
 * One moderator assignment linking a group id to an Admin. Comparing ids decides whether the Admin
 * administers a given group.
 */
package com.galnebex.authentic_detective.model.forum.group.moderator;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Moderator implements Serializable {
    @SerializedName("group_id")
    private Integer groupID;

    @SerializedName("admin")
    private Admin admin;




    // admin detail
    public final Admin getAdmin() {
        return admin != null ? admin : new Admin();
    }

    public final boolean isAdminOfGroup(int groupID) {
        // Checking null first avoids failing when unboxing a missing group_id, which counts as no
        // match.
        return this.groupID != null && groupID == this.groupID;
    }
}

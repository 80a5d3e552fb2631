/*
 * Role name for a moderator and its mapping to a badge. The match ignores case: text equal to
 * ADMIN's or MODERATOR's type string picks that constant, and any other text picks OTHER, carrying
 * that text.
 */
package com.galnebex.authentic_detective.model.forum.group.moderator;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.enums.BadgeTypes;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class Role implements Serializable {
    @SerializedName("role")
    private String role;

    public final BadgeTypes getModeratorBadge() {
        BadgeTypes badgeTypes;
        // Kotlin's StringsKt.equals with true ignores case, so any letter case of ADMIN's type
        // string matches.
        if (StringsKt.equals(this.getRoleName(), BadgeTypes.ADMIN.getType(), true)) {
            badgeTypes = BadgeTypes.ADMIN;
            return badgeTypes;
        } else if (StringsKt.equals(this.getRoleName(), BadgeTypes.MODERATOR.getType(), true)) {
            badgeTypes = BadgeTypes.MODERATOR;
            return badgeTypes;
        } else {
            badgeTypes = BadgeTypes.OTHER;
            // OTHER is a single enum constant, so this setText changes the text seen through every
            // OTHER reference; a missing role sets it to "N/A".
            badgeTypes.setText(this.getRoleName());
            return badgeTypes;
        }
    }

    public final String getRoleName() {
        return this.role != null ? this.role : "N/A";
    }

}

/*
 * Maps notification kinds to type strings, with UNKNOWN holding an empty string. The strings mix
 * camelCase, snake_case, capitalised and all-caps forms, so any comparison must match them exactly
 * as written.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum NotificationTypes implements Serializable {
    REVIEW_ADDED("review"),
    REVIEW_REPLY("reviewReply"),
    COMMENT_ADDED("postComment"),
    COMMENT_REPLY("postCommentReply"),
    REQUEST_MORE_IMAGES("requestMoreImages"),
    USER_TAGGED("tag"),
    GROUP_POST_APPROVAL("GroupPostApproval"),
    GROUP_POST_REJECTED("GroupPostRejection"),
    PREMIUM_AUTHENTICATION("premium_authentication"),
    NEW_CERTIFICATE("new_certificate"),
    NEW_QUERY("COA"),
    NEW_INCOMING_MESSAGE("message"),
    UNKNOWN("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Mutable via setType; because enum constants are shared, a change alters the string for every
     * reader, and nothing stops two constants from ending up with the same type.
     */
    private String type;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    NotificationTypes(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        NullChecks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}

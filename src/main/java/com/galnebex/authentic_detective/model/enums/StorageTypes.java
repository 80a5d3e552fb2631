/*
 * Maps each stored-media category to a type string. setType can replace that string at runtime,
 * and the change applies to every user of the shared constant.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum StorageTypes implements Serializable {
    AUTHENTICATE("authenticateImage"),
    BUSINESS_COVER("businessCover"),
    BUSINESS_PROFILE("businessProfile"),
    PDF_CERTIFICATES("pdfCertificates"),
    REVIEW("reviewImage"),
    USER_PROFILE("usersProfile"),
    USER_COVER("usersCover"),
    GROUP_COVER("groupCover"),
    GROUP_PROFILE("groupProfile"),
    PDF_THUMBNAIL("pdfThumbnail"),
    /**
     * This is the only value containing a slash, so where it is used as a path segment it spans
     * two levels rather than one.
     */
    PDF_INCONCLUSIVE_THUMBNAIL("pdfInconclusive/thumbnail"),
    POST_MEDIA("postMedia"),
    COMMENT_MEDIA("commentMedia"),
    VIDEO_THUMBNAIL("videoThumbnail"),
    /**
     * CHAT_MEDIA and GROUP_CATEGORY use snake_case while the rest use camelCase, so values must be
     * matched exactly as written.
     */
    CHAT_MEDIA("chat_media"),
    GROUP_CATEGORY("group_category");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private String type;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    StorageTypes(String type) {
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

/*
 * Pairs each of two static pages with a display title and a web address; both fields are final, so
 * they stay as declared for the life of the process.
 */
package com.galnebex.authentic_detective.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum PagesType implements Serializable {
    /**
     * The webLink values are absolute https addresses, usable as given without any base address.
     */
    TERM_AND_CONDITIONS("Term and Conditions", "https://app-site.example/terms-and-conditions"),
    PRIVACY_POLICY("Privacy Policy", "https://app-site.example/privacy-policy");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String webLink;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    PagesType(String title, String webLink) {
        this.title = title;
        this.webLink = webLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWebLink() {
        return this.webLink;
    }
}

/*
 * Maps five link source kinds to fixed lowercase param strings, read through getParam; the field
 * is final, so the strings stay as declared.
 */
package com.galnebex.authentic_detective.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum DeepLinkSource implements Serializable {
    POST("post"),
    USER_PROFILE("user"),
    GROUP_PROFILE("group"),
    BUSINESS_PROFILE("business"),
    ACCOUNT_ACTIVATION("account_activation");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String param;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DeepLinkSource(String param) {
        this.param = param;
    }

    public final String getParam() {
        return this.param;
    }
}

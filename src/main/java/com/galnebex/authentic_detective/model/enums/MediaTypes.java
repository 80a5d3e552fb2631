/*
 * Lists three media kinds that carry no data of their own; getEntries gives them in declaration
 * order.
 */
package com.galnebex.authentic_detective.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaTypes {
    IMAGE,
    GIF,
    VIDEO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

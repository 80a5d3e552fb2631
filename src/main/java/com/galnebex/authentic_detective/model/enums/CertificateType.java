/*
 * Enumerates three certificate outcomes, each with a fixed display string and an int color value;
 * both fields are final, so unlike several sibling enums these values cannot change at runtime.
 */
package com.galnebex.authentic_detective.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum CertificateType implements Serializable {
    AUTHENTIC("Authentic", 2131099686),
    NOT_AUTHENTIC("Not Authentic", 2131100525),
    INCONCLUSIVE("Inconclusive", 2131099859);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int color;
    private final String param;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    CertificateType(String param, int color) {
        this.param = param;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getParam() {
        return this.param;
    }
}

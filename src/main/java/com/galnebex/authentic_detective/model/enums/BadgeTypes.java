/*
 * Enumerates badge kinds, each carrying a type string, a display text and an int icon value; OTHER
 * holds empty strings for both type and text.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum BadgeTypes implements Serializable {
    ADMIN("admin", "Admin", 2131231089),
    MODERATOR("moderator", "Mod", 2131231171),
    /**
     * OTHER reuses MODERATOR's icon value.
     */
    OTHER("", "", 2131231171);

    /**
     * Built once from values() when the enum is initialised, so getEntries returns the same list,
     * in declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int icon;
    private String text;
    private String type;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    BadgeTypes(String type, String text, int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Each enum constant is one shared instance, so these setters change the value seen by every
     * user of that constant for the rest of the process.
     */
    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setText(String text) {
        NullChecks.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setType(String type) {
        NullChecks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}

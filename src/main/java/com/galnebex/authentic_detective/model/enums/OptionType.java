/*
 * Lists option kinds, each with a display name and an int icon value; the name can be replaced
 * through setOptionName, while the icon is final.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum OptionType implements Serializable {
    /**
     * DELETE_CHAT and DELETE_POST share one icon value, as do MARK_SOLD and MARK_UN_SOLD, so the
     * icon alone cannot tell these pairs apart.
     */
    DELETE_CHAT("Delete Chat", 2131231130),
    EDIT("Edit", 2131231137),
    DELETE_POST("Delete", 2131231130),
    REPORT_POST("Report", 2131231202),
    PIN_POST("Pin Post", 2131231182),
    UNPIN_POST("Unpin Post", 2131231183),
    BAN_USER("Ban User", 2131231105),
    COPY_LINK("Copy Link", 2131231126),
    MARK_SOLD("Mark Sold", 2131231325),
    MARK_UN_SOLD("Mark Un Sold", 2131231325),
    SHARE_ON_OTHER("Other", 2131231213);

    /**
     * Created once at class initialisation; getEntries hands back this same list, ordered as
     * declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int optionIcon;
    private String optionName;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    OptionType(String optionName, int optionIcon) {
        this.optionName = optionName;
        this.optionIcon = optionIcon;
    }

    public final int getOptionIcon() {
        return this.optionIcon;
    }

    public final String getOptionName() {
        return this.optionName;
    }

    public final void setOptionName(String optionName) {
        NullChecks.checkNotNullParameter(optionName, "<set-?>");
        this.optionName = optionName;
    }
}

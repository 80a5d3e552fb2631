/*
 * Enumerates reaction kinds, each with an int id, an int code and a title; NO_REACTION uses 0, 0
 * and an empty title to stand for no reaction.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum ReactionsTypes implements Serializable {
    /**
     * Ids start at 2 and no constant has id 1, so id does not follow ordinal(): HEART has ordinal
     * 0 but id 2, and NO_REACTION, declared last, has id 0.
     */
    HEART(2, 10084, "Love"),
    HAHA(3, 128514, "Haha"),
    ANGRY(4, 128545, "Angry"),
    SAD(5, 128577, "Sad"),
    WOW(6, 128562, "Wow"),
    NO_REACTION(0, 0, "");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int code;
    private int id;
    private String title;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ReactionsTypes(int id, int code, String title) {
        this.id = id;
        this.code = code;
        this.title = title;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        NullChecks.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}

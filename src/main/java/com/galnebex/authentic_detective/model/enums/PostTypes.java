/*
 * Describes four post kinds, each with an int id, a param string, a display title and an int icon
 * value; setters can replace any of these at runtime.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public enum PostTypes implements Serializable {
    /**
     * Ids run from 15 to 18 in declaration order and so differ from ordinal(), which runs from 0
     * to 3: PHOTO has id 15 but ordinal 0. Stored values must use one scheme consistently.
     */
    PHOTO(15, "image", "Photo", 2131231185),
    VIDEO(16, "video", "Video", 2131231188),
    TEXT(17, "text", "Text", 2131231187),
    POLL(18, "poll", "Poll", 2131231186);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int icon;
    private int id;
    private String param;
    private String title;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    PostTypes(int id, String param, String title, int icon) {
        this.id = id;
        this.param = param;
        this.title = title;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getParam() {
        return this.param;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Nothing here stops setId from giving two constants the same id.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setParam(String param) {
        NullChecks.checkNotNullParameter(param, "<set-?>");
        this.param = param;
    }

    public final void setTitle(String title) {
        NullChecks.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}

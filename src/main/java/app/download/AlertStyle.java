/*
 * Fixed table of four alert looks, each constant bundling three Android resource ids: a background
 * colour, an icon drawable and a text colour, read back through the getters.
 */
package app.download;

import com.galnebex.authentic_detective.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertStyle {
    ERROR(
        R.color.red_700,
        R.drawable.ic_error,
        R.color.loginTextColor
    ),
    WARNING(
        R.color.yellow_700,
        R.drawable.ic_warning,
        R.color.loginTextColor
    ),
    INFO(
        R.color.blue_700,
        R.drawable.ic_info,
        R.color.loginTextColor
    ),
    SUCCESS(
        R.color.green_700,
        R.drawable.ic_success,
        R.color.loginTextColor
    );

    /**
     * Built once from values() when the class initialises, so getEntries() gives every caller the
     * same entries list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int bgColor;
    private final int icon;
    private final int textColor;

    /**
     * All four constants pass the same text colour resource, so only background and icon differ
     * between them.
     */
    AlertStyle(int bgColor, int icon, int textColor) {
        this.bgColor = bgColor;
        this.icon = icon;
        this.textColor = textColor;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getIcon() {
        return icon;
    }

    public int getTextColor() {
        return textColor;
    }
}

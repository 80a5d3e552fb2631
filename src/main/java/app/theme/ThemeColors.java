package app.theme;

import android.graphics.Color;

public abstract class ThemeColors {

    /**
     * Dark background color.
     */
    public static final int DARK_BACKGROUND = Color.parseColor("#121212");

    /**
     * Duration in milliseconds, by the usual Android animation convention.
     */
    public static final int ANIMATION_DURATION = 300;

    /**
     * Semi-transparent black overlay colors.
     */
    public static final int SCRIM_LIGHT = Color.parseColor("#55000000");
    /**
     * Alpha 0x7F is about half opacity, darker than the 0x55 light scrim.
     */
    public static final int SCRIM_DARK = Color.parseColor("#7F000000");

    /**
     * Accent of popups: the focused underline of a popup's input.
     */
    public static int primaryColor = Color.parseColor("#121212");

}

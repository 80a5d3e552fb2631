package compat;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Colours and permission state read through the context, as the support library does it. The
 * shared lock is read by callers only to have this class loaded before they draw.
 */
public final class ColorResources {
    /**
     * All four names refer to this one object, so code that synchronizes on any of them contends
     * with code using the others.
     */
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final Object instance = LOCK;
    public static final Object palette = LOCK;

    private ColorResources() {
    }

    /**
     * Context.getColor throws Resources.NotFoundException for an id that does not exist.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    /** 0 (granted) or -1 (denied). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

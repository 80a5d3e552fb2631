/*
 * Builds, once at class load, an array indexed by ChangeType ordinal in which ADDED maps to 1,
 * REMOVED maps to 2 and every other slot stays 0.
 */
package app.sync;

import core.ChangeType;

// Switch lookup table for change types.
public abstract class EventTypeMap {

    public static final int[] $SwitchMap$core$ChangeType = new int[ChangeType.values().length];

    static {
        // If a constant is absent at runtime, its NoSuchFieldError is swallowed, so the table
        // still loads and that slot stays 0.
        try {
            $SwitchMap$core$ChangeType[ChangeType.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$core$ChangeType[ChangeType.REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Holds two Symbol sentinels named NONE and PENDING. Each is a single shared instance, so checks
 * compare them by reference.
 */
package coroutine;

import kotlinx.coroutines.internal.Symbol;

public abstract class SuspendMarkers {
    public static final Symbol none = new Symbol("NONE");
    public static final Symbol pending = new Symbol("PENDING");
}

/*
 * Holds a shared Symbol marker named NULL.
 */
package flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class NullSentinel {
    public static final Symbol NULL_VALUE = new Symbol("NULL");
}

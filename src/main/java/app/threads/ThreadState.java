/*
 * Five thread states, available through values() and through a Kotlin EnumEntries list built once
 * when the class loads.
 */
package app.threads;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private static final EnumEntries<ThreadState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThreadState> getEntries() {
        return entries;
    }
}

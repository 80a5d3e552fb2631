package app.threads;

import entries.EnumEntries;

import support.ImageLoader;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<ThreadState> entries = ImageLoader.enumEntries(values());

    public static EnumEntries<ThreadState> getEntries() {
        return entries;
    }
}

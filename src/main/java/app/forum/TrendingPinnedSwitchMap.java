/*
 * Lookup table indexed by FeedSection ordinal that gives TRENDING case number 1 and PINNED 2;
 * every other section keeps 0. Each entry is guarded separately, so a constant that cannot be
 * resolved leaves only its slot at 0.
 */
package app.forum;

public abstract class TrendingPinnedSwitchMap {
    public static final int[] WHEN_MAPPINGS_0;

    static {
        int[] iArr = new int[FeedSection.values().length];
        try {
            iArr[FeedSection.TRENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FeedSection.PINNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        WHEN_MAPPINGS_0 = iArr;
    }
}

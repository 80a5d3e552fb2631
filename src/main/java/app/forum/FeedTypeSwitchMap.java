/*
 * Builds a lookup table, indexed by FeedSection ordinal, that gives GUESTS_PROFILE, SEARCH_POSTS,
 * MAIN_FEED, USER_PROFILE and TRENDING the case numbers 1 to 5, so a switch can branch on a small
 * int; every other section, PINNED included, keeps 0.
 */
package app.forum;

public abstract class FeedTypeSwitchMap {
    public static final int[] WHEN_MAPPINGS_0;

    static {
        int[] mapping = new int[FeedSection.values().length];
        // Each assignment has its own guard, so a constant that cannot be resolved at run time
        // leaves only its own slot at 0 and the table is still built.
        try {
            mapping[FeedSection.GUESTS_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSection.SEARCH_POSTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSection.MAIN_FEED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSection.USER_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedSection.TRENDING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        WHEN_MAPPINGS_0 = mapping;
    }
}

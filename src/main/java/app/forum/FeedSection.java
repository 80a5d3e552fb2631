/*
 * Enumerates the contexts a post feed can appear in, from main feed to detail.
 */
package app.forum;

import java.io.Serializable;

/**
 * Kinds of post feed.
 */
public enum FeedSection implements Serializable {
    MAIN_FEED, USER_PROFILE, GUESTS_PROFILE, GROUP_PROFILE, SEARCH_POSTS, TRENDING, PINNED, DETAIL
}

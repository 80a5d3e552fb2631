package app.feed;

/**
 * The feed tab as its presenter sees it; callers cast it to the fragment.
 */
public interface FeedView {
}

package functions;

/**
 * Asks a screen for its content again; PostDeleteCallback calls it after a post is deleted from
 * its detail view.
 */
public interface PagingCallback {
    /**
     * PostDeleteCallback calls this with no arguments; the implementation decides what to load
     * again.
     */
    void fetchNextPage();
}

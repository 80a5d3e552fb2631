package app.forum.postto;

/**
 * Holds the post-to screen for the joined-groups request; the response callback reads the screen
 * through view.
 */
public final class PostToPresenterHolder {
    /**
     * Null until the screen sets it, so the callback must not run before then.
     */
    public PostToView view;
}

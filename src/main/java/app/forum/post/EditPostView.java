package app.forum.post;

/**
 * The edit-post screen as its presenter sees it; callers cast it to the activity.
 */
public interface EditPostView {
}

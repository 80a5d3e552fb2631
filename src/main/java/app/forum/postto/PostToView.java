package app.forum.postto;

/**
 * The post-to (choose a group) screen as its presenter sees it; callers cast it to the activity.
 */
public interface PostToView {
}

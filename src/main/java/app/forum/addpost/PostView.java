package app.forum.addpost;

/**
 * The write-a-post screen as its presenter sees it; callers cast it to the activity.
 */
public interface PostView {
}

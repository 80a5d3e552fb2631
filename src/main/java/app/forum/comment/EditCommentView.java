package app.forum.comment;

/**
 * The edit-comment screen as its presenter sees it; callers cast it to the activity.
 */
public interface EditCommentView {
}

package app.search;

/**
 * A screen that searches groups or users, as its presenter sees it; callers cast it to the activity.
 */
public interface MentionUserView {
}

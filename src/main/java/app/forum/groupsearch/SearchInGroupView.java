package app.forum.groupsearch;

/**
 * The search-in-group screen as its presenter sees it; callers cast it to the activity.
 */
public interface SearchInGroupView {
}

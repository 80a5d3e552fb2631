package app.forum.groupsearch;

/**
 * A group search or filter screen as its presenter sees it; the response callbacks cast it to the
 * concrete activity.
 */
public interface GroupSearchView {
}

package app.forum.groupinfo;

/**
 * The group about screen as its presenter sees it; callers cast it to the fragment.
 */
public interface GroupProfileView {
}

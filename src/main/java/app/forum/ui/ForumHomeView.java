package app.forum.ui;

/**
 * The forum home tab as its presenter sees it; the callbacks cast it to the fragment.
 */
public interface ForumHomeView {
}

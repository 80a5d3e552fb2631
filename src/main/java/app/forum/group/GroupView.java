package app.forum.group;

/**
 * The group screen as its presenters see it; the callbacks cast it to the fragment.
 */
public interface GroupView {
}

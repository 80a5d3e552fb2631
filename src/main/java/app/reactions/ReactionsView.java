package app.reactions;

/**
 * The reactions list as its presenter sees it; callers cast it to the fragment.
 */
public interface ReactionsView {
}

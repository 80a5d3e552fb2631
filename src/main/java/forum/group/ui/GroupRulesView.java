package forum.group.ui;

/**
 * The group rules screen as its presenter sees it; callers cast it to the activity.
 */
public interface GroupRulesView {
}

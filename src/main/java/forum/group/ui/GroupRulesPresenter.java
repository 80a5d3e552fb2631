/*
 * ActivityNavigator subclass that only stores the GroupRulesView passed to its constructor.
 */
package forum.group.ui;

import navigation.ActivityNavigator;

public final class GroupRulesPresenter extends ActivityNavigator {
    public final GroupRulesView view;

    public GroupRulesPresenter(GroupRulesView view) {
        this.view = view;
    }
}

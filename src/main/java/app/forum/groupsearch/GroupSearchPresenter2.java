/*
 * Holds the search-in-group view that SearchPageCallback casts and updates when a group post
 * search page arrives; the view must not be null.
 */
package app.forum.groupsearch;

import checks.NullChecks;

import navigation.ActivityNavigator;

public final class GroupSearchPresenter2 extends ActivityNavigator {
    public final SearchInGroupView view;

    public GroupSearchPresenter2( SearchInGroupView view) {
        super();
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }


}

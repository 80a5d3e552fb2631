/*
 * Holds the view that FilterResponseCallback casts and updates; the constructor rejects a null
 * view, so callbacks can read it directly.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

public final class GroupSearchPresenter extends ActivityNavigator {
    public final GroupSearchView view;

    public GroupSearchPresenter(final GroupSearchView view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }


}

/*
 * Holds the filter screen's view, rejecting null at construction, so FilterApiCallback can report
 * request outcomes to it.
 */
package filter;

import checks.NullChecks;

import navigation.ActivityNavigator;

public final class FilterPresenter extends ActivityNavigator {

    public final FilterView view;

    public FilterPresenter(FilterView filterView) {
        super();

        NullChecks.checkParameterNotNull(filterView, "view");
        this.view = filterView;
    }
}

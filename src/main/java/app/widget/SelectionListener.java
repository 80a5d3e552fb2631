/*
 * Callback told which filter option a user selected.
 */
package app.widget;

import app.filter.FilterOption;

public interface SelectionListener {
    void onSelect(FilterOption filterOption);
}

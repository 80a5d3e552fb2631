/*
 * Holds the view that answer submission reports to; construction rejects a null view through the
 * parameter check.
 */
package app.answer.ui;

import checks.NullChecks;

import navigation.ActivityNavigator;

public final class JoinGroupPresenterHolder extends ActivityNavigator {
    public final CoaNumberTransform view;

    public JoinGroupPresenterHolder(CoaNumberTransform coaNumberTransform) {
        NullChecks.checkParameterNotNull(coaNumberTransform, "view");
        this.view = coaNumberTransform;
    }
}

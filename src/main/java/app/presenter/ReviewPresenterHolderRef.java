package app.presenter;

import checks.NullChecks;

/**
 * Holds the reviews view that is used to show messages and loading.
 */
public final class ReviewPresenterHolderRef {
    public final ReviewView view;

    public ReviewPresenterHolderRef(ReviewView reviewView) {
        // A null view is checked here under the parameter name "view".
        NullChecks.checkParameterNotNull(reviewView, "view");
        this.view = reviewView;
    }
}

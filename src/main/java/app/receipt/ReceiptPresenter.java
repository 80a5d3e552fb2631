package app.receipt;

import checks.NullChecks;

/**
 * Holds the view that receives receipt search results and messages.
 */
public final class ReceiptPresenter {
    public final GroupView view;

    public ReceiptPresenter(GroupView view2) {
        NullChecks.checkNotNullParameter(view2, "view");
        this.view = view2;
    }
}

/*
 * Wraps the receipt screen's view, rejecting null, for the search click's messages and API access.
 */
package app.receipt;

import checks.NullChecks;

public final class ReceiptPresenter {
    public final ReceiptView view;

    public ReceiptPresenter(ReceiptView view2) {
        NullChecks.checkNotNullParameter(view2, "view");
        this.view = view2;
    }
}

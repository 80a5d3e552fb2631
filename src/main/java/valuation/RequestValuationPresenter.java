/*
 * Holds the request-valuation view and the data gathered while submitting: the split names, the
 * email and the returned order number, all starting empty.
 */
package valuation;

import checks.NullChecks;

import navigation.ActivityNavigator;

import dropin.BraintreeDropIn;

public final class RequestValuationPresenter extends ActivityNavigator {
    /**
     * Must be assigned before an order succeeds, or the success handler throws.
     */
    public BraintreeDropIn braintreeDropIn;
    public String email;
    public String firstName;
    public String lastName;
    public String orderNumber;
    public final RequestValuationView view;

    public RequestValuationPresenter(RequestValuationView requestValuationView) {
        NullChecks.checkNotNullParameter(requestValuationView, "view");
        this.view = requestValuationView;
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.orderNumber = "";
    }
}

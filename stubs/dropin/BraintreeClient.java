// Stand-in for the Braintree client (com.braintreepayments.api:braintree-core, AAR only): the billing
// stand-in holds only the context it was made with; no payment service is reached.
package dropin;

import android.content.Context;

public final class BraintreeClient {
    public final Context context;

    public BraintreeClient(Context context) {
        this.context = context;
    }
}

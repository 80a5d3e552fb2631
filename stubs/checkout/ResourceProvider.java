// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only): gives the Drop-in
// client's context, for its messages.
package checkout;

import android.content.Context;

public class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}

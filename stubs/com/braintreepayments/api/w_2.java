// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), w_2:
// the Drop-in fragment base.
package com.braintreepayments.api;

public class w_2 {
}

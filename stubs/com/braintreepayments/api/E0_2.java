// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), E0_2:
// the Drop-in view model: d holds the bottom sheet's state (g sets it).
package com.braintreepayments.api;

public class E0_2 {
    public final State d = new State();

    public static final class State {
        public x_2 value = x_2.HIDDEN;

        public void g(x_2 state) {
            value = state;
        }
    }
}

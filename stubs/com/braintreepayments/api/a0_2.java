// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), a0_2:
// the merchant configuration: h the card configuration (its e() lists the supported card names), o the UnionPay flag holder, l whether the feature is enabled.
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public final Cards h = new Cards();
    public final Flag o = new Flag();
    public boolean l;

    public static final class Cards {
        public final List<String> supported = new ArrayList<>();

        public List<String> e() {
            return supported;
        }
    }

    public static final class Flag {
        public boolean a;
    }
}

// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), a1_2:
// the payment-methods client: a its API client; b(json) parses the payment-method list.
package com.braintreepayments.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public C_2 a;

    public static List<JSONObject> b(String responseBody) throws JSONException {
        JSONArray array = new JSONObject(responseBody).getJSONArray("paymentMethods");
        List<JSONObject> methods = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            methods.add(array.getJSONObject(i));
        }
        return methods;
    }
}

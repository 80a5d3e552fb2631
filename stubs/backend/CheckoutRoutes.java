// Stand-in for the app's backend REST API (authenticate requests, single and bulk, their coupons and
// checkout; authenticity card orders), kept in memory. A request with something to pay is checked
// out only with a payment-method nonce (or a coupon for the whole price); one that the subscription
// covers uses up one of its certificates. A card order names COA numbers of the user's own
// certificates and is paid only with a nonce.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.add;
import static backend.BackendServer.ok;
import static backend.BackendServer.records;
import static backend.BackendServer.route;

final class CheckoutRoutes {
    private static final String[] QUERY_FIELDS = {"brand_name", "brands", "category", "model", "description",
            "email", "sku", "valuation", "is_user_paid", "query_amount", "attrImages", "uploadedImages"};

    private CheckoutRoutes() {
    }

    static void register() {
        route("ad/authenticate-now-submit", request -> {
            String userId = request.account().getAsJsonObject("user").get("id").getAsString();
            Map<String, String> form = request.fields;
            JsonObject query = new JsonObject();
            query.addProperty("user_id", userId);
            for (String field : QUERY_FIELDS) {
                query.addProperty(field, form.getOrDefault(field, ""));
            }
            query.addProperty("status", "unpaid");
            add("queries", query);
            JsonObject data = new JsonObject();
            data.addProperty("id", query.get("id").getAsString());
            return ok("Request created.", data);
        });
        route("ad/authenticate-now-submit-bulk", request -> {
            String userId = request.account().getAsJsonObject("user").get("id").getAsString();
            JsonArray items = BackendServer.json(request.body).getAsJsonArray("queries");
            if (items == null || items.isEmpty()) {
                throw new BackendServer.ApiError(422, "The queries field is required.");
            }
            JsonObject bundle = add("bundles", new JsonObject());
            String bundleId = "BULK-" + bundle.get("id").getAsString();
            for (JsonElement item : items) {
                JsonObject query = item.getAsJsonObject().deepCopy();
                query.addProperty("user_id", userId);
                query.addProperty("bundle_id", bundleId);
                query.addProperty("status", "unpaid");
                add("queries", query);
            }
            JsonObject submitted = new JsonObject();
            submitted.addProperty("bundle_id", bundleId);
            JsonArray data = new JsonArray();
            data.add(submitted);
            return ok("Requests created.", data);
        });
        route("ad/checkout-single", request -> {
            Map<String, String> form = request.fields;
            String id = form.getOrDefault("id", "");
            return checkout(request, form, queriesWhere(request, "id", id));
        });
        route("ad/checkout-bulk", request -> {
            Map<String, String> form = request.fields;
            String bundleId = form.getOrDefault("id", "");
            return checkout(request, form, queriesWhere(request, "bundle_id", bundleId));
        });
        route("ad/verify-coupon", request -> {
            request.account();
            String code = request.required("coupon_code", "coupon code");
            double amount = Double.parseDouble(request.required("amount", "amount"));
            for (JsonObject coupon : records("coupons")) {
                if (code.equalsIgnoreCase(coupon.get("code").getAsString())) {
                    double percent = coupon.get("discount_percent").getAsDouble();
                    double price = Math.max(0.0, amount - amount * percent / 100.0);
                    return ok("Coupon applied.", new JsonPrimitive(price));
                }
            }
            throw new BackendServer.ApiError(404, "Invalid coupon code.");
        });
        route("forum/authenticity-cards-orders/authenticity-card-pricing", request -> {
            request.account();
            return ok("", BackendServer.array(records("card_pricing")));
        });
        route("forum/authenticity-cards-orders/authenticity-cards-submit", request -> {
            String userId = request.account().getAsJsonObject("user").get("id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            for (String field : new String[]{"first_name", "last_name", "email", "phone", "street_1", "country", "city",
                    "state", "postal_code", "coa_count", "amount"}) {
                order.addProperty(field, request.required(field, field.replace('_', ' ')));
            }
            order.addProperty("street_2", request.param("street_2"));
            String numbers = request.param("coa_number");
            for (String number : numbers.isEmpty() ? new String[0] : numbers.split(",")) {
                if (!ownsCertificate(userId, number)) {
                    throw new BackendServer.ApiError(404, "Certificate number not exists " + number);
                }
            }
            order.addProperty("coa_number", numbers);
            order.addProperty("status", "pending_payment");
            add("card_orders", order);
            order.addProperty("order_number", "CARD-" + order.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("order_number", order.get("order_number").getAsString());
            return ok("Order created.", data);
        });
        route("forum/authenticity-cards-orders/authenticity-cards-change-status-app", request -> {
            request.account();
            String orderNumber = request.required("order_number", "order number");
            String nonce = request.required("payment_method_nonce", "payment method nonce");
            JsonObject order = AuthenticateRoutes.find("card_orders", "order_number", orderNumber);
            if (order == null) {
                throw new BackendServer.ApiError(404, "Order not found.");
            }
            order.addProperty("status", "paid");
            order.addProperty("payment_method_nonce", nonce);
            JsonObject checkout = new JsonObject();
            checkout.addProperty("id", "txn-" + order.get("id").getAsString());
            return ok("Your order has been placed successfully", checkout);
        });
    }

    /** Whether the coupon with this code takes the whole price off. */
    private static boolean coversAll(String code) {
        for (JsonObject coupon : records("coupons")) {
            if (!code.isEmpty() && code.equalsIgnoreCase(coupon.get("code").getAsString())) {
                return coupon.get("discount_percent").getAsDouble() >= 100.0;
            }
        }
        return false;
    }

    /** Whether one of the user's certificates has this certificate number. */
    private static boolean ownsCertificate(String userId, String number) {
        for (JsonObject query : BackendServer.recordsOfUser("certificates", userId)) {
            JsonObject certificate = query.getAsJsonObject("certificate");
            if (certificate != null && number.trim().equals(AuthenticateRoutes.text(certificate, "certificate_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's requests whose field has the given value. */
    private static List<JsonObject> queriesWhere(BackendServer.Request request, String field, String value)
            throws BackendServer.ApiError {
        String userId = request.account().getAsJsonObject("user").get("id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject query : records("queries")) {
            if (userId.equals(AuthenticateRoutes.text(query, "user_id")) && value.equals(AuthenticateRoutes.text(query, field))) {
                found.add(query);
            }
        }
        return found;
    }

    /**
     * Submits unpaid requests: anything to pay needs a payment-method nonce, and each request the
     * subscription covers (queries_count) takes one of its remaining certificates.
     */
    private static JsonObject checkout(BackendServer.Request request, Map<String, String> form, List<JsonObject> queries)
            throws BackendServer.ApiError {
        String email = request.account().getAsJsonObject("user").get("email").getAsString();
        if (queries.isEmpty()) {
            throw new BackendServer.ApiError(404, "Request not found.");
        }
        boolean toPay = false;
        for (JsonObject query : queries) {
            if (!"unpaid".equals(AuthenticateRoutes.text(query, "status"))) {
                throw new BackendServer.ApiError(409, "This request has already been submitted.");
            }
            toPay |= "1".equals(AuthenticateRoutes.text(query, "is_user_paid"));
        }
        String nonce = form.getOrDefault("payment_method_nonce", "");
        if (toPay && nonce.isEmpty() && !coversAll(form.getOrDefault("coupon_code", ""))) {
            throw new BackendServer.ApiError(402, "Payment is required to submit this request.");
        }
        int covered = Integer.parseInt(form.getOrDefault("queries_count", "0"));
        if (covered > 0) {
            JsonObject subscription = BackendServer.SUBSCRIPTIONS.get(email);
            int remaining = subscription == null || !subscription.has("remaining_certificates")
                    ? 0 : subscription.get("remaining_certificates").getAsInt();
            boolean active = subscription != null && subscription.has("active_status")
                    && subscription.get("active_status").getAsInt() == 1;
            if (!active || remaining < covered) {
                throw new BackendServer.ApiError(402, "Your subscription has no certificates left.");
            }
            subscription.addProperty("remaining_certificates", remaining - covered);
        }
        for (JsonObject query : queries) {
            query.addProperty("status", "submitted");
            query.addProperty("amount", form.getOrDefault("amount", "0"));
            query.addProperty("payment_method_nonce", nonce);
            query.addProperty("coupon_code", form.getOrDefault("coupon_code", ""));
        }
        return ok("Your request has been submitted successfully", null);
    }
}

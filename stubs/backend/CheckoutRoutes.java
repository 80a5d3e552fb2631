// Stand-in for the app's backend REST API (authenticate requests, single and bulk, their coupons and
// checkout; authenticity card orders), kept in memory. A submitted request waits unpaid until its
// checkout, where the backend prices it from what it holds (categories, the subscription's allowance
// and package, the valuation price, coupons); anything owed passes only with a nonce that the
// Braintree stand-in charges, and each payment leaves a receipt. A card order names COA numbers of
// the user's own certificates and is paid only with a charged nonce.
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
    /** A request's field, the single submit's form field and the bulk item's field it comes from. */
    private static final String[][] QUERY_FIELDS = {{"brand", "brands", "brands"}, {"brand_id", "brand_name", "brandName"},
            {"category_id", "category", "category"}, {"model", "model", "model"}, {"description", "description", "description"},
            {"email", "email", "email"}, {"sku", "sku", "sku"}, {"valuation", "valuation", "valuation"},
            {"attribute_images", "attrImages", "attributeImages"}, {"images", "uploadedImages", "otherImages"}};

    private CheckoutRoutes() {
    }

    static void register() {
        // A submitted request is a pending "certificates" record (status 0), unpaid until it is checked out
        route("ad/authenticate-now-submit", request -> {
            String userId = request.account().getAsJsonObject("user").get("id").getAsString();
            JsonObject query = query(userId, field -> request.fields.getOrDefault(field[1], ""));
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
            int bundleId = add("bundles", new JsonObject()).get("id").getAsInt();
            for (JsonElement item : items) {
                query(userId, field -> AuthenticateRoutes.text(item.getAsJsonObject(), field[2])).addProperty("bundle_id", bundleId);
            }
            JsonObject submitted = new JsonObject();
            submitted.addProperty("bundle_id", String.valueOf(bundleId));
            JsonArray data = new JsonArray();
            data.add(submitted);
            return ok("Requests created.", data);
        });
        route("ad/checkout-single", request -> {
            Map<String, String> form = request.fields;
            return checkout(request, form, queriesWhere(request, "id", form.getOrDefault("id", "")));
        });
        route("ad/checkout-bulk", request -> {
            Map<String, String> form = request.fields;
            return checkout(request, form, queriesWhere(request, "bundle_id", form.getOrDefault("id", "")));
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
            if (!com.braintreepayments.api.DropInActivity.charge(nonce)) {
                throw new BackendServer.ApiError(402, "The payment was not made.");
            }
            order.addProperty("status", "paid");
            order.addProperty("payment_method_nonce", nonce);
            JsonObject checkout = new JsonObject();
            checkout.addProperty("id", "txn-" + order.get("id").getAsString());
            return ok("Your order has been placed successfully", checkout);
        });
    }

    /** Stores a new unpaid request of the user, its fields read through {@code source}. */
    private static JsonObject query(String userId, java.util.function.Function<String[], String> source) {
        JsonObject query = new JsonObject();
        query.addProperty("user_id", userId);
        for (String[] field : QUERY_FIELDS) {
            String value = source.apply(field);
            if (!field[0].endsWith("_id") && !field[0].equals("valuation")) {
                query.addProperty(field[0], value);
            } else if (value.matches("\\d+")) {
                query.addProperty(field[0], Integer.parseInt(value));
            }
        }
        query.addProperty("status", 0);
        query.addProperty("payment_status", 0);
        query.addProperty("created_at", BackendServer.now());
        add("certificates", query);
        query.addProperty("order_number", "AD-" + query.get("id").getAsString());
        return query;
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
        for (JsonObject query : records("certificates")) {
            if (userId.equals(AuthenticateRoutes.text(query, "user_id")) && value.equals(AuthenticateRoutes.text(query, field))) {
                found.add(query);
            }
        }
        return found;
    }

    /**
     * Checks out unpaid requests. The price of each is the backend's own: its category's price, or
     * nothing while an active subscription has certificates left (each covered request takes one),
     * or the package's price per request once they are used up; special categories always pay their
     * price; a valuation adds its price; a coupon takes its percent off. Anything owed is paid only
     * with a payment-method nonce that the payment service (the Braintree stand-in) charges.
     */
    private static JsonObject checkout(BackendServer.Request request, Map<String, String> form, List<JsonObject> queries)
            throws BackendServer.ApiError {
        JsonObject user = request.account().getAsJsonObject("user");
        if (queries.isEmpty()) {
            throw new BackendServer.ApiError(404, "Request not found.");
        }
        JsonObject subscription = BackendServer.SUBSCRIPTIONS.get(user.get("email").getAsString());
        boolean active = subscription != null && subscription.has("active_status") && subscription.get("active_status").getAsInt() == 1;
        int remaining = active && subscription.has("remaining_certificates") ? subscription.get("remaining_certificates").getAsInt() : 0;
        JsonElement plan = BackendServer.packageOf(subscription);
        double perRequest = plan.isJsonObject() && plan.getAsJsonObject().has("price_per_request")
                ? plan.getAsJsonObject().get("price_per_request").getAsDouble() : 0.0;
        double percent = 0.0;
        String code = form.getOrDefault("coupon_code", "");
        if (!code.isEmpty()) {
            percent = -1.0;
            for (JsonObject coupon : records("coupons")) {
                percent = code.equalsIgnoreCase(coupon.get("code").getAsString()) ? coupon.get("discount_percent").getAsDouble() : percent;
            }
            if (percent < 0.0) {
                throw new BackendServer.ApiError(404, "Invalid coupon code.");
            }
        }
        double[] prices = new double[queries.size()];
        double owed = 0.0;
        int covered = 0;
        for (int i = 0; i < queries.size(); i++) {
            JsonObject query = queries.get(i);
            if (!"0".equals(AuthenticateRoutes.text(query, "payment_status"))) {
                throw new BackendServer.ApiError(409, "This request has already been submitted.");
            }
            JsonObject category = AuthenticateRoutes.find("categories", "id", AuthenticateRoutes.text(query, "category_id"));
            if (category == null) {
                throw new BackendServer.ApiError(404, "Category not found.");
            }
            boolean special = "1".equals(AuthenticateRoutes.text(category, "is_special"));
            double price = active && !special && covered < remaining ? 0.0
                    : active && !special ? perRequest : Double.parseDouble(AuthenticateRoutes.text(category, "price"));
            covered += active && !special && covered < remaining ? 1 : 0;
            price += "1".equals(AuthenticateRoutes.text(query, "valuation")) ? valuationPrice() : 0.0;
            prices[i] = Math.max(0.0, price - price * percent / 100.0);
            owed += prices[i];
        }
        String nonce = form.getOrDefault("payment_method_nonce", "");
        if (owed > 0.0 && !com.braintreepayments.api.DropInActivity.charge(nonce)) {
            throw new BackendServer.ApiError(402, "Payment is required to submit this request.");
        }
        if (covered > 0) {
            subscription.addProperty("remaining_certificates", remaining - covered);
        }
        for (int i = 0; i < queries.size(); i++) {
            JsonObject query = queries.get(i);
            query.addProperty("payment_status", 1);
            query.addProperty("amount", prices[i]);
            query.addProperty("coupon_code", code);
            if (prices[i] > 0.0) {
                query.addProperty("transaction_id", "txn-" + query.get("id").getAsString());
                // the receipt of what was paid (forum/show-coa-receipts)
                JsonObject receipt = new JsonObject();
                receipt.add("user_id", user.get("id"));
                receipt.add("brand", query.get("brand"));
                receipt.addProperty("amount", prices[i]);
                receipt.add("order_number", query.get("order_number"));
                receipt.addProperty("payment_status", 1);
                receipt.addProperty("is_refund", 0);
                receipt.addProperty("created_at", BackendServer.now());
                add("receipts", receipt);
            }
        }
        return ok("Your request has been submitted successfully", null);
    }

    /** The valuation price that the operators set (pricesManagement in the Realtime Database data). */
    static double valuationPrice() {
        JsonObject prices = BackendServer.data().getAsJsonObject("realtimeDatabase").getAsJsonObject("pricesManagement");
        return prices.has("valuationPrice") ? prices.get("valuationPrice").getAsDouble() : 5.0;
    }
}

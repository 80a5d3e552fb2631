// Stand-in for the app's backend REST API (authenticate part): valuation orders and their payment,
// kept in memory. An order is paid only when a payment-method nonce comes with it.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.add;
import static backend.BackendServer.ok;
import static backend.BackendServer.records;
import static backend.BackendServer.route;

final class AuthenticateRoutes {
    private AuthenticateRoutes() {
    }

    static void register() {
        route("forum/valuation-coa/valuation-coa-submit", request -> {
            JsonObject user = request.account().getAsJsonObject("user");
            JsonObject valuation = new JsonObject();
            valuation.addProperty("user_email", user.get("email").getAsString());
            valuation.addProperty("name", request.required("name", "name"));
            valuation.addProperty("email", request.required("email", "email"));
            valuation.addProperty("brand", request.required("brand", "brand"));
            valuation.addProperty("coa_number", request.required("coa_number", "coa number"));
            valuation.addProperty("status", "pending_payment");
            add("valuations", valuation);
            valuation.addProperty("order_number", "VAL-" + valuation.get("id").getAsString());
            JsonObject order = new JsonObject();
            order.addProperty("order_number", valuation.get("order_number").getAsString());
            return ok("Order created.", order);
        });
        route("forum/valuation-coa/valuation-coa-change-status-app", request -> {
            request.account();
            String orderNumber = request.required("order_number", "order number");
            String nonce = request.required("payment_method_nonce", "payment method nonce");
            JsonObject valuation = find("valuations", "order_number", orderNumber);
            if (valuation == null) {
                throw new BackendServer.ApiError(404, "Order not found.");
            }
            valuation.addProperty("status", "paid");
            valuation.addProperty("amount", request.param("amount"));
            valuation.addProperty("payment_method_nonce", nonce);
            JsonObject checkout = new JsonObject();
            checkout.addProperty("id", "txn-" + valuation.get("id").getAsString());
            return ok("Valuation Request sent to admin", checkout);
        });
        route("forum/certificate-note", request -> {
            JsonObject query = queryOf(request, request.required("id", "id"));
            query.getAsJsonObject("certificate").addProperty("note", request.param("note"));
            return ok(request.param("note").isEmpty() ? "Note removed" : "Note updated", null);
        });
        route("ad/is-sold", request -> {
            JsonObject query = queryOf(request, request.required("certificate_id", "certificate id"));
            query.getAsJsonObject("certificate").addProperty("is_sold", 1);
            query.addProperty("is_sold", 1);
            return ok("Marked as sold.", null);
        });
    }

    /** The user's request whose certificate has the given id or certificate_id. */
    static JsonObject queryOf(BackendServer.Request request, String id) throws BackendServer.ApiError {
        String userId = request.account().getAsJsonObject("user").get("id").getAsString();
        for (JsonObject query : BackendServer.recordsOfUser("certificates", userId)) {
            JsonObject certificate = query.getAsJsonObject("certificate");
            if (certificate != null && (id.equals(text(certificate, "id")) || id.equals(text(certificate, "certificate_id")))) {
                return query;
            }
        }
        throw new BackendServer.ApiError(404, "Certificate not found.");
    }

    static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }

    static JsonObject find(String list, String field, String value) {
        for (JsonObject record : records(list)) {
            if (record.has(field) && value.equals(record.get(field).getAsString())) {
                return record;
            }
        }
        return null;
    }
}

// Stand-in for the app's backend REST API (authenticate part): valuation orders and their payment,
// photos added to a request, kept in memory. An order is paid only with a payment-method nonce that the
// Braintree stand-in charges.
package backend;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
            if (!com.braintreepayments.api.DropInActivity.charge(nonce)) {
                throw new BackendServer.ApiError(402, "The payment was not made.");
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
        route("ad/user-update-query-images", request -> {
            JsonObject query = ownQuery(request, request.required("authenticate_id", "authenticate id"));
            query.addProperty("attribute_images", merged(text(query, "attribute_images"), request.required("images", "images")));
            return ok("Images added.", null);
        });
        route("ad/update-request-more-images", request -> {
            JsonObject query = ownQuery(request, request.required("authenticate_id", "authenticate id"));
            query.addProperty("request_images", merged(text(query, "request_images"), request.required("images", "images")));
            if (query.has("request_more_images") && query.get("request_more_images").isJsonArray()) {
                for (com.google.gson.JsonElement asked : query.getAsJsonArray("request_more_images")) {
                    asked.getAsJsonObject().addProperty("status", 1);
                }
            }
            return ok("Images sent.", null);
        });
        route("ad/is-sold", request -> {
            JsonObject query = queryOf(request, request.required("certificate_id", "certificate id"));
            // The one endpoint marks an unsold certificate sold and a sold one unsold
            int sold = "1".equals(text(query.getAsJsonObject("certificate"), "is_sold")) ? 0 : 1;
            query.getAsJsonObject("certificate").addProperty("is_sold", sold);
            query.addProperty("is_sold", sold);
            return ok(sold == 1 ? "Marked as sold." : "Marked as unsold.", null);
        });
        // The certificate PDFs held: files/<storage type>/<the certificate's pdf>, the bytes kept with it in "pdf_file";
        // else what was uploaded to the S3 stand-in's bucket under <storage type>/<file name>
        route("files/*", request -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1);
            for (JsonObject query : records("certificates")) {
                JsonObject certificate = query.getAsJsonObject("certificate");
                if (certificate != null && name.equals(text(certificate, "pdf")) && certificate.has("pdf_file")) {
                    JsonObject file = new JsonObject();
                    file.add("file", certificate.get("pdf_file"));
                    file.addProperty("type", "application/pdf");
                    return file;
                }
            }
            File uploaded = new File(bucket(), request.path.substring("files/".length()));
            // A file sent inside a form is kept under its own name (BackendServer.multipart)
            uploaded = uploaded.isFile() ? uploaded : new File(bucket(), name);
            if (uploaded.isFile()) {
                JsonObject file = new JsonObject();
                try {
                    file.addProperty("file", new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.ISO_8859_1));
                } catch (IOException e) {
                    throw new BackendServer.ApiError(500, "Cannot read " + name);
                }
                String type = URLConnection.guessContentTypeFromName(name);
                file.addProperty("type", type == null ? "application/octet-stream" : type);
                return file;
            }
            throw new BackendServer.ApiError(404, "No such file: " + name);
        });
    }

    /** The S3 stand-in's bucket: <s3.local.dir>/<s3.bucketName>. */
    static File bucket() {
        return new File(TransferUtility.localRoot(), System.getProperty("s3.bucketName", "local"));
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

    /** The signed-in user's request (a "certificates" record) with this id. */
    static JsonObject ownQuery(BackendServer.Request request, String id) throws BackendServer.ApiError {
        String userId = request.account().getAsJsonObject("user").get("id").getAsString();
        for (JsonObject query : BackendServer.recordsOfUser("certificates", userId)) {
            if (id.equals(text(query, "id"))) {
                return query;
            }
        }
        throw new BackendServer.ApiError(404, "Request not found.");
    }

    /** Comma-separated images with the new ones added, each once. */
    static String merged(String images, String added) {
        java.util.LinkedHashSet<String> all = new java.util.LinkedHashSet<>();
        for (String image : (images + "," + added).split(",")) {
            if (!image.isEmpty()) {
                all.add(image);
            }
        }
        return String.join(",", all);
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

// Stand-in for the app's backend REST API (part of api/ApiService.java): reviews, sellers, businesses, receipts,
// blocked users and contact messages, kept in the server's named record lists and answered from what is held.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register() {
        // Reviews: all of them, newest first; a review is about a business (user_id sent names the business owner)
        BackendServer.route("ad/get-all-reviews", request -> {
            request.account();
            List<JsonObject> newestFirst = new ArrayList<>(BackendServer.records("reviews"));
            java.util.Collections.reverse(newestFirst);
            return BackendServer.page(newestFirst, BackendServer.pageOf(request), null);
        });
        BackendServer.route("ad/review-submit", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            Map<String, String> parts = request.fields;
            String text = parts.getOrDefault("review", "").trim();
            if (text.isEmpty()) {
                throw new BackendServer.ApiError(422, "The review field is required.");
            }
            JsonObject review = new JsonObject();
            review.addProperty("user_id", me.get("id").getAsInt());
            String reviewed = parts.getOrDefault("user_id", "");
            for (JsonObject business : BackendServer.records("businesses")) {
                if (business.get("id").getAsString().equals(reviewed)
                        || (business.has("user_id") && business.get("user_id").getAsString().equals(reviewed))) {
                    review.addProperty("business_id", business.get("id").getAsInt());
                }
            }
            review.addProperty("review", text);
            review.addProperty("rating", Float.parseFloat(parts.getOrDefault("rating", "0")));
            review.addProperty("image", parts.containsKey("image") ? parts.get("image") : parts.getOrDefault("old_image", ""));
            review.addProperty("created_at", BackendServer.now());
            review.addProperty("updated_at", BackendServer.now());
            review.add("user", me);
            // A user's review of a business replaces their earlier one there, under its id
            List<JsonObject> reviews = BackendServer.records("reviews");
            int earlier = -1;
            for (int i = 0; i < reviews.size() && review.has("business_id"); i++) {
                if (text(reviews.get(i), "user_id").equals(text(review, "user_id"))
                        && text(reviews.get(i), "business_id").equals(text(review, "business_id"))) {
                    earlier = i;
                }
            }
            if (earlier < 0) {
                BackendServer.add("reviews", review);
            } else {
                review.add("id", reviews.get(earlier).get("id"));
                reviews.set(earlier, review);
            }
            rate(text(review, "business_id"));
            return BackendServer.ok("Review submitted successfully.", review);
        });
        BackendServer.route("ad/review-reply-submit", request -> {
            request.account();
            JsonObject review = find("reviews", request.required("id", "id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("reply", request.required("review_reply", "review reply"));
            reply.addProperty("created_at", BackendServer.now());
            reply.addProperty("updated_at", BackendServer.now());
            if (review.has("business_id")) {
                reply.add("business", find("businesses", text(review, "business_id")));
            }
            // A review keeps one reply, the first of its replies; a new one takes its place
            JsonArray replies = new JsonArray();
            replies.add(reply);
            review.add("replies", replies);
            return BackendServer.ok("Reply submitted successfully.", reply);
        });
        BackendServer.route("ad/review-delete", request -> {
            String myId = request.account().getAsJsonObject("user").get("id").getAsString();
            JsonObject review = find("reviews", request.required("id", "id"));
            if (!review.get("user_id").getAsString().equals(myId)) {
                throw new BackendServer.ApiError(403, "You can only delete your own review.");
            }
            BackendServer.records("reviews").remove(review);
            rate(text(review, "business_id"));
            return BackendServer.ok("Review deleted.", null);
        });
        BackendServer.route("ad/review-reply-delete", request -> {
            request.account();
            find("reviews", request.required("id", "id")).remove("replies");
            return BackendServer.ok("Reply deleted.", null);
        });

        // Sellers: the businesses, filtered by keyword, brands and countries
        BackendServer.route("forum/verified-business-list", request -> {
            request.account();
            String keyword = request.param("keyword").toLowerCase(Locale.ROOT);
            List<String> brands = list(request.param("brands"));
            List<String> countries = list(request.param("countries"));
            List<JsonObject> sellers = new ArrayList<>();
            for (JsonObject business : BackendServer.records("businesses")) {
                String name = text(business, "business_name").toLowerCase(Locale.ROOT);
                boolean keywordMatches = keyword.isEmpty() || name.contains(keyword);
                boolean countryMatches = countries.isEmpty() || countries.contains(text(business, "business_country").toLowerCase(Locale.ROOT));
                boolean brandMatches = brands.isEmpty();
                for (String brand : list(text(business, "business_brands"))) {
                    brandMatches |= brands.contains(brand);
                }
                if (keywordMatches && countryMatches && brandMatches) {
                    sellers.add(business);
                }
            }
            return BackendServer.page(sellers, BackendServer.pageOf(request), null);
        });
        BackendServer.route("ad/get-business-countries", request -> {
            request.account();
            return BackendServer.ok("", BackendServer.array(BackendServer.records("countries")));
        });

        // A business added to the signed-in account
        BackendServer.route("ad/register-business", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            JsonObject business = new JsonObject();
            business.addProperty("user_id", me.get("id").getAsInt());
            business.addProperty("business_name", request.required("business_name", "business name"));
            business.addProperty("website", request.param("website"));
            business.addProperty("business_country", request.required("country", "country"));
            business.addProperty("business_brands", request.param("business_brands"));
            business.addProperty("created_at", BackendServer.now());
            me.getAsJsonArray("user_business").add(BackendServer.add("businesses", business));
            rate(text(business, "id"));
            return BackendServer.ok("Business added successfully.", me);
        });

        // A claim of a listed business by the signed-in user, kept for the operators to review
        BackendServer.route("ad/claim-business", request -> {
            String myId = request.account().getAsJsonObject("user").get("id").getAsString();
            JsonObject business = find("businesses", request.required("id", "id"));
            if (text(business, "user_id").equals(myId)) {
                throw new BackendServer.ApiError(422, "This business is already yours.");
            }
            for (JsonObject claim : BackendServer.recordsOfUser("businessClaims", myId)) {
                if (text(claim, "business_id").equals(text(business, "id"))) {
                    throw new BackendServer.ApiError(422, "You have already claimed this business.");
                }
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("business_id", business.get("id").getAsInt());
            claim.addProperty("user_id", Integer.parseInt(myId));
            claim.addProperty("created_at", BackendServer.now());
            BackendServer.add("businessClaims", claim);
            return BackendServer.ok("Your claim has been sent for review.", null);
        });
        // A certificate looked up by its number (certificate_id), with the request it certifies
        BackendServer.route("forum/verify-certificate", request -> {
            request.account();
            String number = request.required("number", "certificate number");
            for (JsonObject query : BackendServer.records("certificates")) {
                JsonObject certificate = query.has("certificate") && query.get("certificate").isJsonObject() ? query.getAsJsonObject("certificate") : null;
                if (certificate != null && text(certificate, "certificate_id").equalsIgnoreCase(number)) {
                    JsonObject answer = certificate.deepCopy();
                    JsonObject detail = query.deepCopy();
                    detail.remove("certificate");
                    answer.add("authenticate_query", detail);
                    return BackendServer.ok("", answer);
                }
            }
            throw new BackendServer.ApiError(404, "No certificate found with this number.");
        });

        // Receipts of the signed-in user between two dates (yyyy-MM-dd, inclusive)
        BackendServer.route("forum/show-coa-receipts", request -> {
            String myId = request.account().getAsJsonObject("user").get("id").getAsString();
            String from = request.param("starting_date");
            String to = request.param("ending_date");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject receipt : BackendServer.recordsOfUser("receipts", myId)) {
                String day = text(receipt, "created_at");
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    mine.add(receipt);
                }
            }
            return BackendServer.ok("", BackendServer.array(mine));
        });

        // Contact form
        BackendServer.route("ad/contact-us-submit", request -> {
            JsonObject message = new JsonObject();
            message.addProperty("name", request.required("name", "name"));
            message.addProperty("email", request.required("email", "email"));
            message.addProperty("message", request.required("message", "message"));
            message.addProperty("created_at", BackendServer.now());
            BackendServer.add("contactMessages", message);
            return BackendServer.ok("Your request has been submitted successfully", null);
        });

        // Chat: a message notification for the other participant
        BackendServer.route("forum/send-message-notification", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            JsonObject notification = new JsonObject();
            notification.addProperty("user_id", Integer.parseInt(request.required("user_id", "user id")));
            notification.addProperty("sender_id", me.get("id").getAsInt());
            notification.addProperty("chat_room_id", request.param("chat_room_id"));
            notification.add("sender", me);
            // A sender writing as one of their businesses is named by that business
            String name = text(me, "name");
            for (JsonObject business : BackendServer.records("businesses")) {
                if (text(business, "id").equals(request.param("business_id")) && text(business, "user_id").equals(text(me, "id"))) {
                    notification.add("business", business);
                    name = text(business, "business_name");
                }
            }
            notification.addProperty("title", name + " sent you a message");
            notification.addProperty("body", name + " sent you a message.");
            notification.addProperty("type", "message");
            notification.addProperty("created_at", BackendServer.now());
            BackendServer.add("notifications", notification);
            return BackendServer.ok("", null);
        });
    }

    /** Sets the business's business_rating (the mean of its reviews' ratings, one decimal) and reviews_count. */
    static void rate(String businessId) {
        for (JsonObject business : BackendServer.records("businesses")) {
            if (text(business, "id").equals(businessId)) {
                double sum = 0;
                int count = 0;
                for (JsonObject review : BackendServer.records("reviews")) {
                    if (text(review, "business_id").equals(businessId)) {
                        sum += review.get("rating").getAsDouble();
                        count++;
                    }
                }
                business.addProperty("business_rating", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0);
                business.addProperty("reviews_count", String.valueOf(count));
            }
        }
    }

    static JsonObject find(String list, String id) throws BackendServer.ApiError {
        for (JsonObject record : BackendServer.records(list)) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        throw new BackendServer.ApiError(404, "Not found.");
    }

    static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }

    /** A comma separated filter value, lower-cased, blanks dropped. */
    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim().toLowerCase(Locale.ROOT));
            }
        }
        return items;
    }
}

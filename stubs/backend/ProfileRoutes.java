// Stand-in for the app's backend REST API (part of api/ApiService.java): a business profile with its owner, and
// profile edits of the signed-in user and of one of that user's businesses, stored on the held account and business
// records and answered with them.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register() {
        // A business profile carries its owner, the user whom a chat with the business reaches
        BackendServer.Handler businessProfile = BackendServer.ROUTES.get("ad/get-business-profile");
        BackendServer.route("ad/get-business-profile", request -> {
            JsonObject answer = businessProfile.handle(request);
            JsonObject additional = answer.getAsJsonObject("additional_data");
            JsonObject business = additional.getAsJsonObject("business").deepCopy();
            for (JsonObject account : BackendServer.ACCOUNTS.values()) {
                JsonObject user = account.getAsJsonObject("user");
                if (business.has("user_id") && user.get("id").getAsString().equals(business.get("user_id").getAsString())) {
                    JsonObject owner = user.deepCopy();
                    owner.remove("user_business");
                    business.add("user", owner);
                }
            }
            additional.add("business", business);
            return answer;
        });
        // The signed-in user's own profile; the user comes back as stored
        BackendServer.route("ad/update-user-profile", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            Map<String, String> parts = request.fields;
            String name = parts.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                throw new BackendServer.ApiError(422, "The name field is required.");
            }
            for (String field : new String[]{"name", "about_us", "country", "phone", "facebook", "instagram", "twitter",
                    "marketplace", "profile_picture", "cover_picture"}) {
                if (parts.containsKey(field)) {
                    me.addProperty(field, parts.get(field));
                }
            }
            me.addProperty("updated_at", BackendServer.now());
            return BackendServer.ok("Profile updated successfully.", me);
        });
        // A business of the signed-in user; the business comes back with its user
        BackendServer.route("ad/update-business-profile", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            Map<String, String> parts = request.fields;
            JsonObject business = AccountRoutes.find("businesses", parts.getOrDefault("business_id", ""));
            if (!business.get("user_id").getAsString().equals(me.get("id").getAsString())) {
                throw new BackendServer.ApiError(403, "You can only edit your own business.");
            }
            if (parts.getOrDefault("business_name", "").trim().isEmpty()) {
                throw new BackendServer.ApiError(422, "The business name field is required.");
            }
            for (String field : new String[]{"business_name", "about_business", "business_address", "website",
                    "business_country", "business_phone", "business_brands", "facebook", "instagram", "twitter",
                    "marketplace", "business_profile_picture", "business_cover_picture"}) {
                if (parts.containsKey(field)) {
                    business.addProperty(field, parts.get(field));
                }
            }
            if (parts.containsKey("name")) {
                me.addProperty("name", parts.get("name"));
            }
            // The user's business list holds the same record, so it shows the change too
            business.addProperty("updated_at", BackendServer.now());
            JsonObject answer = business.deepCopy();
            answer.add("user", me);
            return BackendServer.ok("Business profile updated successfully.", answer);
        });
    }
}

// Stand-in for the app's backend REST API (api/ApiService.java): an in-memory HTTP server on
// 127.0.0.1 that keeps accounts, sessions and the records the app reads (starting from what the
// backend's operators enter, stubs/backend/data.json), and answers in the JSON
// shape of the app's ApiResponse / ApiResponseWithPagination models. Each path has a handler in
// ROUTES; add one with route(path, handler).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class BackendServer {
    /** Status code in the body that the app reads as an expired session. */
    public static final int SESSION_EXPIRED = 300;
    public static final int PAGE_SIZE = 10;

    /** What a handler gives back: a plain answer or a page of a list. */
    public interface Handler {
        JsonObject handle(Request request) throws ApiError;
    }

    /** Ends a request with status false, the given status_code and message. */
    public static final class ApiError extends Exception {
        public final int statusCode;

        public ApiError(int statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    /** One received call: method, path (without the leading slash), query, form fields (url-encoded or multipart), headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> fields;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> fields,
                Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.fields = fields;
            this.headers = headers;
            this.body = body;
        }

        /** A form field, else a query parameter, else "". */
        public String param(String name) {
            String value = fields.get(name);
            if (value == null) {
                value = query.get(name);
            }
            return value == null ? "" : value;
        }

        public String required(String name, String label) throws ApiError {
            String value = param(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(422, "The " + label + " field is required.");
            }
            return value;
        }

        public String sessionToken() {
            String token = headers.get("sessiontoken");
            return token == null ? "" : token;
        }

        /** The account the sessiontoken header belongs to; an unknown token is an expired session. */
        public JsonObject account() throws ApiError {
            String email = SESSIONS.get(sessionToken());
            JsonObject account = email == null ? null : ACCOUNTS.get(email);
            if (account == null) {
                throw new ApiError(SESSION_EXPIRED, "Session expired, please login again.");
            }
            return account;
        }
    }

    public static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Accounts by e-mail; each holds the user's JSON plus its password. */
    static final Map<String, JsonObject> ACCOUNTS = new LinkedHashMap<>();
    /** Session token to e-mail. */
    static final Map<String, String> SESSIONS = new HashMap<>();
    /** Named lists of records (brands, categories, groups, posts, notifications...). */
    static final Map<String, List<JsonObject>> RECORDS = new HashMap<>();
    /** Paid subscriptions by e-mail; only a test's own call puts one here. */
    static final Map<String, JsonObject> SUBSCRIPTIONS = new HashMap<>();
    static final List<Request> RECEIVED = new ArrayList<>();
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static int nextId = 1;

    private BackendServer() {
    }

    /**
     * Starts the server once, on the port of the setting backend.port (0 or unset: a free port),
     * points the setting api.base.url at it (files.base.url and storage.base.url at its files/) and returns that base URL.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                int port = Integer.parseInt(System.getProperty("backend.port", "0"));
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen", e);
            }
            server.createContext("/", BackendServer::serve);
            server.start();
            load();
        }
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("api.base.url", baseUrl);
        System.setProperty("files.base.url", baseUrl + "files/");
        System.setProperty("storage.base.url", baseUrl + "files/");
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * What the backend's operators enter (the file of the setting backend.data, by default
     * stubs/backend/data.json from the project root): "accounts" (each the user's JSON and its
     * password), "records" (named lists) and "realtimeDatabase" (read by the Realtime Database stand-in).
     */
    public static synchronized JsonObject data() {
        try {
            return JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(
                    System.getProperty("backend.data", "stubs/backend/data.json")))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot read its data", e);
        }
    }

    /** Puts the operators' accounts and records into the state; each business joins its owner's user_business. */
    static void load() {
        JsonObject data = data();
        for (JsonElement entry : data.getAsJsonArray("accounts")) {
            JsonObject account = entry.getAsJsonObject();
            JsonObject user = account.getAsJsonObject("user");
            user.add("user_business", new JsonArray());
            ACCOUNTS.put(user.get("email").getAsString(), account);
            nextId = Math.max(nextId, user.get("id").getAsInt() + 1);
        }
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("records").entrySet()) {
            for (JsonElement record : list.getValue().getAsJsonArray()) {
                add(list.getKey(), record.getAsJsonObject());
                nextId = Math.max(nextId, record.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        for (JsonObject business : records("businesses")) {
            for (JsonObject account : ACCOUNTS.values()) {
                JsonObject user = account.getAsJsonObject("user");
                if (user.get("id").getAsString().equals(business.get("user_id").getAsString())) {
                    user.getAsJsonArray("user_business").add(business);
                }
            }
        }
    }

    /** Forgets every account, session, record and received call, the operators' data too (a test seeds its own). */
    public static synchronized void reset() {
        ACCOUNTS.clear();
        SESSIONS.clear();
        RECORDS.clear();
        SUBSCRIPTIONS.clear();
        RECEIVED.clear();
    }

    public static synchronized void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Adds a record to a named list (giving it an id when it has none) and returns it. */
    public static synchronized JsonObject add(String list, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId++);
        }
        records(list).add(record);
        return record;
    }

    public static synchronized List<JsonObject> records(String list) {
        return RECORDS.computeIfAbsent(list, name -> new ArrayList<>());
    }

    /** The stored user JSON of an account, or null. */
    public static synchronized JsonObject account(String email) {
        JsonObject account = ACCOUNTS.get(email);
        return account == null ? null : account.getAsJsonObject("user");
    }

    public static synchronized List<Request> received() {
        return new ArrayList<>(RECEIVED);
    }

    /** Marks an account as subscribed; nothing in the server itself ever does this. */
    public static synchronized void setSubscription(String email, JsonObject subscription) {
        SUBSCRIPTIONS.put(email, subscription);
    }

    // ---- Answers ----

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("status_code", 200);
        answer.addProperty("msg", message);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    /** One page of {@code items} (page counts from 1), with the endpoint's additional_data. */
    public static JsonObject page(List<JsonObject> items, int page, JsonElement additionalData) {
        int lastPage = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int current = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i < Math.min(items.size(), current * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        JsonObject answer = ok("", data);
        answer.addProperty("current_page", current);
        answer.addProperty("last_page", lastPage);
        answer.add("additional_data", additionalData == null ? JsonNull.INSTANCE : additionalData);
        return answer;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static int pageOf(Request request) {
        try {
            return Integer.parseInt(request.param("page"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    // ---- Serving ----

    private static void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int httpStatus = 200;
        synchronized (BackendServer.class) {
            Request request = read(exchange);
            RECEIVED.add(request);
            // A path with no route of its own goes to its first segment's "segment/*" route, if any
            Handler handler = ROUTES.getOrDefault(request.path, ROUTES.get(request.path.replaceFirst("/.*", "/*")));
            if (handler == null) {
                httpStatus = 404;
                answer = error(404, "No such endpoint: " + request.path);
            } else {
                try {
                    answer = handler.handle(request);
                } catch (ApiError e) {
                    answer = error(e.statusCode, e.getMessage());
                    httpStatus = request.path.startsWith("files/") ? e.statusCode : httpStatus;
                }
            }
        }
        // A file answer ({"file": its bytes as an ISO-8859-1 string, "type": mime type}) goes out as those bytes
        boolean file = answer.has("file");
        byte[] bytes = file ? answer.get("file").getAsString().getBytes(StandardCharsets.ISO_8859_1)
                : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? answer.get("type").getAsString() : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(int statusCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("status_code", statusCode);
        answer.addProperty("msg", message);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    private static Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String contentType = headers.getOrDefault("content-type", "");
        Map<String, String> fields = contentType.startsWith("application/x-www-form-urlencoded") ? decode(body)
                : contentType.startsWith("multipart/form-data") ? multipart(contentType, new String(bytes, StandardCharsets.ISO_8859_1)) : new HashMap<>();
        return new Request(exchange.getRequestMethod(), path, query, fields, headers, body);
    }

    /**
     * The fields of a multipart/form-data body (OkHttp's MultipartBody, its bytes as an ISO-8859-1 string); a file part
     * gives its file name, and its bytes are stored under that name in the S3 stand-in's bucket, which files/ serves.
     */
    private static Map<String, String> multipart(String contentType, String body) throws IOException {
        Map<String, String> parts = new LinkedHashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            int fileAt = part.indexOf("filename=\"");
            String content = part.substring(headerEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String value = fileAt >= 0 && fileAt < headerEnd ? part.substring(fileAt + 10, part.indexOf('"', fileAt + 10)) : content;
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (fileAt >= 0 && fileAt < headerEnd) {
                AuthenticateRoutes.bucket().mkdirs();
                java.nio.file.Files.write(new java.io.File(AuthenticateRoutes.bucket(), value).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            parts.put(name, value);
        }
        return parts;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    // ---- Endpoints ----

    static {
        // Accounts and sessions
        route("register-user", request -> {
            String name = request.required("name", "name");
            String email = request.required("email", "email").toLowerCase(Locale.ROOT);
            String password = request.required("password", "password");
            if (ACCOUNTS.containsKey(email)) {
                throw new ApiError(400, "The email has already been taken.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", nextId++);
            user.addProperty("slug", name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("profile_picture", "");
            user.addProperty("cover_picture", "");
            user.addProperty("created_at", now());
            user.addProperty("updated_at", now());
            user.addProperty("is_blocked", 0);
            user.add("user_business", new JsonArray());
            JsonObject account = new JsonObject();
            account.add("user", user);
            account.addProperty("password", password);
            ACCOUNTS.put(email, account);
            return ok("Registration successful. You can now login to your account.", null);
        });
        route("login-user", request -> {
            String email = request.required("email", "email").toLowerCase(Locale.ROOT);
            String password = request.required("password", "password");
            JsonObject account = ACCOUNTS.get(email);
            if (account == null || !account.get("password").getAsString().equals(password)) {
                throw new ApiError(400, "Invalid email or password.");
            }
            account.addProperty("fcm_token", request.param("fcm_token"));
            account.addProperty("device_type", request.param("device_type"));
            String token = UUID.randomUUID().toString();
            SESSIONS.put(token, email);
            JsonObject data = new JsonObject();
            data.addProperty("accessToken", token);
            data.add("user", account.get("user"));
            return ok("Login successful.", data);
        });
        route("forget-password", request -> {
            String email = request.required("email", "email").toLowerCase(Locale.ROOT);
            if (!ACCOUNTS.containsKey(email)) {
                throw new ApiError(400, "We can't find a user with that email address.");
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("email", email);
            reset.addProperty("created_at", now());
            add("passwordResets", reset);
            return ok("We have emailed your password reset link.", null);
        });
        route("ad/change-password", request -> {
            JsonObject account = request.account();
            account.addProperty("password", request.required("password", "password"));
            return ok("Password changed successfully.", null);
        });
        route("ad/logout", request -> {
            request.account();
            SESSIONS.remove(request.sessionToken());
            return ok("Logged out successfully.", null);
        });
        route("forum/delete-account", request -> {
            String email = request.account().getAsJsonObject("user").get("email").getAsString();
            ACCOUNTS.remove(email);
            SESSIONS.values().removeIf(email::equals);
            return ok("Account deleted successfully.", null);
        });
        route("register-business-user", request -> {
            String businessName = request.required("business_name", "business name");
            String country = request.required("country", "country");
            JsonObject answer = ROUTES.get("register-user").handle(request);
            String email = request.param("email").toLowerCase(Locale.ROOT);
            JsonObject business = new JsonObject();
            business.addProperty("user_id", account(email).get("id").getAsInt());
            business.addProperty("business_name", businessName);
            business.addProperty("website", request.param("website"));
            business.addProperty("business_country", country);
            business.addProperty("business_brands", request.param("business_brands"));
            business.addProperty("created_at", now());
            account(email).getAsJsonArray("user_business").add(add("businesses", business));
            AccountRoutes.rate(business.get("id").getAsString());
            return answer;
        });
        route("authenticate-now-view", request -> {
            JsonObject view = new JsonObject();
            view.add("brands", array(records("brands")));
            view.add("category", array(records("categories")));
            return ok("", view);
        });
        route("forum/update-fcm-token", request -> {
            request.account().addProperty("fcm_token", request.param("fcm_token"));
            return ok("Token updated.", null);
        });

        // Dashboard tabs: they read what the server holds
        route("ad/home", request -> {
            request.account();
            JsonObject home = new JsonObject();
            home.add("reviews", array(records("reviews")));
            home.add("business", array(records("businesses")));
            return ok("", home);
        });
        route("ad/get-brands", request -> {
            request.account();
            return ok("", array(records("brands")));
        });
        route("forum/get-all-categories", request -> {
            request.account();
            return ok("", array(records("forumCategories")));
        });
        route("forum/get-all-popular-groups", request -> {
            request.account();
            return ok("", array(records("groups")));
        });
        route("forum/user-all-joined-groups", request -> {
            int userId = request.account().getAsJsonObject("user").get("id").getAsInt();
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject group : records("joinedGroups")) {
                if (!group.has("user_id") || group.get("user_id").getAsInt() == userId) {
                    joined.add(group);
                }
            }
            return ok("", array(joined));
        });
        route("forum/get-trending-posts", request -> {
            List<JsonObject> posts = ForumPostRoutes.newestFirstSeenBy(request.account());
            return ok("", array(posts));
        });
        route("forum/feed", request -> {
            List<JsonObject> posts = ForumPostRoutes.newestFirstSeenBy(request.account());
            JsonObject answer = page(posts, pageOf(request), null);
            JsonObject feed = new JsonObject();
            feed.add("feeds", answer.get("data"));
            // The featured businesses: a page of the businesses held, its last page under "lastPage".
            JsonObject businesses = page(records("businesses"), pageOf(request), null);
            businesses.add("lastPage", businesses.get("last_page"));
            feed.add("businesses", businesses);
            answer.add("data", feed);
            return answer;
        });
        route("forum/get-user-notifications", request -> {
            int userId = request.account().getAsJsonObject("user").get("id").getAsInt();
            List<JsonObject> mine = notificationsOf(userId);
            int unread = 0;
            for (JsonObject notification : mine) {
                if (!notification.has("is_read") || notification.get("is_read").getAsInt() == 0) {
                    unread++;
                }
            }
            return page(mine, pageOf(request), new JsonPrimitive(unread));
        });
        route("forum/change-notification-status", request -> {
            int userId = request.account().getAsJsonObject("user").get("id").getAsInt();
            String id = request.param("notification_id");
            int unread = 0;
            for (JsonObject notification : notificationsOf(userId)) {
                if (notification.get("id").getAsString().equals(id)) {
                    notification.addProperty("is_read", 1);
                }
                if (notification.get("is_read").getAsInt() == 0) {
                    unread++;
                }
            }
            return ok("", new JsonPrimitive(unread));
        });
        route("forum/mark-all-read", request -> {
            int userId = request.account().getAsJsonObject("user").get("id").getAsInt();
            notificationsOf(userId).forEach(notification -> notification.addProperty("is_read", 1));
            return ok("", null);
        });
        route("ad/get-user-profile", request -> {
            JsonObject me = request.account().getAsJsonObject("user");
            String userId = request.param("id").isEmpty() ? me.get("id").getAsString() : request.param("id");
            JsonObject user = null;
            for (JsonObject account : ACCOUNTS.values()) {
                if (account.getAsJsonObject("user").get("id").getAsString().equals(userId)) {
                    user = account.getAsJsonObject("user");
                }
            }
            if (user == null) {
                throw new ApiError(404, "User not found.");
            }
            List<JsonObject> reviews = recordsOfUser("reviews", userId);
            JsonObject additional = new JsonObject();
            additional.add("certificates", array(requestsOf(userId)));
            additional.addProperty("businessReviewCount", String.valueOf(reviews.size()));
            additional.add("user", user);
            return page(reviews, pageOf(request), additional);
        });
        // Certificates of the signed-in user; status 0 is pending, 1 complete, 2 waiting on the user.
        route("ad/get-user-queries", request -> {
            String userId = request.account().getAsJsonObject("user").get("id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            int[] counts = new int[3];
            for (JsonObject certificate : requestsOf(userId)) {
                int status = certificate.has("status") ? certificate.get("status").getAsInt() : 0;
                if (status >= 0 && status < 3) {
                    counts[status]++;
                }
                boolean idMatches = request.param("certificate_id").isEmpty()
                        || certificate.get("id").getAsString().equals(request.param("certificate_id"));
                // a request not yet authenticated is not sold
                boolean soldMatches = request.param("issold").isEmpty()
                        || request.param("issold").equals(certificate.has("is_sold") ? certificate.get("is_sold").getAsString() : "0");
                // type 1 asks for completed certificates, type 0 for requests still pending
                boolean typeMatches = request.param("type").isEmpty() || request.param("type").equals(status == 1 ? "1" : "0");
                if (idMatches && soldMatches && typeMatches) {
                    mine.add(certificate);
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("pending_count", counts[0]);
            count.addProperty("complete_count", counts[1]);
            count.addProperty("pending_request_count", counts[2]);
            return page(mine, pageOf(request), count);
        });
        route("ad/get-business-profile", request -> {
            String myId = request.account().getAsJsonObject("user").get("id").getAsString();
            String businessId = request.param("id");
            JsonObject business = null;
            for (JsonObject record : records("businesses")) {
                if (record.get("id").getAsString().equals(businessId)) {
                    business = record;
                }
            }
            if (business == null) {
                throw new ApiError(404, "Business not found.");
            }
            List<JsonObject> reviews = new ArrayList<>();
            JsonElement myReview = JsonNull.INSTANCE;
            for (JsonObject review : records("reviews")) {
                if (review.has("business_id") && review.get("business_id").getAsString().equals(businessId)) {
                    reviews.add(review);
                    if (review.has("user_id") && review.get("user_id").getAsString().equals(myId)) {
                        myReview = review;
                    }
                }
            }
            List<JsonObject> certificates = new ArrayList<>();
            for (JsonObject certificate : records("certificates")) {
                if (certificate.has("business_id") && certificate.get("business_id").getAsString().equals(businessId)) {
                    certificates.add(certificate);
                }
            }
            JsonObject additional = new JsonObject();
            additional.add("certificates", array(certificates));
            additional.add("business", business);
            additional.addProperty("business_user_login",
                    business.has("user_id") && business.get("user_id").getAsString().equals(myId));
            additional.add("already_given_review", myReview);
            return page(reviews, pageOf(request), additional);
        });
        route("forum/get-subscription", request -> {
            String email = request.account().getAsJsonObject("user").get("email").getAsString();
            JsonObject subscription = new JsonObject();
            subscription.add("subscription", SUBSCRIPTIONS.containsKey(email) ? SUBSCRIPTIONS.get(email) : JsonNull.INSTANCE);
            subscription.add("package", packageOf(SUBSCRIPTIONS.get(email)));
            return ok("", subscription);
        });
        ForumRoutes.register();
        ForumPostRoutes.register();
        AuthenticateRoutes.register();
        AccountRoutes.register();
        CheckoutRoutes.register();
        ProfileRoutes.register();
    }

    /** Notifications addressed to the user (user_id), oldest last. */
    static List<JsonObject> notificationsOf(int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notification : records("notifications")) {
            if (notification.has("user_id") && notification.get("user_id").getAsInt() == userId) {
                if (!notification.has("is_read")) {
                    notification.addProperty("is_read", 0);
                }
                mine.add(notification);
            }
        }
        Collections.reverse(mine);
        return mine;
    }

    /** The user's authentication requests that were checked out (payment_status 1; one with none was entered so). */
    static List<JsonObject> requestsOf(String userId) {
        List<JsonObject> requests = recordsOfUser("certificates", userId);
        requests.removeIf(request -> request.has("payment_status") && request.get("payment_status").getAsInt() == 0);
        return requests;
    }

    /** The package of the subscription's plan_id, else (no subscription) the first package on offer; JsonNull when none is held. */
    static JsonElement packageOf(JsonObject subscription) {
        String planId = subscription != null && subscription.has("plan_id") ? subscription.get("plan_id").getAsString() : "";
        for (JsonObject plan : records("packages")) {
            if (planId.isEmpty() || planId.equals(plan.get("plan_id").getAsString())) {
                return plan;
            }
        }
        return JsonNull.INSTANCE;
    }

    static List<JsonObject> recordsOfUser(String list, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records(list)) {
            if (record.has("user_id") && record.get("user_id").getAsString().equals(userId)) {
                mine.add(record);
            }
        }
        return mine;
    }

    /** Parses a JSON object literal, for seeding records. */
    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}

// Stand-in for the app's backend REST API (forum part): groups, joining, group questions, group
// search, posts of a group, post detail, comments, comment reactions and reports, kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.add;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.records;
import static backend.BackendServer.route;

final class ForumRoutes {
    private ForumRoutes() {
    }

    static void register() {
        route("forum/get-category-group", request -> {
            request.account();
            String categoryId = request.required("id", "id");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : records("groups")) {
                if (categoryId.equals(text(group, "category_id"))) {
                    groups.add(group);
                }
            }
            return page(groups, BackendServer.pageOf(request), null);
        });
        route("forum/group-search", request -> {
            request.account();
            String keyword = request.param("search").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject group : records("groups")) {
                if (text(group, "group_name").toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(group);
                }
            }
            return page(found, 1, null);
        });
        route("forum/get-group-profile", request -> {
            int userId = userId(request);
            JsonObject group = group(request.required("group_id", "group id")).deepCopy();
            group.add("members", members(group));
            JsonObject profile = new JsonObject();
            profile.add("getGroup", group);
            profile.addProperty("user_joined_flag", member(group, userId));
            profile.addProperty("user_group_requested_flag", requested(group, userId));
            return ok("", profile);
        });
        route("forum/about-group", request -> {
            request.account();
            return ok("", group(request.required("group_id", "group id")));
        });
        route("forum/group-questions", request -> {
            request.account();
            String groupId = request.required("group_id", "group id");
            List<JsonObject> questions = new ArrayList<>();
            for (JsonObject question : records("groupQuestions")) {
                if (groupId.equals(text(question, "group_id"))) {
                    questions.add(question);
                }
            }
            // A group without questions answers an error, on which the app joins it directly
            if (questions.isEmpty()) {
                throw new BackendServer.ApiError(404, "This group has no joining questions.");
            }
            return ok("", BackendServer.array(questions));
        });
        route("forum/submit-answers", request -> {
            int userId = userId(request);
            JsonObject answers = JsonParser.parseString(request.body).getAsJsonObject();
            group(text(answers, "group_id"));
            answers.addProperty("user_id", userId);
            add("groupAnswers", answers);
            // The app then sends forum/join-group, which records the join request
            return ok("Your answers have been sent to the group admin.", JsonNull.INSTANCE);
        });
        // One call toggles: a member leaves; in a private group a join request is recorded, or cancelled when one is
        // pending; in a public group the user joins at once.
        route("forum/join-group", request -> {
            int userId = userId(request);
            JsonObject group = group(request.required("group_id", "group id"));
            if (listed("groupBlocks", group, userId)) {
                throw new BackendServer.ApiError(403, "You have been blocked from this group.");
            }
            int members = group.has("members_count") ? group.get("members_count").getAsInt() : 0;
            JsonElement joinedBefore = JsonNull.INSTANCE;
            String message;
            if (member(group, userId)) {
                // ifAlreadyJoined is the user's joined-group record when they were in it, else null.
                for (JsonObject joined : records("joinedGroups")) {
                    if (joinedBy(joined, group, userId)) {
                        joinedBefore = joined;
                    }
                }
                leave(group, userId);
                message = "You have left the group.";
            } else if (text(group, "private_or_not").equals("1")) {
                if (requested(group, userId)) {
                    records("joinRequests").removeIf(r -> same(r, group, userId));
                    message = "Your join request has been cancelled.";
                } else {
                    add("joinRequests", membership(group, userId));
                    message = "Your request has been sent to the group admin.";
                }
            } else {
                add("memberships", membership(group, userId));
                // The user's joined groups (forum/user-all-joined-groups) list it from now on.
                JsonObject joined = new JsonObject();
                joined.addProperty("user_id", userId);
                joined.add("group", group);
                joined.addProperty("status", 1);
                add("joinedGroups", joined);
                group.addProperty("members_count", ++members);
                message = "You have joined the group.";
            }
            JsonObject answer = new JsonObject();
            answer.add("ifAlreadyJoined", joinedBefore);
            answer.addProperty("memberCount", group.has("members_count") ? group.get("members_count").getAsInt() : 0);
            return ok(message, answer);
        });
        route("forum/get-all-posts-of-a-group", request -> {
            int userId = userId(request);
            JsonObject account = request.account();
            JsonObject group = group(request.required("group_id", "group id"));
            List<JsonObject> posts = new ArrayList<>();
            JsonArray pinned = new JsonArray();
            for (JsonObject post : records("posts")) {
                if (text(group, "id").equals(text(post, "group_id"))) {
                    JsonObject seen = ForumPostRoutes.seenBy(post, account);
                    posts.add(0, seen);
                    if (post.has("is_pin") && post.get("is_pin").getAsInt() == 1) {
                        pinned.add(seen);
                    }
                }
            }
            JsonObject additional = new JsonObject();
            additional.addProperty("is_group_admin", admin(group, userId));
            additional.addProperty("user_joined", member(group, userId));
            additional.addProperty("members", text(group, "members_count"));
            additional.add("pined_posts", pinned);
            return page(posts, BackendServer.pageOf(request), additional);
        });
        route("forum/group-all-data-search-paginate", request -> {
            request.account();
            String groupId = request.param("group_id");
            String keyword = request.param("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject post : records("posts")) {
                boolean inGroup = groupId.isEmpty() || groupId.equals(text(post, "group_id"));
                String words = (text(post, "title") + " " + text(post, "description")).toLowerCase(Locale.ROOT);
                if (inGroup && words.contains(keyword)
                        && (matches(post, "mp_brand", request.param("brand")) || matches(post, "pr_brand", request.param("brand")))
                        && matches(post, "mp_region", request.param("region"))
                        && matches(post, "mp_category", request.param("category"))) {
                    found.add(0, post);
                }
            }
            return page(found, BackendServer.pageOf(request), null);
        });
        route("forum/create-forum-post", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            JsonObject post = new JsonObject();
            post.addProperty("title", parts.getOrDefault("title", ""));
            post.addProperty("group_id", parts.getOrDefault("group_id", ""));
            post.addProperty("type", "text");
            post.addProperty("created_at", BackendServer.now());
            post.addProperty("user_id", account.getAsJsonObject("user").get("id").getAsInt());
            post.add("user", account.getAsJsonObject("user"));
            post.addProperty("comments_count", 0);
            post.addProperty("likes_count", 0);
            post.addProperty("is_pin", 0);
            JsonObject stored = add("posts", post);
            fill(stored, parts);
            notifyTagged(stored, account.getAsJsonObject("user"), parts);
            return ok("Post created successfully.", new com.google.gson.JsonPrimitive(text(stored, "id")));
        });
        route("forum/user-post-detail", request -> {
            int userId = userId(request);
            JsonObject post = ForumPostRoutes.seenBy(find("posts", request.required("post_id", "post id")), request.account());
            // is_joined: whether this user is a member of the post's group
            JsonObject group = groupOf(post);
            post.addProperty("is_joined", group != null && member(group, userId) ? 1 : 0);
            JsonObject detail = new JsonObject();
            detail.add("getPostDetail", post);
            detail.addProperty("adminOfThisGroup", groupAdmin(post, userId));
            return ok("", detail);
        });
        route("forum/get-forum-post-comments", request -> {
            request.account();
            String postId = request.required("post_id", "post id");
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : records("comments")) {
                if (postId.equals(text(comment, "post_id"))) {
                    comments.add(0, comment);
                }
            }
            // Newest first, as the app puts a new comment on top
            return page(comments, BackendServer.pageOf(request), null);
        });
        route("forum/create-forum-post-comment", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            String text = parts.getOrDefault("comment", "").trim();
            if (text.isEmpty()) {
                throw new BackendServer.ApiError(422, "The comment field is required.");
            }
            JsonObject post = find("posts", parts.getOrDefault("post_id", ""));
            JsonObject comment = new JsonObject();
            comment.addProperty("post_id", post.get("id").getAsInt());
            comment.addProperty("comment", text);
            comment.addProperty("user_id", account.getAsJsonObject("user").get("id").getAsInt());
            comment.add("user", account.getAsJsonObject("user"));
            JsonObject business = asBusiness(comment, account, parts);
            comment.addProperty("likes_count", 0);
            comment.add("already_liked", JsonNull.INSTANCE);
            comment.add("comment_replies", new JsonArray());
            comment.addProperty("created_at", BackendServer.now());
            ForumPostRoutes.media(comment, parts);
            add("comments", comment);
            post.addProperty("comments_count", post.has("comments_count") ? post.get("comments_count").getAsInt() + 1 : 1);
            notifyAuthor(post, account, business, "postComment", "commented on your post");
            return ok("Comment added.", comment);
        });
        route("forum/delete-comment", request -> {
            request.account();
            // A reply is taken out of the comment that holds it
            JsonObject comment = commentOrReply(request.required("comment_id", "comment id"));
            if (!records("comments").remove(comment)) {
                for (JsonObject parent : records("comments")) {
                    parent.getAsJsonArray("comment_replies").remove(comment);
                }
            }
            JsonObject post = find("posts", text(comment, "post_id"));
            // The count holds the comment and its replies
            int gone = 1 + (comment.has("comment_replies") ? comment.getAsJsonArray("comment_replies").size() : 0);
            post.addProperty("comments_count", Math.max(0, post.get("comments_count").getAsInt() - gone));
            return ok("Comment deleted.", JsonNull.INSTANCE);
        });
        route("forum/comment-reaction", request -> {
            JsonObject account = request.account();
            JsonObject comment = commentOrReply(request.required("comment_id", "comment id"));
            boolean like = "1".equals(request.param("reaction_id"));
            // already_liked is the viewer's reaction ({reaction_id, business_id}), or null.
            boolean liked = comment.has("already_liked") && comment.get("already_liked").isJsonObject();
            if (like != liked) {
                comment.addProperty("likes_count", comment.get("likes_count").getAsInt() + (like ? 1 : -1));
                JsonObject mine = new JsonObject();
                mine.addProperty("reaction_id", 1);
                mine.addProperty("business_id", request.param("business_id").isEmpty() ? "0" : request.param("business_id"));
                comment.add("already_liked", like ? mine : JsonNull.INSTANCE);
                JsonObject reaction = new JsonObject();
                reaction.addProperty("comment_id", comment.get("id").getAsInt());
                reaction.add("user", account.getAsJsonObject("user"));
                if (like) {
                    add("commentReactions", reaction);
                } else {
                    records("commentReactions").removeIf(r -> text(r, "comment_id").equals(text(comment, "id")));
                }
            }
            return ok("", JsonNull.INSTANCE);
        });
        route("forum/get-forum-post-comments-user-detail", request -> {
            request.account();
            String commentId = request.required("comment_id", "comment id");
            List<JsonObject> reactions = new ArrayList<>();
            for (JsonObject reaction : records("commentReactions")) {
                if (commentId.equals(text(reaction, "comment_id"))) {
                    reactions.add(reaction);
                }
            }
            return ok("", BackendServer.array(reactions));
        });
        // A group's admin takes a user out of the group and keeps them from joining again
        route("forum/block-user-from-group", request -> {
            JsonObject group = group(request.required("group_id", "group id"));
            if (!admin(group, userId(request))) {
                throw new BackendServer.ApiError(403, "Only the group admin can block users.");
            }
            int blocked = Integer.parseInt(request.required("user_id", "user id"));
            if (member(group, blocked)) {
                leave(group, blocked);
            }
            records("joinRequests").removeIf(r -> same(r, group, blocked));
            add("groupBlocks", membership(group, blocked));
            return ok("User blocked from the group.", JsonNull.INSTANCE);
        });
        // A report of a user (user_id) or of a group (group_id)
        route("forum/report-user", request -> {
            JsonObject report = new JsonObject();
            report.addProperty("reported_by", userId(request));
            report.addProperty("reason", request.required("reason", "reason"));
            if (!request.param("group_id").isEmpty()) {
                report.addProperty("group_id", text(group(request.param("group_id")), "id"));
                add("userReports", report);
                return ok("Group reported.", JsonNull.INSTANCE);
            }
            report.addProperty("user_id", request.required("user_id", "user id"));
            add("userReports", report);
            return ok("User reported.", JsonNull.INSTANCE);
        });
        // What a post can be tagged with: the held brands, categories and regions (countries)
        route("ad/all-region-brand-categories", request -> {
            request.account();
            JsonObject properties = new JsonObject();
            properties.add("brands", BackendServer.array(records("brands")));
            // One row a category: the brands' categories of one name (each brand's Handbag) are one tag
            List<JsonObject> categories = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (JsonObject category : records("categories")) {
                if (!names.contains(text(category, "name"))) {
                    names.add(text(category, "name"));
                    categories.add(category);
                }
            }
            properties.add("categories", BackendServer.array(categories));
            properties.add("region", BackendServer.array(records("countries")));
            return ok("", properties);
        });
        route("forum/report-comment", request -> {
            JsonObject account = request.account();
            find("comments", request.required("id", "id"));
            JsonObject report = new JsonObject();
            report.addProperty("comment_id", request.param("id"));
            report.addProperty("report_reason", request.required("report_reason", "report reason"));
            report.addProperty("user_id", account.getAsJsonObject("user").get("id").getAsInt());
            add("commentReports", report);
            return ok("Comment reported.", JsonNull.INSTANCE);
        });
    }

    private static int userId(BackendServer.Request request) throws BackendServer.ApiError {
        return request.account().getAsJsonObject("user").get("id").getAsInt();
    }

    /**
     * Stores the sent post fields in the form the app reads a post: media as type "post" with post_details (files,
     * image or video, thumbnail), brand, category and region as the held records, the group, the business posted
     * as, tagged users and businesses, and anonymous. Fields not sent stay as they are.
     */
    static void fill(JsonObject post, Map<String, String> parts) {
        if (parts.containsKey("description")) {
            post.addProperty("description", parts.get("description"));
        }
        if (parts.containsKey("files")) {
            JsonObject details = new JsonObject();
            details.addProperty("post_id", post.get("id").getAsInt());
            details.addProperty("files", parts.get("files"));
            details.addProperty("type", parts.getOrDefault("type", "image"));
            details.addProperty("thumbnail", parts.getOrDefault("thumbnail", ""));
            details.addProperty("updated_at", BackendServer.now());
            post.addProperty("type", "post");
            post.add("post_details", details);
        }
        JsonObject group = groupOf(post);
        if (group != null) {
            post.add("group", group);
        }
        // A marketplace group's posts carry their brand as mp_brand, the other groups' as pr_brand
        tag(post, parts, "brand", "brands", group != null && "2".equals(text(group, "group_position")) ? "mp_brand" : "pr_brand");
        tag(post, parts, "category", "categories", "mp_category");
        tag(post, parts, "region", "countries", "mp_region");
        String businessId = parts.getOrDefault("business_id", "0");
        if (!businessId.equals("0")) {
            post.addProperty("business_id", businessId);
            for (JsonObject business : records("businesses")) {
                if (text(business, "id").equals(businessId)) {
                    post.add("business", business);
                }
            }
        }
        for (String name : new String[]{"tag_user", "tag_business"}) {
            if (parts.containsKey(name)) {
                post.addProperty(name, parts.get(name));
            }
        }
        if (parts.containsKey("anonymous")) {
            post.addProperty("anonymous", Integer.parseInt(parts.get("anonymous")));
        }
    }

    /** Puts the held record (of the list, by the sent id) under the post's field. */
    private static void tag(JsonObject post, Map<String, String> parts, String part, String list, String field) {
        for (JsonObject record : parts.containsKey(part) ? records(list) : new ArrayList<JsonObject>()) {
            if (text(record, "id").equals(parts.get(part))) {
                post.add(field, record);
            }
        }
    }

    /** A "tag" notification for each tagged user, and for the owner of each tagged business. */
    private static void notifyTagged(JsonObject post, JsonObject author, Map<String, String> parts) {
        List<String> users = new ArrayList<>();
        for (String id : parts.getOrDefault("tag_user", "").split(",")) {
            users.add(id.trim());
        }
        for (String id : parts.getOrDefault("tag_business", "").split(",")) {
            for (JsonObject business : records("businesses")) {
                if (text(business, "id").equals(id.trim())) {
                    users.add(text(business, "user_id"));
                }
            }
        }
        boolean anonymous = "1".equals(text(post, "anonymous"));
        for (String id : users) {
            if (id.matches("\\d+")) {
                addNotification(Integer.parseInt(id), "tag", post, anonymous ? null : author, (anonymous ? "Someone" : text(author, "name")) + " tagged you in a post");
            }
        }
    }

    /** A notification to the post's author when another user, or their business (null: none), comments on it (postComment) or replies (postCommentReply). */
    static void notifyAuthor(JsonObject post, JsonObject account, JsonObject business, String type, String what) {
        JsonObject user = account.getAsJsonObject("user");
        if (!text(post, "user_id").matches("\\d+") || text(post, "user_id").equals(text(user, "id"))) {
            return;
        }
        JsonObject notification = addNotification(Integer.parseInt(text(post, "user_id")), type, post, user,
                (business == null ? text(user, "name") : text(business, "business_name")) + " " + what);
        if (business != null) {
            notification.add("business", business);
        }
    }

    /** A comment or reply sent as one of the user's businesses (business_id) is that business's: returns it, or null. */
    static JsonObject asBusiness(JsonObject comment, JsonObject account, Map<String, String> parts) {
        for (JsonObject business : records("businesses")) {
            if (text(business, "id").equals(parts.getOrDefault("business_id", "0")) && text(business, "user_id").equals(text(account.getAsJsonObject("user"), "id"))) {
                comment.addProperty("business_id", business.get("id").getAsInt());
                comment.add("business", business);
                return business;
            }
        }
        return null;
    }

    /** A notification about the post to the user, from the sender (null: not named), titled as given. */
    private static JsonObject addNotification(int userId, String type, JsonObject post, JsonObject sender, String title) {
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", userId);
        notification.addProperty("type", type);
        notification.addProperty("post_id", text(post, "id"));
        notification.addProperty("title", title);
        notification.addProperty("body", title + ".");
        if (sender != null) {
            notification.add("sender", sender);
        }
        notification.addProperty("created_at", BackendServer.now());
        return add("notifications", notification);
    }

    static String text(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Whether the post's tag (a brand, region or category object, matched by its id) is the wanted one, or none is wanted. */
    private static boolean matches(JsonObject post, String name, String wanted) {
        JsonElement tag = post.get(name);
        return wanted.isEmpty() || wanted.equals(tag != null && tag.isJsonObject() ? text(tag.getAsJsonObject(), "id") : text(post, name));
    }

    static JsonObject find(String list, String id) throws BackendServer.ApiError {
        for (JsonObject record : records(list)) {
            if (id.equals(text(record, "id"))) {
                return record;
            }
        }
        throw new BackendServer.ApiError(404, "Not found.");
    }

    /** The comment with that id, or the reply with that id, which is held inside its parent comment. */
    static JsonObject commentOrReply(String id) throws BackendServer.ApiError {
        for (JsonObject comment : records("comments")) {
            JsonElement replies = comment.get("comment_replies");
            for (JsonElement reply : replies != null && replies.isJsonArray() ? replies.getAsJsonArray() : new JsonArray()) {
                if (id.equals(text(reply.getAsJsonObject(), "id"))) {
                    return reply.getAsJsonObject();
                }
            }
        }
        return find("comments", id);
    }

    private static JsonObject group(String id) throws BackendServer.ApiError {
        return find("groups", id);
    }

    private static JsonObject membership(JsonObject group, int userId) {
        JsonObject membership = new JsonObject();
        membership.addProperty("group_id", text(group, "id"));
        membership.addProperty("user_id", userId);
        return membership;
    }

    private static boolean listed(String list, JsonObject group, int userId) {
        for (JsonObject membership : records(list)) {
            if (same(membership, group, userId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(JsonObject membership, JsonObject group, int userId) {
        return text(group, "id").equals(text(membership, "group_id")) && text(membership, "user_id").equals(String.valueOf(userId));
    }

    private static boolean joinedBy(JsonObject joined, JsonObject group, int userId) {
        return text(joined, "user_id").equals(String.valueOf(userId)) && joined.has("group")
                && text(group, "id").equals(text(joined.getAsJsonObject("group"), "id"));
    }

    /** Takes the user out of the group: membership, joined-group record and one off the member count. */
    private static void leave(JsonObject group, int userId) {
        records("memberships").removeIf(m -> same(m, group, userId));
        records("joinedGroups").removeIf(j -> joinedBy(j, group, userId));
        group.addProperty("members_count", Math.max(0, group.has("members_count") ? group.get("members_count").getAsInt() - 1 : 0));
    }

    /** Whether the user is an admin of the post's group. */
    static boolean groupAdmin(JsonObject post, int userId) {
        JsonObject group = groupOf(post);
        return group != null && admin(group, userId);
    }

    /** The held group the post is in (its group_id), or null. */
    static JsonObject groupOf(JsonObject post) {
        for (JsonObject group : records("groups")) {
            if (text(group, "id").equals(text(post, "group_id"))) {
                return group;
            }
        }
        return null;
    }

    /** Whether the user is one of the group's admins (group_mods: [{admin: {user: {id}}}]). */
    static boolean admin(JsonObject group, int userId) {
        JsonElement mods = group.get("group_mods");
        for (JsonElement mod : mods != null && mods.isJsonArray() ? mods.getAsJsonArray() : new JsonArray()) {
            JsonElement admin = mod.getAsJsonObject().get("admin");
            JsonElement user = admin != null && admin.isJsonObject() ? admin.getAsJsonObject().get("user") : null;
            if (user != null && user.isJsonObject() && text(user.getAsJsonObject(), "id").equals(String.valueOf(userId))) {
                return true;
            }
        }
        return false;
    }

    /** The group's members as mentionable users: the users who joined it, its admin and its mods. */
    private static JsonArray members(JsonObject group) {
        JsonArray members = new JsonArray();
        for (JsonObject account : BackendServer.ACCOUNTS.values()) {
            JsonObject user = account.getAsJsonObject("user");
            if (member(group, user.get("id").getAsInt()) || admin(group, user.get("id").getAsInt())) {
                JsonObject person = new JsonObject();
                for (String name : new String[]{"id", "name", "slug", "profile_picture"}) {
                    person.addProperty(name, text(user, name));
                }
                members.add(person);
            }
        }
        return members;
    }

    private static boolean member(JsonObject group, int userId) {
        return listed("memberships", group, userId);
    }

    private static boolean requested(JsonObject group, int userId) {
        return listed("joinRequests", group, userId);
    }
}

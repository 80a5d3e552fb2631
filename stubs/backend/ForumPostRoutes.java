// Stand-in for the app's backend REST API (forum posts part): editing posts, polls and poll votes, comment replies
// and edits, up and down votes, post reactions and the user lists that searches and mentions page
// through, kept in memory beside ForumRoutes' records.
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
import static backend.BackendServer.records;
import static backend.BackendServer.route;
import static backend.ForumRoutes.find;
import static backend.ForumRoutes.text;

final class ForumPostRoutes {
    private ForumPostRoutes() {
    }

    static void register() {
        route("forum/create-forum-post-edit", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            JsonObject post = own(find("posts", parts.getOrDefault("post_id", "")), account);
            ForumRoutes.fill(post, parts);
            post.addProperty("updated_at", BackendServer.now());
            return ok("Post updated successfully.", post);
        });
        route("forum/create-forum-poll", request -> {
            JsonObject account = request.account();
            JsonObject poll = JsonParser.parseString(request.body).getAsJsonObject();
            JsonObject post = new JsonObject();
            post.addProperty("title", text(poll, "title"));
            post.addProperty("description", text(poll, "description"));
            post.addProperty("group_id", text(poll, "group_id"));
            post.addProperty("type", "poll");
            post.addProperty("poll_ending_date", text(poll, "poll_ending_date"));
            post.addProperty("created_at", BackendServer.now());
            post.addProperty("user_id", account.getAsJsonObject("user").get("id").getAsInt());
            post.add("user", account.getAsJsonObject("user"));
            post.addProperty("comments_count", 0);
            post.addProperty("likes_count", 0);
            JsonObject group = ForumRoutes.groupOf(post);
            if (group != null) {
                post.add("group", group);
            }
            add("posts", post);
            post.add("poll_details", options(post, poll));
            return ok("Poll created successfully.", post.get("id"));
        });
        route("forum/create-forum-poll-edit", request -> {
            JsonObject account = request.account();
            JsonObject poll = JsonParser.parseString(request.body).getAsJsonObject();
            JsonObject post = own(find("posts", text(poll, "post_id")), account);
            post.addProperty("description", text(poll, "description"));
            post.addProperty("poll_ending_date", text(poll, "poll_ending_date"));
            if (poll.has("options")) {
                post.add("poll_details", options(post, poll));
            }
            return ok("Poll updated successfully.", post);
        });
        route("forum/forum-post-comment-reply", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            JsonObject parent = find("comments", parts.getOrDefault("comment_id", ""));
            JsonObject reply = comment(account, parts, text(parent, "post_id"));
            JsonObject business = ForumRoutes.asBusiness(reply, account, parts);
            parent.getAsJsonArray("comment_replies").add(reply);
            JsonObject post = find("posts", text(parent, "post_id"));
            post.addProperty("comments_count", post.has("comments_count") ? post.get("comments_count").getAsInt() + 1 : 1);
            ForumRoutes.notifyAuthor(post, account, business, "postCommentReply", "replied to a comment on your post");
            return ok("Reply added.", reply);
        });
        route("forum/create-forum-post-comment-edit", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            JsonObject comment = own(find("comments", parts.getOrDefault("comment_id", "")), account);
            return ok("Comment updated.", edit(comment, parts));
        });
        route("forum/forum-post-comment-reply-edit", request -> {
            JsonObject account = request.account();
            Map<String, String> parts = request.fields;
            String id = parts.getOrDefault("comment_id", "");
            for (JsonObject parent : records("comments")) {
                for (JsonElement reply : parent.getAsJsonArray("comment_replies")) {
                    if (id.equals(text(reply.getAsJsonObject(), "id"))) {
                        return ok("Reply updated.", edit(own(reply.getAsJsonObject(), account), parts));
                    }
                }
            }
            throw new BackendServer.ApiError(404, "Not found.");
        });
        route("forum/up-vote", request -> vote(request, 1));
        route("forum/down-vote", request -> vote(request, 0));
        route("forum/reaction", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("post_id", "post id"));
            records("postReactions").removeIf(r -> mine(r, post, account));
            JsonObject reaction = new JsonObject();
            reaction.addProperty("post_id", text(post, "id"));
            reaction.addProperty("user_id", userId(account));
            reaction.addProperty("reaction_id", Integer.parseInt(request.required("reaction_id", "reaction id")));
            reaction.add("users", account.getAsJsonObject("user"));
            add("postReactions", reaction);
            return ok("", seenBy(post, account));
        });
        route("forum/remove-reaction", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("post_id", "post id"));
            records("postReactions").removeIf(r -> mine(r, post, account));
            return ok("", seenBy(post, account));
        });
        route("forum/submit-poll", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("poll_id", "poll id"));
            String optionId = request.required("option_id", "option id");
            boolean optionOfPoll = false;
            for (JsonElement option : pollOptions(post)) {
                optionOfPoll |= optionId.equals(text(option.getAsJsonObject(), "id"));
            }
            if (!optionOfPoll) {
                throw new BackendServer.ApiError(404, "Not found.");
            }
            if (expired(post)) {
                return ok("This poll has ended.", pollResult(post, false));
            }
            // One vote per user per poll: a new vote replaces the user's earlier one.
            boolean alreadyVoted = records("pollVotes").removeIf(v -> mine(v, post, account));
            JsonObject vote = new JsonObject();
            vote.addProperty("post_id", text(post, "id"));
            vote.addProperty("user_id", userId(account));
            vote.addProperty("option_id", Integer.parseInt(optionId));
            add("pollVotes", vote);
            return ok("", pollResult(post, alreadyVoted));
        });
        route("forum/remove-poll-vote", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("poll_id", "poll id"));
            records("pollVotes").removeIf(v -> mine(v, post, account));
            return ok("Vote removed.", pollResult(post, false));
        });
        route("forum/get-all-users-paginate", request -> {
            request.account();
            return BackendServer.page(people(request.param("name"), false), BackendServer.pageOf(request), null);
        });
        route("forum/get-all-users-business-paginate", request -> {
            request.account();
            return BackendServer.page(people(request.param("name"), true), BackendServer.pageOf(request), null);
        });
        route("forum/post-reactions", request -> {
            request.account();
            JsonObject post = find("posts", request.required("post_id", "post id"));
            List<JsonObject> reactions = new ArrayList<>();
            for (JsonObject reaction : records("postReactions")) {
                if (text(post, "id").equals(text(reaction, "post_id"))) {
                    reactions.add(reaction);
                }
            }
            return ok("", BackendServer.array(reactions));
        });
        // A profile's posts, newest first: a business's (business_id) or else a user's; others don't see the
        // author's anonymous ones. reps: the user's authentic certificates and reviews of 4 stars or more.
        route("forum/user-posts", request -> {
            String me = String.valueOf(userId(request.account()));
            String userId = request.param("user_id");
            String businessId = request.param("business_id").matches("[1-9]\\d*") ? request.param("business_id") : "";
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : records("posts")) {
                boolean author = businessId.isEmpty() ? userId.equals(text(post, "user_id")) : businessId.equals(text(post, "business_id"));
                if (author && (me.equals(text(post, "user_id")) || !"1".equals(text(post, "anonymous")))) {
                    posts.add(0, post);
                }
            }
            int reps = 0;
            for (JsonObject query : BackendServer.recordsOfUser("certificates", userId)) {
                JsonElement certificate = query.get("certificate");
                reps += certificate != null && certificate.isJsonObject()
                        && "authentic".equalsIgnoreCase(text(certificate.getAsJsonObject(), "result")) ? 1 : 0;
            }
            for (JsonObject review : records("reviews")) {
                for (JsonObject business : BackendServer.recordsOfUser("businesses", userId)) {
                    reps += text(business, "id").equals(text(review, "business_id")) && review.get("rating").getAsDouble() >= 4 ? 1 : 0;
                }
            }
            JsonObject additional = new JsonObject();
            additional.addProperty("reps", reps);
            return BackendServer.page(posts, BackendServer.pageOf(request), additional);
        });
        // The author or the group's admin deletes a post, with its comments, votes and reactions
        route("forum/delete-post", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("post_id", "post id"));
            if (!ForumRoutes.groupAdmin(post, userId(account))) {
                own(post, account);
            }
            records("posts").remove(post);
            for (String list : new String[]{"comments", "votes", "postReactions", "pollVotes", "postReports"}) {
                records(list).removeIf(r -> text(post, "id").equals(text(r, "post_id")));
            }
            return ok("Post deleted successfully.", post.get("id"));
        });
        // The group's admin pins a post to the top of the group, or unpins it
        route("forum/pin-post", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("post_id", "post id"));
            if (!ForumRoutes.groupAdmin(post, userId(account))) {
                throw new BackendServer.ApiError(403, "Only the group admin can pin posts.");
            }
            boolean pinned = "1".equals(text(post, "is_pin"));
            post.addProperty("is_pin", pinned ? 0 : 1);
            return ok(pinned ? "Post unpinned." : "Post pinned.", JsonNull.INSTANCE);
        });
        route("forum/report-post", request -> {
            JsonObject account = request.account();
            JsonObject post = find("posts", request.required("id", "id"));
            records("postReports").removeIf(r -> mine(r, post, account));
            JsonObject report = new JsonObject();
            report.addProperty("post_id", text(post, "id"));
            report.addProperty("user_id", userId(account));
            report.addProperty("report_reason", request.required("report_reason", "report reason"));
            add("postReports", report);
            return ok("Post reported.", JsonNull.INSTANCE);
        });
        // The author marks a for-sale post sold (1) or unsold (0)
        route("forum/mark-sold-unsold", request -> {
            JsonObject account = request.account();
            JsonObject post = own(find("posts", request.required("post_id", "post id")), account);
            post.addProperty("issold", "1".equals(request.param("status")) ? 1 : 0);
            return ok(post.get("issold").getAsInt() == 1 ? "Post marked as sold." : "Post marked as unsold.", JsonNull.INSTANCE);
        });
    }

    /** Toggles the caller's vote of the given kind (1 up, 0 down); a vote of the other kind is replaced. */
    private static JsonObject vote(BackendServer.Request request, int kind) throws BackendServer.ApiError {
        JsonObject account = request.account();
        JsonObject post = find("posts", request.required("post_id", "post id"));
        JsonObject previous = null;
        for (JsonObject vote : records("votes")) {
            if (mine(vote, post, account)) {
                previous = vote;
            }
        }
        records("votes").remove(previous);
        if (previous == null || previous.get("vote").getAsInt() != kind) {
            JsonObject vote = new JsonObject();
            vote.addProperty("post_id", text(post, "id"));
            vote.addProperty("user_id", userId(account));
            vote.addProperty("vote", kind);
            add("votes", vote);
        }
        return ok("", seenBy(post, account));
    }

    /** Every post, newest first, each as the caller sees it (seenBy). */
    static List<JsonObject> newestFirstSeenBy(JsonObject account) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : records("posts")) {
            posts.add(0, seenBy(post, account));
        }
        return posts;
    }

    /** The post with its vote and reaction counts, and the caller's own vote, reaction and poll choice. */
    static JsonObject seenBy(JsonObject post, JsonObject account) {
        int up = 0;
        int down = 0;
        JsonObject answer = post.deepCopy();
        for (JsonObject vote : records("votes")) {
            if (text(post, "id").equals(text(vote, "post_id"))) {
                if (vote.get("vote").getAsInt() == 1) {
                    up++;
                } else {
                    down++;
                }
                if (mine(vote, post, account)) {
                    answer.add("is_user_vote", vote);
                }
            }
        }
        JsonArray reactions = new JsonArray();
        for (JsonObject reaction : records("postReactions")) {
            if (text(post, "id").equals(text(reaction, "post_id"))) {
                reactions.add(reaction);
                if (mine(reaction, post, account)) {
                    answer.add("is_user_like", reaction);
                }
            }
        }
        post.addProperty("up_votes_count", up);
        post.addProperty("down_votes_count", down);
        post.addProperty("likes_count", reactions.size());
        answer.addProperty("up_votes_count", up);
        answer.addProperty("down_votes_count", down);
        answer.addProperty("likes_count", reactions.size());
        answer.add("is_user_likes", reactions);
        for (JsonObject vote : records("pollVotes")) {
            if (mine(vote, post, account)) {
                answer.add("user_selected_option", vote);
            }
        }
        return answer;
    }

    /** The people whose name holds the keyword (any case), as mentionable users; with businesses, their businesses too. */
    private static List<JsonObject> people(String keyword, boolean withBusinesses) {
        String wanted = keyword.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject account : BackendServer.ACCOUNTS.values()) {
            JsonObject user = account.getAsJsonObject("user");
            if (text(user, "name").toLowerCase(Locale.ROOT).contains(wanted)) {
                JsonObject person = new JsonObject();
                person.addProperty("id", text(user, "id"));
                person.addProperty("user_id", text(user, "id"));
                person.addProperty("name", text(user, "name"));
                person.addProperty("slug", text(user, "slug"));
                person.addProperty("profile_picture", text(user, "profile_picture"));
                person.addProperty("type", "user");
                found.add(person);
            }
        }
        for (JsonObject business : withBusinesses ? records("businesses") : new ArrayList<JsonObject>()) {
            if (text(business, "business_name").toLowerCase(Locale.ROOT).contains(wanted)) {
                JsonObject person = new JsonObject();
                person.addProperty("id", text(business, "user_id"));
                person.addProperty("user_id", text(business, "user_id"));
                person.addProperty("business_id", text(business, "id"));
                person.addProperty("business_name", text(business, "business_name"));
                person.addProperty("type", "business");
                found.add(person);
            }
        }
        return found;
    }

    private static JsonArray pollOptions(JsonObject post) {
        JsonElement options = post.get("poll_details");
        return options != null && options.isJsonArray() ? options.getAsJsonArray() : new JsonArray();
    }

    /** Recounts the votes on each of the post's poll options and answers them (the poll's id is its post's id). */
    private static JsonObject pollResult(JsonObject post, boolean alreadyVoted) {
        for (JsonElement element : pollOptions(post)) {
            JsonObject option = element.getAsJsonObject();
            option.addProperty("result_count", records("pollVotes").stream()
                    .filter(v -> text(post, "id").equals(text(v, "post_id")) && text(option, "id").equals(text(v, "option_id"))).count());
        }
        JsonObject result = new JsonObject();
        result.addProperty("alreadyGivenVote", alreadyVoted);
        result.add("data", pollOptions(post));
        result.addProperty("pollExpires", expired(post));
        return result;
    }

    /** Whether the poll's ending date (yyyy-MM-dd) has passed. */
    private static boolean expired(JsonObject post) {
        String ends = text(post, "poll_ending_date");
        return !ends.isEmpty() && ends.compareTo(BackendServer.now().substring(0, 10)) < 0;
    }

    private static JsonArray options(JsonObject post, JsonObject poll) {
        JsonArray options = new JsonArray();
        for (JsonElement given : poll.getAsJsonArray("options")) {
            JsonObject option = new JsonObject();
            option.addProperty("poll_id", post.get("id").getAsInt());
            option.addProperty("option", text(given.getAsJsonObject(), "option"));
            option.addProperty("option_image", text(given.getAsJsonObject(), "image"));
            option.addProperty("result_count", 0);
            options.add(add("pollOptions", option));
        }
        return options;
    }

    private static JsonObject comment(JsonObject account, Map<String, String> parts, String postId) throws BackendServer.ApiError {
        String text = parts.getOrDefault("comment", "").trim();
        if (text.isEmpty()) {
            throw new BackendServer.ApiError(422, "The comment field is required.");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("post_id", Integer.parseInt(postId));
        comment.addProperty("comment", text);
        comment.addProperty("user_id", userId(account));
        comment.add("user", account.getAsJsonObject("user"));
        comment.addProperty("likes_count", 0);
        comment.add("already_liked", JsonNull.INSTANCE);
        comment.add("comment_replies", new JsonArray());
        comment.addProperty("created_at", BackendServer.now());
        media(comment, parts);
        return add("replies", comment);
    }

    /** The picture sent with a comment (its stored file name under "files"), kept as the comment's media; none sent, none kept. */
    static void media(JsonObject comment, Map<String, String> parts) {
        comment.remove("comment_media");
        if (!parts.getOrDefault("files", "").isEmpty()) {
            JsonObject media = new JsonObject();
            media.addProperty("files", parts.get("files"));
            media.addProperty("type", "image");
            comment.add("comment_media", media);
        }
    }

    private static JsonObject edit(JsonObject comment, Map<String, String> parts) throws BackendServer.ApiError {
        String text = parts.getOrDefault("comment", "").trim();
        if (text.isEmpty()) {
            throw new BackendServer.ApiError(422, "The comment field is required.");
        }
        comment.addProperty("comment", text);
        comment.addProperty("updated_at", BackendServer.now());
        media(comment, parts);
        return comment;
    }

    /** The record if the caller wrote it; anyone else may not change it. */
    private static JsonObject own(JsonObject record, JsonObject account) throws BackendServer.ApiError {
        if (!String.valueOf(userId(account)).equals(text(record, "user_id"))) {
            throw new BackendServer.ApiError(403, "You can only edit your own content.");
        }
        return record;
    }

    private static boolean mine(JsonObject record, JsonObject post, JsonObject account) {
        return text(post, "id").equals(text(record, "post_id")) && String.valueOf(userId(account)).equals(text(record, "user_id"));
    }

    static int userId(JsonObject account) {
        return account.getAsJsonObject("user").get("id").getAsInt();
    }
}

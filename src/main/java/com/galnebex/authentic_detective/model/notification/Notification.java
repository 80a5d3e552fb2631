/*
 * Models one notification as Gson reads it from JSON and presents it through NotificationDelegate.
 * Missing text becomes an empty string or N/A, missing ids become 0 or an empty string, and
 * missing nested business, group, post or sender objects become fresh empty instances. Because
 * getBusiness never returns null, isBusiness checks the raw field instead. getType maps the type
 * string onto a NotificationTypes value, falling back to UNKNOWN, and getTime passes the creation
 * time through ActivityNavigator.formatTime.
 */
package com.galnebex.authentic_detective.model.notification;

import checks.NullChecks;

import navigation.ActivityNavigator;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.User;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Notification implements Serializable, NotificationDelegate {

    @SerializedName(value = "session_id")
    private Integer sessionId = null;

    /**
     * The business and post ids arrive as strings, unlike the integer id and user id, and their
     * getters keep them as strings with an empty-string fallback.
     */
    @SerializedName(value = "business_id")
    private String businessId = null;

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "body")
    private String body = null;

    @SerializedName(value = "type")
    private String type = null;

    @SerializedName(value = "is_read")
    private Integer isRead = null;

    @SerializedName(value = "created_at")
    private String createdAt = null;

    @SerializedName(value = "post_id")
    private String postId = null;

    @SerializedName(value = "id")
    private Integer id = null;

    @SerializedName(value = "user_id")
    private Integer userId = null;

    @SerializedName(value = "business")
    private Business business = null;

    @SerializedName(value = "group")
    private GroupProfile group = null;

    @SerializedName(value = "post")
    private Post post = null;

    @SerializedName(value = "sender")
    private User user = null;

    public final String getBody() {
        String text = this.body;
        // Title and body fall back to N/A rather than an empty string, so a missing value still
        // yields visible text.
        return text != null ? text : "N/A";
    }

    public final Business getBusiness() {
        Business currentBusiness = this.business;
        Business value;
        if (currentBusiness != null) {
            value = currentBusiness;
        } else {
            // A new empty Business is built on each call and never stored, so it cannot tell
            // whether one was sent; isBusiness answers that.
            value = new Business();
        }

        return value;
    }

    public final String getBusinessID() {
        String id = this.businessId;
        return id != null ? id : "";
    }

    public final GroupProfile getGroup() {
        GroupProfile currentGroup = this.group;
        GroupProfile value;
        if (currentGroup != null) {
            value = currentGroup;
        } else {
            value = new GroupProfile();
        }

        return value;
    }

    public final int getID() {
        Integer notificationId = this.id;
        // A missing id reads as 0.
        return notificationId != null ? notificationId : 0;
    }

    public final Post getPost() {
        Post currentPost = this.post;
        Post value;
        if (currentPost != null) {
            value = currentPost;
        } else {
            value = new Post();
        }

        return value;
    }

    public final String getPostID() {
        String id = this.postId;
        return id != null ? id : "";
    }

    public final String getTime() {
        String created = this.createdAt;
        if (created == null) {
            // A missing creation time is passed on as an empty string, so formatTime always
            // receives a non-null argument.
            created = "";
        }

        return ActivityNavigator.formatTime(created);
    }

    public final String getTitle() {
        String text = this.title;
        return text != null ? text : "N/A";
    }

    public final NotificationTypes getType() {
        String rawType = this.type;
        if (rawType == null) {
            // Null is normalised to an empty string first, so every comparison below gets a
            // non-null string.
            rawType = "";
        }

        String type = rawType;
        NotificationTypes notificationType;
        // Checks run in this order and the first equal type string wins; a string matching none of
        // them yields UNKNOWN.
        if (NullChecks.areEqual(type, NotificationTypes.REVIEW_ADDED.getType())) {
            notificationType = NotificationTypes.REVIEW_ADDED;
        } else if (NullChecks.areEqual(type, NotificationTypes.REVIEW_REPLY.getType())) {
            notificationType = NotificationTypes.REVIEW_REPLY;
        } else if (NullChecks.areEqual(type, NotificationTypes.COMMENT_ADDED.getType())) {
            notificationType = NotificationTypes.COMMENT_ADDED;
        } else if (NullChecks.areEqual(type, NotificationTypes.COMMENT_REPLY.getType())) {
            notificationType = NotificationTypes.COMMENT_REPLY;
        } else if (NullChecks.areEqual(type, NotificationTypes.USER_TAGGED.getType())) {
            notificationType = NotificationTypes.USER_TAGGED;
        } else if (NullChecks.areEqual(type, NotificationTypes.REQUEST_MORE_IMAGES.getType())) {
            notificationType = NotificationTypes.REQUEST_MORE_IMAGES;
        } else if (NullChecks.areEqual(type, NotificationTypes.GROUP_POST_APPROVAL.getType())) {
            notificationType = NotificationTypes.GROUP_POST_APPROVAL;
        } else if (NullChecks.areEqual(type, NotificationTypes.GROUP_POST_REJECTED.getType())) {
            notificationType = NotificationTypes.GROUP_POST_REJECTED;
        } else if (NullChecks.areEqual(type, NotificationTypes.PREMIUM_AUTHENTICATION.getType())) {
            notificationType = NotificationTypes.PREMIUM_AUTHENTICATION;
        } else {
            notificationType = NotificationTypes.UNKNOWN;
        }

        return notificationType;
    }

    public final User getUser() {
        User sender = this.user;
        User value;
        if (sender != null) {
            value = sender;
        } else {
            value = new User();
        }

        return value;
    }

    public final boolean isBusiness() {
        boolean value;
        // Reads the field rather than getBusiness, because getBusiness replaces null with a new
        // Business and would always look present.
        if (this.business != null) {
            value = true;
        } else {
            value = false;
        }

        return value;
    }

    public final boolean isRead() {
        Integer read = this.isRead;
        // Only exactly 1 counts as read; null, 0 or any other number is unread.
        boolean value = read != null && read == 1;
        return value;
    }
}

/*
 * Models one forum comment deserialized by Gson, with its author, optional business and group,
 * nested replies, media and the viewer's reaction. Getters never return null: missing objects
 * become new empty instances and missing numbers become 0, none written back to the fields.
 * isCommentLiked compares the stored reaction with the session's current business, and
 * setCommentLiked or setCommentDisliked replace the reaction and shift likesCount by one locally.
 */
package com.galnebex.authentic_detective.model.forum.comment;

import parsing.NumberParser;

import com.galnebex.authentic_detective.App;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.User;

import utils.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import com.google.gson.annotations.SerializedName;

import session.SessionHelper;

public final class Comment implements CommentDelegate, Serializable {

    @SerializedName("business")
    private Business business;
    @SerializedName("business_id")
    private Integer businessId;
    @SerializedName("comment")
    private String comment;
    @SerializedName("comment_replies")
    private ArrayList<Comment> commentReplies = new ArrayList<>();
    @SerializedName("comment_media")
    private Media commentMedia;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("group")
    private GroupProfile group;
    @SerializedName("id")
    private Integer id;
    /**
     * Reaction record for this comment; isCommentLiked uses it only when its business ID matches
     * the viewer.
     */
    @SerializedName("already_liked")
    private CommentReaction isAlreadyLiked;
    @SerializedName("likes_count")
    private Integer likesCount;
    @SerializedName("posts")
    private Post post;
    @SerializedName("post_id")
    private Integer postId;
    /**
     * Its presence alone marks the author as a premium authenticator, and it also supplies the
     * incognito display name.
     */
    @SerializedName("premium_authentication")
    private Admin premiumAuthentication;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private Integer userId;


    public final String getIncognitoName() {
        String name;
        Admin incognitoName;

        incognitoName = premiumAuthentication;
        // Falls back to the label "Authenticator" both when there is no premium record and when
        // the record has no incognito name.
        if (incognitoName == null || (name = incognitoName.getIncognitoName()) == null) {
            return "Authenticator";
        }
        return name;
    }

    public final boolean isPremiumAuthenticator() {
        return premiumAuthentication != null;
    }

    @Override
    public Business getBusiness() {
        if (business == null) {
            return new Business();
        }
        return business;
    }

    @Override
    public int getBusinessID() {
        int value;
        // The boxed value is unboxed only after the null check, so a missing ID reads as 0;
        // getCommentID, getPostID, getUserID and getLikesCountInt follow the same pattern.
        if (businessId != null) {
            value = businessId;
            return value;
        }
        return 0;
    }

    @Override
    public String getComment() {
        if (comment == null) {
            return "";
        }
        return comment;
    }

    @Override
    public int getCommentID() {
        int value;
        if (id != null) {
            value = id;
            return value;
        }
        return 0;
    }

    @Override
    public Media getCommentMedia() {
        if (commentMedia == null) {
            return new Media();
        }
        return commentMedia;
    }

    @Override
    public String getCreatedTime() {
        if (createdAt == null) {
            return "";
        }
        return createdAt;
    }

    @Override
    public GroupProfile getGroupProfile() {
        if (group == null) {
            return new GroupProfile();
        }
        return group;
    }

    @Override
    public String getLikesCount() {
        // The raw, possibly null, count goes to the shared formatter; getLikesCountInt gives the
        // numeric form.
        return (ArrayUtils.formatCount(likesCount));
    }

    @Override
    public int getLikesCountInt() {
        int value;
        if (likesCount != null) {
            value = likesCount;
            return value;
        }
        return 0;
    }

    @Override
    public Post getPost() {
        if (post == null) {
            return new Post();
        }
        return post;
    }

    @Override
    public int getPostID() {
        int value;
        if (postId != null) {
            value = postId;
            return value;
        }
        return 0;
    }

    @Override
    public ArrayList<Comment> getReplies() {
        if (commentReplies == null) {
            return new ArrayList<>();
        }
        return commentReplies;
    }

    @Override
    public User getUser() {
        if (user == null) {
            return new User();
        }
        return user;
    }

    @Override
    public int getUserID() {
        int value;
        if (userId != null) {
            value = userId;
            return value;
        }
        return 0;
    }

    @Override
    public boolean isBusiness() {
        // Reads the raw field, so it can be false even though getBusiness returns a non-null empty
        // Business.
        return business != null;
    }

    @Override
    public boolean isCommentLiked() {
        // When logged in, the reaction counts only if its business ID equals the session's current
        // business ID; an unparsable session ID becomes -1, so a reaction stored for business 7 is
        // read only when the viewer is business 7.
        if (SessionHelper.isLoggedIn(ModalDispatcher.getAppContext())) {
            CommentReaction commentReaction = isAlreadyLiked;
            if (commentReaction != null) {
                Integer num = NumberParser.toInteger(SessionHelper.getCurrentBusiness(ModalDispatcher.getAppContext()).getBusinessID());
                if (commentReaction.getBusinessID() == (num != null ? (int) num : -1)) {
                    return (isAlreadyLiked != null ? isAlreadyLiked : new CommentReaction()).isLiked();
                }
            }
        } else {
            // When logged out, only a reaction recorded with business ID 0, which is what the
            // setters write for a logged-out viewer, is read.
            CommentReaction commentReaction = isAlreadyLiked;
            if (commentReaction != null && commentReaction.getBusinessID() == 0) {
                return (isAlreadyLiked != null ? isAlreadyLiked : new CommentReaction()).isLiked();
            }
        }
        return false;
    }

    @Override
    public boolean isImage() {
        Media media = commentMedia;
        // True only when the media's file string is non-empty; a null "files" value becomes ""
        // through getImage and counts as no image.
        return media != null && (media != null ? media.getImage() : null) != null && ((commentMedia != null ? commentMedia.getImage() : null).length()) != 0;

    }

    @Override
    public boolean isUserAdminOfGroup() {
        boolean value = false;
        if (user != null) {
            // The group comes from the parent post, parsed to an int with 0 as the fallback;
            // without a user the result is false.
            Integer num = NumberParser.toInteger(getPost().getGroupId());
            value = user.isAdminOfGroup(num != null ? num : 0);
        }
        return value;
    }

    @Override
    public void setCommentDisliked() {
        Integer num;
        // Replaces the reaction rather than editing it, passing 0 and the viewer's business ID (0
        // when logged out or unparsable), the same ID isCommentLiked compares against.
        isAlreadyLiked = SessionHelper.isLoggedIn(ModalDispatcher.getAppContext()) ? new CommentReaction(0, (num = NumberParser.toInteger(SessionHelper.getCurrentBusiness(ModalDispatcher.getAppContext()).getBusinessID())) != null ? num : 0) : new CommentReaction(0, 0);
        // Local change only: a null count is read as 0 first, so disliking from a missing count
        // gives -1.
        likesCount = getLikesCountInt() - 1;
    }

    @Override
    public void setCommentLiked() {
        Integer num;
        // Mirrors setCommentDisliked with 1 as the first argument; a count of 4 becomes 5, and a
        // missing count becomes 1.
        isAlreadyLiked = SessionHelper.isLoggedIn(ModalDispatcher.getAppContext()) ? new CommentReaction(1, (num = NumberParser.toInteger(SessionHelper.getCurrentBusiness(ModalDispatcher.getAppContext()).getBusinessID())) != null ? num : 0) : new CommentReaction(1, 0);
        likesCount = getLikesCountInt() + 1;
    }

}

/*
 * Gson-mapped reaction on a forum comment, giving a like flag and the reacting business or user
 * through getters that handle null values. A missing business id reads as 0 and a missing user
 * becomes a new MentionableUser, so those getters never return null.
 */
package com.galnebex.authentic_detective.model.forum.comment.reaction;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;

public final class CommentReaction implements CommentReactionDelegate, Serializable {
    @SerializedName("reaction_id")
    private Integer reactionID;
    @SerializedName("business_id")
    private Integer businessID;
    @SerializedName("business")
    private Business business;
    @SerializedName("user_detail")
    private MentionableUser likeUser;


    public CommentReaction() {
        this(null, null);
    }

    public CommentReaction(Integer reactionID, Integer businessID) {
        this.reactionID = reactionID;
        this.businessID = businessID;
    }

    @Override
    public int getBusinessID() {
        // A business_id absent from the JSON gives 0 instead of failing on unboxing.
        return businessID != null ? businessID : 0;
    }

    public final Business getLikeBusiness() {
        return business;
    }



    public final MentionableUser getLikeUser() {
        return likeUser != null ? likeUser : new MentionableUser();
    }




    @Override
    public boolean isLiked() {
        // Only a reactionID of exactly 1 counts as liked; null maps to 0, so null, 0 or 2 all give
        // false.
        int liked =  reactionID != null ? reactionID:0;
        return liked == 1? true : false;
    }

    @Override
    public void setIsLiked(int reactionId) {
        // Writes the same field that isLiked reads, so setIsLiked(1) makes isLiked return true.
        reactionID = reactionId;
    }
}

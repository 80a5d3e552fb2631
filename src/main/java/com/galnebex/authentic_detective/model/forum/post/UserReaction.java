/*
 * Records one user's reaction, holding reaction, business and user ids plus optional nested
 * business and user objects that Gson fills. The three-argument constructor sets the ids, and the
 * no-argument form zeroes them all through the masked constructor. getReaction turns the numeric
 * reaction id into a ReactionsTypes value, and getUser never returns null.
 */
package com.galnebex.authentic_detective.model.forum.post;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserReaction implements Serializable {

    @SerializedName(value = "business")
    private Business business = null;

    @SerializedName(value = "business_id")
    private int businessID = 0;

    @SerializedName(value = "reaction_id")
    private int reactionID = 0;

    @SerializedName(value = "user_id")
    private int userID = 0;

    @SerializedName(value = "users")
    private MentionableUser user = null;

    public UserReaction(int reactionID, int businessID, int userID) {
        this.reactionID = reactionID;
        this.businessID = businessID;
        this.userID = userID;
    }

    // each set bit in mask replaces the matching argument with 0
    public UserReaction(int reactionID, int businessID, int userID, int mask, DefaultConstructorMarker marker) {
        // For mask 5 (bits 1 and 4) the call becomes this(0, businessID, 0), keeping only the
        // business id.
        this((mask & 1) != 0 ? 0 : reactionID, (mask & 2) != 0 ? 0 : businessID, (mask & 4) != 0 ? 0 : userID);
    }

    public UserReaction() {
        // Mask 7 sets all three bits, so every id is 0 whatever the first three arguments are.
        this(0, 0, 0, 7, (DefaultConstructorMarker)null);
    }

    public final Business getBusiness() {
        return this.business;
    }

    public final int getBusinessID() {
        return this.businessID;
    }

    public final ReactionsTypes getReaction() {
        ReactionsTypes reaction;
        // Checks ids in the order HEART, HAHA, ANGRY, SAD, WOW and returns the first match; an id
        // matching none of them yields NO_REACTION.
        if (this.reactionID == ReactionsTypes.HEART.getId()) {
            reaction = ReactionsTypes.HEART;
        } else if (this.reactionID == ReactionsTypes.HAHA.getId()) {
            reaction = ReactionsTypes.HAHA;
        } else if (this.reactionID == ReactionsTypes.ANGRY.getId()) {
            reaction = ReactionsTypes.ANGRY;
        } else if (this.reactionID == ReactionsTypes.SAD.getId()) {
            reaction = ReactionsTypes.SAD;
        } else if (this.reactionID == ReactionsTypes.WOW.getId()) {
            reaction = ReactionsTypes.WOW;
        } else {
            reaction = ReactionsTypes.NO_REACTION;
        }

        return reaction;
    }

    public final MentionableUser getUser() {
        MentionableUser currentUser = this.user;
        MentionableUser result;
        if (currentUser != null) {
            result = currentUser;
        } else {
            // A fresh empty MentionableUser is built on each call and not stored, so changes made
            // to it are lost on the next call.
            result = new MentionableUser();
        }

        return result;
    }

    public final int getUserID() {
        return this.userID;
    }
}

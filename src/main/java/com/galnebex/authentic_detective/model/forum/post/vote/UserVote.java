/*
 * Stores one user's vote on a business and reads it as up, down or neither through VoteDelegate.
 * The vote is an Integer where 1 means up and 0 means down; null or any other value counts as
 * neither.
 */
package com.galnebex.authentic_detective.model.forum.post.vote;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserVote implements VoteDelegate, Serializable {

    @SerializedName(value = "business_id")
    private Integer businessID = null;

    @SerializedName(value = "vote")
    private Integer vote = null;

    public final int getBusinessID() {
        Integer id = this.businessID;
        int value;
        if (id != null) {
            value = id;
        } else {
            // A missing business id reads as 0.
            value = 0;
        }

        return value;
    }

    public final boolean isDownVote() {
        Integer currentVote = this.vote;
        boolean downVote = false;
        // Only a stored 0 is a down vote; for example, a vote of 2 makes both isDownVote and
        // isUpVote false.
        if (currentVote != null && currentVote == 0) {
            downVote = true;
        }

        return downVote;
    }

    public final boolean isUpVote() {
        boolean upVote;
        if (this.vote != null) {
            int voteValue = this.vote;
            if (voteValue == 1) {
                upVote = true;
                return upVote;
            }
        }

        upVote = false;
        return upVote;
    }

    public final void setUserVote(int vote) {
        // Autoboxes the int, so after this call both vote checks see a non-null value.
        this.vote = vote;
    }

    public UserVote(Integer vote, Integer businessID) {
        this.vote = vote;
        this.businessID = businessID;
    }

    // each set bit in mask replaces the matching argument with null
    public UserVote(Integer vote, Integer businessID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : vote, (mask & 2) != 0 ? null : businessID);
    }

    public UserVote() {
        // Mask 3 sets both bits, leaving vote and business id null, so a new UserVote is neither
        // up nor down and reports business id 0.
        this((Integer)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }
}

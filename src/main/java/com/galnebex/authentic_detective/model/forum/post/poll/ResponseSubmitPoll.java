/*
 * Wraps the reply to a poll submission: the option list under data, plus vote-given and expiry
 * flags read from JSON.
 */
package com.galnebex.authentic_detective.model.forum.post.poll;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResponseSubmitPoll implements Serializable {

    @SerializedName(value = "alreadyGivenVote")
    private Boolean alreadyGivenReview;

    @SerializedName(value = "data")
    private ArrayList<PollOptions> result;
    @SerializedName(value = "pollExpires")
    private Boolean isExpired;


    public final ArrayList<PollOptions> getResult() {
        ArrayList<PollOptions> options = this.result;
        ArrayList<PollOptions> value;
        // A present list is returned itself, so edits show in this response; a missing one yields
        // a new empty list each call that is not kept.
        if (options != null) {
            value = options;
        } else {
            value = new ArrayList<>();
        }

        return value;
    }
}

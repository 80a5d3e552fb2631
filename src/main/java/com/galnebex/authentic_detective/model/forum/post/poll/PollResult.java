/*
 * Pairs a poll option id with its vote total from the JSON keys option_id and total; both getters
 * turn a missing value into 0, so an absent option id also reads as 0.
 */
package com.galnebex.authentic_detective.model.forum.post.poll;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PollResult implements Serializable {

    @SerializedName(value = "option_id")
    private Integer optionID;

    @SerializedName(value = "total")
    private Integer result;

    public final int optionId() {
        Integer id = this.optionID;
        int value;
        if (id != null) {
            value = id;
        } else {
            value = 0;
        }

        return value;
    }

    public final int getResult() {
        Integer total = this.result;
        int value;
        if (total != null) {
            value = total;
        } else {
            value = 0;
        }

        return value;
    }
}

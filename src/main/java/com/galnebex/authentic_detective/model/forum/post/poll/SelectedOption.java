/*
 * Holds the option id a user picked in a poll; getOptionID turns a missing id into 0.
 */
package com.galnebex.authentic_detective.model.forum.post.poll;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SelectedOption implements Serializable {
    @SerializedName(value = "option_id")
    private Integer optionID;

    public final int getOptionID() {
        Integer id = this.optionID;
        int value;
        if (id != null) {
            value = id;
        } else {
            value = 0;
        }

        return value;
    }

    public SelectedOption(Integer optionID) {
        this.optionID = optionID;
    }

    // bit 1 of mask replaces optionID with null
    public SelectedOption(Integer optionID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : optionID);
    }

    public SelectedOption() {
        // Mask 1 forces the id to null whatever is passed, so a SelectedOption built this way
        // reports 0 from getOptionID.
        this((Integer)null, 1, (DefaultConstructorMarker)null);
    }
}

/*
 * Carries a post's rep count from the JSON key reps; getRepCount returns null when the key was
 * missing.
 */
package com.galnebex.authentic_detective.model.forum.post;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserPostsAdditionalData implements Serializable {
    @SerializedName("reps")
    private Integer repCount;

    public final Integer getRepCount() {
        return repCount;
    }

    public final void setRepCount(Integer repCount) {
        this.repCount = repCount;
    }

}

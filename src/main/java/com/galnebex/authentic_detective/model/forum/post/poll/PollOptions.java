/*
 * Represents one poll option as Gson reads it from JSON and exposes it through PollOptionsDelegate
 * with getters that never return null. Missing numbers read as 0 and missing text as an empty
 * string, and getPollType picks a code from whether the option has an image. setResultCount is the
 * one mutator, letting callers replace the stored count.
 */
package com.galnebex.authentic_detective.model.forum.post.poll;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PollOptions implements PollOptionsDelegate, Serializable {
    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "option")
    private String option;

    @SerializedName(value = "option_image")
    private String optionImage;

    @SerializedName(value = "poll_id")
    private Integer pollId;

    @SerializedName(value = "result_count")
    private Integer resultCount;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    public final int getOptionId() {
        Integer optionId = this.id;
        int result;
        if (optionId != null) {
            // Unboxes the stored id; a missing id gives 0, which callers cannot tell apart from a
            // real id of 0.
            result = optionId;
        } else {
            result = 0;
        }

        return result;
    }


    public final String getOptionImage() {
        String image = this.optionImage;
        if (image == null) {
            image = "";
        }

        return image;
    }


    public final String getOptionText() {
        String text = this.option;
        if (text == null) {
            text = "";
        }

        return text;
    }

    // 23 for options with an image, 21 for text-only options
    public final int getPollType() {
        byte pollType;
        if (this.optionImage != null) {
            CharSequence image = this.optionImage;
            // An empty image string counts as no image, so both null and "" fall through to 21.
            if (image.length() != 0) {
                pollType = 23;
                return pollType;
            }
        }

        pollType = 21;
        return pollType;
    }

    public final int getResultCount() {
        Integer count = this.resultCount;
        int result;
        if (count != null) {
            // A missing count reads as 0, the same as an option nobody chose.
            result = count;
        } else {
            result = 0;
        }

        return result;
    }

    public final void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }
}

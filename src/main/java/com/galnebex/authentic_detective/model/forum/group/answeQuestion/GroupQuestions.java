/*
 * Gson-mapped group question whose getters turn a missing title into "" and a missing id into 0,
 * so neither delegate method returns null.
 */
package com.galnebex.authentic_detective.model.forum.group.answeQuestion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GroupQuestions implements Serializable, AnswerQuestionDelegate {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    @Override
    public String getQuestion() {
        return title != null ? title : "";
    }

    @Override
    public int getQuestionID() {
        return id != null ? id : 0;
    }
}

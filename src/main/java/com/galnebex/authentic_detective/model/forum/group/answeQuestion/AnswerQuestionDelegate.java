/*
 * Contract for a group question that exposes its numeric id and its text.
 */
package com.galnebex.authentic_detective.model.forum.group.answeQuestion;

public interface AnswerQuestionDelegate {
    int getQuestionID();
    String getQuestion();
}

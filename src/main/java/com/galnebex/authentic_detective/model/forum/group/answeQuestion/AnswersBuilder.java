/*
 * Gson-mapped payload pairing a group id with a list of answers, each keyed by question_id. Each
 * Answers entry also carries the question text, which has no SerializedName, so Gson maps it by
 * its field name under the default naming.
 */
package com.galnebex.authentic_detective.model.forum.group.answeQuestion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AnswersBuilder {
    @SerializedName("group_id")
    private int groupID;
    @SerializedName("answers")
    private ArrayList<Answers> answers = new ArrayList<>();

    public final ArrayList<AnswersBuilder.Answers> getAnswers() {
        return this.answers;
    }


    public final int getGroupID() {
        return this.groupID;
    }

    public final void setAnswers( ArrayList<AnswersBuilder.Answers> answers) {
        this.answers = answers;
    }


    public final void setGroupID(int groupID) {
        this.groupID = groupID;
    }


     public static final class Answers {
        @SerializedName("question_id")
        private int questionId = 0;
        @SerializedName("answer")
        private String answer = "";
         /**
          * Lets the question text travel with its answer so callers can show both without a second
          * lookup by questionId.
          */
         private String question = "";


        public final String getAnswer() {
            return this.answer;
        }


        public final String getQuestion() {
            return this.question;
        }


        public final int getQuestionId() {
            return this.questionId;
        }

        public final void setAnswer( String answer) {
            this.answer = answer;
        }


        public final void setQuestion( String question) {
            this.question = question;
        }


        public final void setQuestionId(int questionId) {
            this.questionId = questionId;
        }
    }
}

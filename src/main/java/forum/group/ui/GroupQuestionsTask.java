/*
 * Empty subclass of a_2 whose type argument is an ApiResponse wrapping an ArrayList of
 * GroupQuestions.
 */
package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;

import java.util.ArrayList;

import s6.a_2;

public final class GroupQuestionsTask extends a_2<ApiResponse<ArrayList<GroupQuestions>>> {
}

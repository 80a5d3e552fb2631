package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;

import java.util.ArrayList;

import typetoken.TypeToken;

/**
 * Subclassing keeps the generic list type ArrayList<GroupQuestions>, which erasure would otherwise
 * drop.
 */
public final class GroupQuestionsTask extends TypeToken<ApiResponse<ArrayList<GroupQuestions>>> {
}

package app.forum.comment;

import typetoken.TypeCapture;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public final class MentionableUsersPageTypeToken extends TypeCapture<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {

}

package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import typetoken.TypeCapture;

/**
 * Captures a paged list of mentionable users with an untyped second argument, for the mention
 * search callback.
 */
public final class MentionUsersTypeToken extends TypeCapture<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> { }

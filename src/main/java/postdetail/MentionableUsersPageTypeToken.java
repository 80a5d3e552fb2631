package postdetail;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import typetoken.TypeHolder;

/**
 * Type token for a paginated page of mentionable users.
 */
public final class MentionableUsersPageTypeToken extends TypeHolder<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {
}

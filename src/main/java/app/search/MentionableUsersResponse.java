/*
 * Fixes a_2's type argument to a paginated API response that holds a list of MentionableUser.
 */
package app.search;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import s6.a_2;

public final class MentionableUsersResponse extends a_2<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {
}

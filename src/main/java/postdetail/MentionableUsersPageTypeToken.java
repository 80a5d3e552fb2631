/*
 * Empty final subclass of a_2 that fixes a paginated response of ArrayList<MentionableUser> as its
 * type argument, with Object as the second argument.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import s6.a_2;

public final class MentionableUsersPageTypeToken extends a_2<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {
}

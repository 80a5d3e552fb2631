/*
 * Fixes the paged user response type ApiResponseWithPagination<ArrayList<MentionableUser>, Object>
 * on a_2; MentionPresenter reads its field b.
 */
package app.forum.comment;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public final class MentionableUsersPageTypeToken extends a_2<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {

}

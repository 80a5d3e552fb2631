/*
 * Records ApiResponseWithPagination<ArrayList<MentionableUser>, Object> as the generic superclass
 * argument of an empty final class, readable through reflection.
 */
package app.forum.post;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

public final class MentionsTypeToken extends s6.a_2<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> {
}

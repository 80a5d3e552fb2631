/*
 * Empty subclass of a_2 fixing ApiResponseWithPagination<ArrayList<MentionableUser>, Object> as
 * its superclass type argument.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;

import s6.a_2;

public final class MentionUsersTypeToken extends a_2<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> { }

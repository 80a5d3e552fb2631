/*
 * Carries the generic type ApiResponseWithPagination of an ArrayList of GroupProfile, with Object
 * as its second argument, as a bodiless subclass's type argument.
 */
package app.forum.ui;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.util.ArrayList;

public final class GroupListResponseType extends s6.a_2<ApiResponseWithPagination<ArrayList<GroupProfile>, Object>> {
}

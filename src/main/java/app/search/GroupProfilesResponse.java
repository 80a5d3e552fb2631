/*
 * Fixes a_2's type argument to a paginated API response that holds a list of GroupProfile.
 */
package app.search;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.util.ArrayList;

import s6.a_2;

public final class GroupProfilesResponse extends a_2<ApiResponseWithPagination<ArrayList<GroupProfile>, Object>> {
}

/*
 * Empty subclass fixing the type ApiResponse<ArrayList<GroupProfile>>; loadGroups passes its b
 * field to HomeCallback as the Type.
 */
package app.dashboard;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import java.util.ArrayList;

public final class GroupListResponseType extends a_2<ApiResponse<ArrayList<GroupProfile>>> {
}

/*
 * Empty subclass of a_2 that fixes its type argument to ApiResponse<GroupProfile> and declares no
 * members.
 */
package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import s6.a_2;

public final class GroupProfileResponseType extends a_2<ApiResponse<GroupProfile>> {
}

/*
 * Fixes the type argument of a_2 to ApiResponse<GroupProfile>; GroupInfoFragment reads a Type from
 * an instance.
 */
package app.groupprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import s6.a_2;

public final class GroupProfileResponseType extends a_2<ApiResponse<GroupProfile>> {
}

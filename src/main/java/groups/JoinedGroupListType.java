package groups;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;

import java.util.ArrayList;

/**
 * Type token for a response with the list of groups the user has joined.
 */
public final class JoinedGroupListType extends s6.a_2<ApiResponse<ArrayList<JoinedGroup>>> {
}
